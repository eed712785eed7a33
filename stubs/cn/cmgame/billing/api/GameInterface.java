// Stand-in for the Mobile billing SDK: it bills nothing, so every payment answers
// unpaid; its more-games page is only logged, its exit question is a plain dialog.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class GameInterface {

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated,
			String billingIndex, String cpParam, BillingCallback callback) {
		callback.onBillingFail(billingIndex);
	}

	public static void viewMoreGames(Context context) {
		Log.i("GameInterface", "viewMoreGames");
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("确定退出游戏吗?")
				.setPositiveButton("退出", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
				.show();
	}

	public interface BillingCallback {
		void onBillingFail(String billingIndex);

		void onBillingFinish(String billingIndex, HashMap<String, String> result);
	}

	public interface GameExitCallback {
		void onCancelExit();

		void onConfirmExit();
	}
}
