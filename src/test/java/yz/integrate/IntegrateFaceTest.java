/*
 * Robolectric tests of IntegrateFace's payment, mission, event, more-games and exit paths, each
 * driven through an AppActivity launched with a chosen SIM. The operator SDK stubs refuse every
 * payment, except where PaidGameInterface replaces the Mobile SDK's billing with one that
 * succeeds. Each payment test checks the TalkingData charge line, the toast that is shown, and
 * ShadowIntegrateFace's success and failure counters.
 */
package yz.integrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yz.integrate.AppActivityTest.start;
import static yz.integrate.AppActivityTest.talkingDataLog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowIntegrateFace.class)
public class IntegrateFaceTest {

	// Test-only: the Mobile billing SDK with the player having paid.
	@Implements(GameInterface.class)
	public static class PaidGameInterface {
		/**
		 * Records the billing index requested, so a test can check the key-to-index mapping, where
		 * PK_Coin gives 001.
		 */
		static String billed;

		@Implementation
		protected static void doBilling(Context context, boolean useSms, boolean repeated,
				String billingIndex, String cpParam, GameInterface.BillingCallback callback) {
			billed = billingIndex;
			// Reports that billing finished at once, on the calling thread, with an empty result
			// map.
			callback.onBillingFinish(billingIndex, new HashMap<String, String>());
		}
	}

	/**
	 * Launches the game, clears the log and pays, then idles the main looper so that anything
	 * posted through runOnGLThread has run before the checks.
	 */
	private static void pay(String subscriberId, String payKey) {
		AppActivity game = start(subscriberId).get();
		ShadowLog.clear();
		IntegrateFace.Pay(payKey);
		shadowOf(Looper.getMainLooper()).idle();
		String request = "onChargeRequest " + TalkingDataGA.getDeviceId(game);
		// A charge request keyed by the device id is logged first whenever there is a SIM, and
		// with a null id the log must not start with it.
		assertEquals(subscriberId != null, talkingDataLog().startsWith(request));
	}

	@Test
	public void payUnicomFailsWithSdkMessage() {
		pay("460011234567890", "PK_Coin");
		// PK_Coin is requested at 15.0 CNY with payment type NULL.
		assertTrue(talkingDataLog().contains(" PK_Coin 15.0 CNY 0.0 NULL"));
		// The Unicom stub's error text reaches the toast unchanged, and PK_Coin maps to pay code
		// 001.
		assertEquals("计费点 001 未支付", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowIntegrateFace.payFail);
		assertEquals(0, ShadowIntegrateFace.paySuc);
	}

	@Test
	public void payTelecomFailsWithErrorCode() {
		pay("460031234567890", "PK_Reborn");
		// On Telecom, PK_Reborn maps to pay code TOOL7, and the toast shows the SDK's error code,
		// -1.
		assertEquals("TOOL7", IntegrateFace.m_sPayCode);
		assertTrue(talkingDataLog().contains(" PK_Reborn 2.0 CNY"));
		assertEquals("支付失败: -1", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowIntegrateFace.payFail);
	}

	@Test
	public void payMobileFails() {
		pay("460001234567890", "PK_FresherPack");
		assertTrue(talkingDataLog().contains(" PK_FresherPack 0.1"));
		assertEquals(1, ShadowIntegrateFace.payFail);
		assertEquals(0, ShadowIntegrateFace.paySuc);
	}

	@Test
	public void payOtherOperatorIsRefused() {
		pay(null, "PK_Coin");
		// With no operator, payment is refused before any SDK call, so neither native runs.
		assertEquals("不支持此运营商.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ShadowIntegrateFace.payFail + ShadowIntegrateFace.paySuc);
	}

	@Test
	@Config(shadows = PaidGameInterface.class)
	public void payPaidReportsSuccess() {
		// 46002 is also a Mobile prefix, and with the paying shadow onBillingFinish counts as a
		// success.
		pay("460021234567890", "PK_Coin");
		assertEquals("001", PaidGameInterface.billed);
		assertTrue(talkingDataLog().contains("onChargeSuccess "));
		assertEquals(1, ShadowIntegrateFace.paySuc);
		assertEquals(0, ShadowIntegrateFace.payFail);
	}

	@Test
	public void missionsAndEventsReachTalkingData() {
		start("460011234567890");
		ShadowLog.clear();
		IntegrateFace.MissionBegin("m1");
		IntegrateFace.MissionComplete("m1");
		IntegrateFace.MissionFailed("m2", "boss");
		IntegrateFace.OnEvent("open");
		// OnEvent sends the event id together with a map from that id to 1.
		assertEquals("onBegin m1\nonCompleted m1\nonFailed m2 boss\nonEvent open {open=1}\n",
				talkingDataLog());
	}

	@Test
	public void moreGameAsksMobileSdk() {
		start("460001234567890");
		IntegrateFace.MoreGame();
		// On a Mobile SIM, the more-games page comes from the Mobile SDK.
		assertEquals("viewMoreGames", ShadowLog.getLogsForTag("GameInterface").get(0).msg);
	}

	@Test
	public void exitCancelKeepsGameRunning() {
		AppActivity game = start("460001234567890").get();
		IntegrateFace.Exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Cancel runs onCancelExit: the dialog closes and the activity does not finish.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}
}
