/*
 * Connects a Cocos2d-x game to three operator billing SDKs and to TalkingData analytics, all
 * through static methods and static state. Init must run first: it stores the activity, detects
 * the SIM operator, reads the channel, the analytics id and integer settings from manifest
 * meta-data, then starts analytics and two billing SDKs. A purchase goes Pay → GetPayInfo, which
 * writes the code and price for the operator and key into shared statics → Pay_UiThread, which
 * picks an operator branch on the UI thread → the SDK call. Each branch logs the charge to
 * analytics and reports back to native code on the GL thread through PaySuc or PayFail.
 */
package yz.integrate;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unicom.dcLoader.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class IntegrateFace {
	
	static Cocos2dxActivity m_aty; // 程序入口Activity对象
	/**
	 * Operator tag set by Init from GetSimOpName: "YD", "LT", "DX" or "Unkown". Pay dispatch,
	 * price tables and GetIntConfig all branch on it.
	 */
	static String m_sSimOpName = "";
	/**
	 * Price of the item being bought, written by GetPayInfo and read by the Pay_UiThread runnable.
	 * It is -1 when no table row matched.
	 */
	static float m_fPayPrice = 0f;
	/**
	 * SDK item code for the current purchase. It is "NULL" when the operator is unknown or the key
	 * has no row.
	 */
	static String m_sPayCode = "";
	static String m_sChannel = "";
	static String m_sTalkingData = "";
	static String m_sSource;
	/**
	 * Integer manifest settings loaded once by LoadConfig. Keys absent from the manifest are not
	 * stored here.
	 */
	static Map<String, Integer> m_MapConfig = new HashMap<String, Integer>();

	// ------------以下是支付KEY--------------//
	public static String PK_XElem = "PK_XElem";
	/**
	 * Each PK_ constant is both the purchase key passed to Pay and the item name reported to
	 * analytics.
	 */
	public static String PK_Coin = "PK_Coin";
	public static String PK_Fit = "PK_Fit";
	public static String PK_Life = "PK_Life";
	public static String PK_UnlockFeifei = "PK_UnlockFeifei";
	public static String PK_UnlockZzxAlien = "PK_UnlockZzxAlien";
	public static String PK_UnlockFfAlien = "PK_UnlockFfAlien";
	public static String PK_UnlockXddAlien = "PK_UnlockXddAlien";
	public static String PK_Lottery = "PK_Lottery";
	public static String PK_LotteryMore = "PK_LotteryMore";
	public static String PK_Reborn = "PK_Reborn";
	public static String PK_VictoryPack = "PK_VictoryPack";
	public static String PK_FresherPack = "PK_FresherPack";
	public static String PK_ValuePack = "PK_ValuePack";
	public static String PK_AttackFull = "PK_AttackFull";
	public static String PK_AlienFull = "PK_AlienFull";
	public static String PK_AssistFull = "PK_AssistFull";
	public static String PK_ShieldFull = "PK_ShieldFull";
	public static String PK_FitFull = "PK_FitFull";
	public static String PK_CoinFull = "PK_CoinFull";

	/**
	 * The activity must be stored first, because every getter below reads the package manager or
	 * the telephony service through m_aty. The analytics source is channel and operator joined by
	 * "_"; for example channel "abc" on a "YD" SIM gives "abc_YD". The analytics account id is the
	 * analytics device id, marked anonymous.
	 */
	public static void Init(Cocos2dxActivity aty) {
		m_aty = aty;
		m_sSimOpName = GetSimOpName();
		m_sChannel = GetChannel();
		m_sTalkingData = GetTalkingDataId();
		LoadConfig();

		String sSource = m_sChannel + "_" + m_sSimOpName;
		TalkingDataGA.init(m_aty, m_sTalkingData, sSource);
		TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(m_aty));
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);

		// 注册 电信 初始化
		EgamePay.init(m_aty);

		// SDK初始化
		GameInterface.initializeApp(m_aty);
	}

	/**
	 * Forwards the activity resume to analytics and to the Utils SDK. It must be called from the
	 * activity's lifecycle after Init has set m_aty.
	 */
	public static void onResume() {
		TalkingDataGA.onResume(m_aty);
		Utils.getInstances().onResume(m_aty);
	}
	
	public static void onPause() {
		TalkingDataGA.onPause(m_aty);
		Utils.getInstances().onPause(m_aty);
	}
	
	/**
	 * GetPayInfo must run before the post, because the runnable reads m_sPayCode and m_fPayPrice
	 * when it runs on the UI thread, not when it is queued.
	 */
	static void Pay(String sPayKey) {
		Log.i("yozi", "Pay");
		GetPayInfo(sPayKey);
		final String sOrderNum = GetOrderNum();
		Pay_UiThread(sPayKey, sOrderNum);
	}

	/**
	 * Chooses the billing SDK from the detected operator. With no recognised SIM, only a toast is
	 * shown and neither PaySuc nor PayFail is called.
	 */
	public static void Pay_UiThread(final String sPayKey,
			final String sOrderNum) {
		m_aty.runOnUiThread(new Runnable() {
			public void run() {
				if (m_sSimOpName.equals("LT")) {
					Pay_UiThread_LT(sPayKey, m_sPayCode, m_fPayPrice, sOrderNum);
				} else if (m_sSimOpName.equals("DX")) {
					Pay_UiThread_DX(sPayKey, m_sPayCode, m_fPayPrice, sOrderNum);
				} else if (m_sSimOpName.equals("YD")) {
					Pay_UiThread_YD(sPayKey, m_sPayCode, m_fPayPrice, sOrderNum);
				} else {
					Pay_UiThread_Other(sPayKey, m_sPayCode, m_fPayPrice,
							sOrderNum);
				}
			}
		});
	}

	/**
	 * Records the charge request with analytics, then pays through the Utils SDK with the table
	 * code. Flag 1 completes the charge and reports success, flags 2 and 3 show the SDK error and
	 * report failure, and any other flag reports nothing to native code.
	 */
	public static void Pay_UiThread_LT(final String sPayKey,
			final String sPayCode, final float price, final String sOrderNum) {
		TDGAVirtualCurrency.onChargeRequest(sOrderNum, sPayKey, price, "CNY",
				0, "NULL");
		Utils.getInstances().pay(m_aty, sPayCode,
				new Utils.UnipayPayResultListener() {
					@Override
					public void PayResult(String paycode, int flag,
							int orderId, String error) {
						switch (flag) {
						case 1: // 支付成功
						{
							TDGAVirtualCurrency
									.onChargeSuccess(sOrderNum);
							PaySuc_GlThread();
							break;
						}

						case 2: // 支付失败
						case 3: {
							Toast.makeText(m_aty, error, Toast.LENGTH_LONG).show();
							Log.i("Yozi", error);
							PayFail_GlThread();
							break;
						}

						default:
							break;
						}
					}
				});
	}

	/**
	 * Passes the table code to EgamePay under "toolsAlias". A failure shows its numeric error
	 * code, while a cancel reports failure to native code without a toast; only success completes
	 * the analytics charge.
	 */
	public static void Pay_UiThread_DX(final String sPayKey,
			final String sPayCode, final float price, final String sOrderNum) {
		TDGAVirtualCurrency.onChargeRequest(sOrderNum, sPayKey, price, "CNY",
				0, "NULL");
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", sPayCode);
		EgamePay.pay(m_aty, payParams, new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {
				TDGAVirtualCurrency
						.onChargeSuccess(sOrderNum);
				PaySuc_GlThread();
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				Log.i("Yozi", "payFailed: " + errorInt);
				Toast.makeText(m_aty, "支付失败: " + errorInt, Toast.LENGTH_LONG)
						.show();
				PayFail_GlThread();
			}

			@Override
			public void payCancel(Map<String, String> params) {
				PayFail_GlThread();
			}
		});
	}

	/**
	 * Posts a second runnable to the UI thread, then starts GameInterface billing with the table
	 * code. onBillingFail reports failure and onBillingFinish completes the charge and reports
	 * success.
	 */
	public static void Pay_UiThread_YD(final String sPayKey,
			final String sPayCode, final float price, final String sOrderNum) {
		m_aty.runOnUiThread(new Runnable() {
			public void run() {
				TDGAVirtualCurrency.onChargeRequest(sOrderNum,
						sPayKey, price, "CNY", 0, "NULL");
				GameInterface.doBilling(m_aty, true, true, sPayCode, null,
						new GameInterface.BillingCallback() {
							@Override
							public void onBillingFail(String billingIndex) {
								PayFail_GlThread();
							}

							@Override
							public void onBillingFinish(String billingIndex,
									HashMap<String, String> result) {
								TDGAVirtualCurrency
										.onChargeSuccess(sOrderNum);
								PaySuc_GlThread();
							}
						});

			}
		});

	}

	/**
	 * Reached when the SIM is not one of the three operators; the user sees a toast and the
	 * purchase simply ends.
	 */
	public static void Pay_UiThread_Other(final String sPayKey,
			final String sPayCode, final float price, final String sOrderNum) {
		String sHint = "不支持此运营商.";
		Log.i("Yozi", sHint);
		Toast.makeText(m_aty, sHint, Toast.LENGTH_LONG).show();
	}

	/**
	 * Implemented in native game code. It must be called on the GL thread, which is why callers go
	 * through PaySuc_GlThread.
	 */
	native public static void PaySuc();

	native public static void PayFail();

	/**
	 * SDK callbacks arrive on UI or SDK threads, so the native success hook is queued onto the
	 * Cocos2d-x GL thread instead of being called directly.
	 */
	public static void PaySuc_GlThread() {
		m_aty.runOnGLThread(new Runnable() {
			public void run() {
				PaySuc();
			}
		});
	}

	public static void PayFail_GlThread() {
		m_aty.runOnGLThread(new Runnable() {
			public void run() {
				PayFail();
			}
		});
	}

	/**
	 * Appends a 17-digit millisecond timestamp to the analytics device id, so a device id "d1"
	 * gives "d1" followed by 17 digits. Two calls in the same millisecond on one device produce
	 * the same number.
	 */
	public static String GetOrderNum() {
		final String sId = TalkingDataGA.getDeviceId(m_aty);
		@SuppressWarnings("deprecation")
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS",
				Locale.CHINA);
		String sTime = sdf.format(new Date());
		return sId + sTime;
	}

	// 订单统计任务
	public static void MissionBegin(String sMissionId) {
		TDGAMission.onBegin(sMissionId);
	}

	public static void MissionComplete(String sMissionId) {
		TDGAMission.onCompleted(sMissionId);
	}

	public static void MissionFailed(String sMissionId, String sCause) {
		TDGAMission.onFailed(sMissionId, sCause);
	}

	native public static void SetSoundEnable(boolean enable);

	/**
	 * Sends the event with a one-entry map holding the event name as key and 1 as value.
	 */
	public static void OnEvent(String sEvent) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(sEvent, 1);
		TalkingDataGA.onEvent(sEvent, map);
	}

	/**
	 * Resets code and price to "NULL" and -1 before the lookup, so a key without a row, or an
	 * unknown operator, leaves those markers rather than the previous purchase's values.
	 */
	public static void GetPayInfo(String sPayKey) {
		m_sPayCode = "NULL";
		m_fPayPrice = -1;
		if (m_sSimOpName.equals("LT"))
			GetPayInfo_LT(sPayKey);
		else if (m_sSimOpName.equals("DX"))
			GetPayInfo_DX(sPayKey);
		else if (m_sSimOpName.equals("YD"))
			GetPayInfo_YD(sPayKey);
	}

	/**
	 * Codes are numeric strings; for example PK_Life gives "015" at price 6. Keys with no branch
	 * here keep the reset markers.
	 */
	public static void GetPayInfo_LT(String sPayKey) {
		if (sPayKey.equals(PK_XElem)) {
			m_sPayCode = "003";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_Coin)) {
			m_sPayCode = "001";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_Fit)) {
			m_sPayCode = "002";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_Life)) {
			m_sPayCode = "015";
			m_fPayPrice = 6;
		} else if (sPayKey.equals(PK_UnlockFeifei)) {
			m_sPayCode = "006";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_LotteryMore)) {
			m_sPayCode = "008";
			m_fPayPrice = 8;
		} else if (sPayKey.equals(PK_Reborn)) {
			m_sPayCode = "007";
			m_fPayPrice = 2;
		} else if (sPayKey.equals(PK_VictoryPack)) {
			m_sPayCode = "016";
			m_fPayPrice = 30;
		} else if (sPayKey.equals(PK_FresherPack)) {
			m_sPayCode = "005";
			m_fPayPrice = 1;
		} else if (sPayKey.equals(PK_ValuePack)) {
			m_sPayCode = "004";
			m_fPayPrice = 20;
		} else if (sPayKey.equals(PK_AttackFull)) {
			m_sPayCode = "009";
			m_fPayPrice = 12;
		} else if (sPayKey.equals(PK_AlienFull)) {
			m_sPayCode = "012";
			m_fPayPrice = 12;
		} else if (sPayKey.equals(PK_AssistFull)) {
			m_sPayCode = "010";
			m_fPayPrice = 6;
		} else if (sPayKey.equals(PK_ShieldFull)) {
			m_sPayCode = "011";
			m_fPayPrice = 6;
		} else if (sPayKey.equals(PK_FitFull)) {
			m_sPayCode = "013";
			m_fPayPrice = 10;
		} else if (sPayKey.equals(PK_CoinFull)) {
			m_sPayCode = "014";
			m_fPayPrice = 6;
		}
	}

	/**
	 * Same prices as the LT table except where noted by value, with codes in TOOLn form; PK_Life
	 * gives "TOOL15" at 6.
	 */
	public static void GetPayInfo_DX(String sPayKey) {
		if (sPayKey.equals(PK_XElem)) {
			m_sPayCode = "TOOL3";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_Coin)) {
			m_sPayCode = "TOOL1";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_Fit)) {
			m_sPayCode = "TOOL2";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_Life)) {
			m_sPayCode = "TOOL15";
			m_fPayPrice = 6;
		} else if (sPayKey.equals(PK_UnlockFeifei)) {
			m_sPayCode = "TOOL6";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_LotteryMore)) {
			m_sPayCode = "TOOL8";
			m_fPayPrice = 8;
		} else if (sPayKey.equals(PK_Reborn)) {
			m_sPayCode = "TOOL7";
			m_fPayPrice = 2;
		} else if (sPayKey.equals(PK_VictoryPack)) {
			m_sPayCode = "TOOL16";
			m_fPayPrice = 30;
		} else if (sPayKey.equals(PK_FresherPack)) {
			m_sPayCode = "TOOL5";
			m_fPayPrice = 1;
		} else if (sPayKey.equals(PK_ValuePack)) {
			m_sPayCode = "TOOL4";
			m_fPayPrice = 20;
		} else if (sPayKey.equals(PK_AttackFull)) {
			m_sPayCode = "TOOL9";
			m_fPayPrice = 12;
		} else if (sPayKey.equals(PK_AlienFull)) {
			m_sPayCode = "TOOL12";
			m_fPayPrice = 12;
		} else if (sPayKey.equals(PK_AssistFull)) {
			m_sPayCode = "TOOL10";
			m_fPayPrice = 6;
		} else if (sPayKey.equals(PK_ShieldFull)) {
			m_sPayCode = "TOOL11";
			m_fPayPrice = 6;
		} else if (sPayKey.equals(PK_FitFull)) {
			m_sPayCode = "TOOL13";
			m_fPayPrice = 10;
		} else if (sPayKey.equals(PK_CoinFull)) {
			m_sPayCode = "TOOL14";
			m_fPayPrice = 6;
		}
	}

	/**
	 * Uses the same codes as the LT table, but PK_Reborn costs 1 and PK_FresherPack costs 0.1
	 * here.
	 */
	public static void GetPayInfo_YD(String sPayKey) {
		if (sPayKey.equals(PK_XElem)) {
			m_sPayCode = "003";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_Coin)) {
			m_sPayCode = "001";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_Fit)) {
			m_sPayCode = "002";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_Life)) {
			m_sPayCode = "015";
			m_fPayPrice = 6;
		} else if (sPayKey.equals(PK_UnlockFeifei)) {
			m_sPayCode = "006";
			m_fPayPrice = 15;
		} else if (sPayKey.equals(PK_LotteryMore)) {
			m_sPayCode = "008";
			m_fPayPrice = 8;
		} else if (sPayKey.equals(PK_Reborn)) {
			m_sPayCode = "007";
			m_fPayPrice = 1;
		} else if (sPayKey.equals(PK_VictoryPack)) {
			m_sPayCode = "016";
			m_fPayPrice = 30;
		} else if (sPayKey.equals(PK_FresherPack)) {
			m_sPayCode = "005";
			m_fPayPrice = 0.1f;
		} else if (sPayKey.equals(PK_ValuePack)) {
			m_sPayCode = "004";
			m_fPayPrice = 20;
		} else if (sPayKey.equals(PK_AttackFull)) {
			m_sPayCode = "009";
			m_fPayPrice = 12;
		} else if (sPayKey.equals(PK_AlienFull)) {
			m_sPayCode = "012";
			m_fPayPrice = 12;
		} else if (sPayKey.equals(PK_AssistFull)) {
			m_sPayCode = "010";
			m_fPayPrice = 6;
		} else if (sPayKey.equals(PK_ShieldFull)) {
			m_sPayCode = "011";
			m_fPayPrice = 6;
		} else if (sPayKey.equals(PK_FitFull)) {
			m_sPayCode = "013";
			m_fPayPrice = 10;
		} else if (sPayKey.equals(PK_CoinFull)) {
			m_sPayCode = "014";
			m_fPayPrice = 6;
		}
	}

	/**
	 * Matches the first five digits of the subscriber id against fixed prefix lists. A null id,
	 * for example with no SIM, or any other prefix returns "Unkown".
	 */
	public static String GetSimOpName() {
		String sSimOpName = "Unkown";
		TelephonyManager telManager = (TelephonyManager) m_aty.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telManager.getSubscriberId();
		Log.i("yozi", "网络号检测: " + operator);
		if (operator != null) {
			if (operator.startsWith("46000") || operator.startsWith("46002")
					|| operator.startsWith("46007")) {
				sSimOpName = "YD";
			}

			else if (operator.startsWith("46001")
					|| operator.startsWith("46006")) {
				sSimOpName = "LT";
			}

			else if (operator.startsWith("46003")
					|| operator.startsWith("46005")
					|| operator.startsWith("46011")) {
				sSimOpName = "DX";
			}
		}
		return sSimOpName;
	}

	/**
	 * Reads the "channel" meta-data string. The "Unkown" default is kept only if the package
	 * lookup throws.
	 */
	public static String GetChannel() {
		String sChannel = "Unkown";
		try {
			ApplicationInfo appInfo = m_aty.getPackageManager()
					.getApplicationInfo(m_aty.getPackageName(),
							PackageManager.GET_META_DATA);
			sChannel = appInfo.metaData.getString("channel");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return sChannel;
	}

	public static String GetTalkingDataId() {
		String sTalkingData = "Unkown";
		try {
			ApplicationInfo appInfo = m_aty.getPackageManager()
					.getApplicationInfo(m_aty.getPackageName(),
							PackageManager.GET_META_DATA);
			sTalkingData = appInfo.metaData.getString("talkingdata");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return sTalkingData;
	}

	/**
	 * Returns "Unkown" when the meta-data has no such key, instead of null.
	 */
	public static String GetConfig_String(String sKey) {
		String sVal = "Unkown";
		try {
			ApplicationInfo appInfo = m_aty.getPackageManager()
					.getApplicationInfo(m_aty.getPackageName(),
							PackageManager.GET_META_DATA);
			if (appInfo.metaData.containsKey(sKey))
				sVal = appInfo.metaData.getString(sKey);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return sVal;
	}

	/**
	 * Returns kDefault when the key is absent or the package lookup throws.
	 */
	public static int GetConfig_Int(String sKey, int kDefault) {
		int val = kDefault;
		try {
			ApplicationInfo appInfo = m_aty.getPackageManager()
					.getApplicationInfo(m_aty.getPackageName(),
							PackageManager.GET_META_DATA);
			if (appInfo.metaData.containsKey(sKey)) {
				val = appInfo.metaData.getInt(sKey);
				Log.i("safd", "sKey: " + val);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return val;
	}

	/**
	 * Loads a fixed list of integer keys into m_MapConfig at Init. GetIntConfig can still be asked
	 * for other keys, which then fall back to the caller's default unless an operator override
	 * applies.
	 */
	public static void LoadConfig() {
		LoadConfig_Int("IK_IsFresherPackOnce");
		LoadConfig_Int("IK_IsMoreGame");
		LoadConfig_Int("IK_IsExitSdk");
		LoadConfig_Int("IK_FresherPackPrice");
		LoadConfig_Int("IK_ExCover");
		LoadConfig_Int("IK_IsGuidePopWin");
		LoadConfig_Int("IK_IsPopBossPack");
	}

	/**
	 * Integer.MIN_VALUE is the "absent" marker, so a manifest value of exactly MIN_VALUE is
	 * treated as missing and not stored.
	 */
	public static void LoadConfig_Int(String sKey) {
		int value = GetConfig_Int(sKey, Integer.MIN_VALUE);
		if (value != Integer.MIN_VALUE) {
			m_MapConfig.put(sKey, value);
		}
	}

	/**
	 * On a "YD" SIM the two price keys are overridden after the map lookup. For example, a
	 * manifest IK_FresherPackPrice of 6 returns 6 on LT but 10 on YD, and IK_RebornPackPrice
	 * returns 100 on YD even with no manifest entry.
	 */
	public static int GetIntConfig(String sKey, int kDefault) {
		int ret = kDefault;
		if (m_MapConfig.containsKey(sKey))
			ret = m_MapConfig.get(sKey);
		if (m_sSimOpName.equals("YD")) {
			if (sKey.equals("IK_FresherPackPrice"))
				ret = 10;
			else if (sKey.equals("IK_RebornPackPrice"))
				ret = 100;
		}
		return ret;
	}

	/**
	 * The SDK page is opened on the UI thread, because callers may come from the GL thread.
	 */
	public static void MoreGame() {
		m_aty.runOnUiThread(new Runnable() {
			public void run() {
				GameInterface.viewMoreGames(m_aty);
			}
		});
	}

	/**
	 * Shows the SDK exit dialog on the UI thread. Confirming ends the process with System.exit(0),
	 * while cancelling does nothing, so the game keeps running.
	 */
	public static void Exit() {
		m_aty.runOnUiThread(new Runnable() {
			@SuppressWarnings("deprecation")
			public void run() {
				GameInterface.exit(m_aty, new GameInterface.GameExitCallback() {
					@Override
					public void onCancelExit() {
					}

					@Override
					public void onConfirmExit() {
						System.exit(0);
					}
				});
			}
		});
	}
}
