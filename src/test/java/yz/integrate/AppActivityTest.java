/*
 * Robolectric tests that launch AppActivity with a chosen SIM subscriber id and check what
 * IntegrateFace derives from it: the operator name, the channel and config values, and the
 * TalkingData log lines. ShadowIntegrateFace stands in for the C++ natives, and its counters are
 * reset on every launch. IntegrateFaceTest reuses the start and talkingDataLog helpers.
 */
package yz.integrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowIntegrateFace.class)
public class AppActivityTest {

	/**
	 * Grants READ_PHONE_STATE and sets the subscriber id before the activity is built, because the
	 * operator is read when setup() runs onCreate, start and resume.
	 */
	static ActivityController<AppActivity> start(String subscriberId) {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId(subscriberId);
		// Clearing the log and the pay counters here keeps each launch's results apart when one
		// test calls start more than once.
		ShadowLog.clear();
		ShadowIntegrateFace.paySuc = ShadowIntegrateFace.payFail = 0;
		return Robolectric.buildActivity(AppActivity.class).setup();
	}

	/**
	 * Joins the messages logged under the TalkingData tag, each followed by a newline, so a test
	 * can compare an exact sequence.
	 */
	static String talkingDataLog() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TalkingData"))
			log.append(item.msg).append('\n');
		return log.toString();
	}

	@Test
	public void startPicksOperatorAndReadsManifest() {
		// Prefixes 46001, 46003 and 46007 map to LT, DX and YD, and a null id gives Unkown.
		String[][] sims = { { "460011234567890", "LT" }, { "460031234567890", "DX" },
				{ "460071234567890", "YD" }, { null, "Unkown" } };
		for (String[] sim : sims) {
			start(sim[0]);
			assertEquals(sim[1], IntegrateFace.m_sSimOpName);
			assertTrue(talkingDataLog().contains("init TD_APP_ID yozi_" + sim[1]));
		}
		assertEquals("yozi", IntegrateFace.m_sChannel);
		assertEquals(Integer.valueOf(1), IntegrateFace.m_MapConfig.get("IK_IsExitSdk"));
		assertEquals(Integer.valueOf(0), IntegrateFace.m_MapConfig.get("IK_ExCover"));
		assertEquals(7, IntegrateFace.m_MapConfig.size());
	}

	@Test
	public void lifecycleReachesTalkingData() {
		ActivityController<AppActivity> game = start("460011234567890");
		ShadowLog.clear();
		// The log is cleared after launch, so only the pause and resume lines are compared.
		game.pause().resume();
		assertEquals("onPause org.cocos2dx.cpp.AppActivity\nonResume org.cocos2dx.cpp.AppActivity\n",
				talkingDataLog());
	}

	@Test
	public void configFromManifestElseDefault() {
		start("460011234567890");
		assertEquals(100, IntegrateFace.GetIntConfig("IK_FresherPackPrice", 5));
		assertEquals(5, IntegrateFace.GetIntConfig("IK_RebornPackPrice", 5));
		assertEquals("yozi", IntegrateFace.GetConfig_String("channel"));
		// A key with no config value gives the string Unkown, not null.
		assertEquals("Unkown", IntegrateFace.GetConfig_String("IK_None"));

		// A 46000 SIM gets other values: the fresher pack price is 10 instead of 100, and the
		// reborn pack price is 100 instead of the default 5.
		start("460001234567890");
		assertEquals(10, IntegrateFace.GetIntConfig("IK_FresherPackPrice", 5));
		assertEquals(100, IntegrateFace.GetIntConfig("IK_RebornPackPrice", 5));
		assertEquals(1, IntegrateFace.GetIntConfig("IK_IsMoreGame", 0));
	}
}
