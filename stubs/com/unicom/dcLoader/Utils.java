// Stand-in for the Unicom billing SDK: it bills nothing, so every payment answers unpaid.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	private static final Utils INSTANCE = new Utils();

	public static Utils getInstances() {
		return INSTANCE;
	}

	public void onResume(Context context) {
	}

	public void onPause(Context context) {
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		listener.PayResult(paycode, 2, 0, "计费点 " + paycode + " 未支付");
	}

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int orderId, String error);
	}
}
