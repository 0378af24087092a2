package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

/**
 * Stand-in for the Baidu game SDK, which no registry serves: a local account and a billing
 * service that answers unpaid. Every call answers before it returns. The SDK's session end and
 * floating window would call the two listeners; here a run or a test does.
 */
public class BDGameSDK {

	public static IResponse<Void> sessionInvalidListener;
	public static IResponse<Void> changeAccountListener;
	private static boolean paid;
	private static int logins;
	private static String uid;

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
		if (setting.appID == 0 || setting.appKey == null || setting.appKey.isEmpty()) {
			response.onResponse(-10, "app id or key not set", null);
		} else {
			response.onResponse(0, "init", null);
		}
	}

	public static void login(IResponse<Void> response) {
		uid = "local" + ++logins;
		response.onResponse(0, "login", null);
	}

	public static boolean isLogined() {
		return uid != null;
	}

	public static String getLoginUid() {
		return uid;
	}

	public static void logout() {
		uid = null;
	}

	public static void destroy() {
		uid = null;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
		Log.i("BDGameSDK", "pay " + order);
		response.onResponse(paid ? 0 : -31, paid ? "paid" : "unpaid", order);
	}
}
