/*
 * Shares the running activity and an SDK-init flag as statics, and passes results to native code
 * as an integer code plus a string map; doAuth wraps a uid that way. s_VspkLegend stays null until
 * VspkLegend.onCreate runs.
 */
package org.cocos2dx.happygame.jorgame.util;

import java.util.HashMap;

import org.cocos2dx.happygame.jorgame.VspkLegend;

/**
 * Hands the SDK's results to the native game.
 */
public class VspkInterfaces {

	public static VspkLegend s_VspkLegend;
	public static boolean isSdkInit;

	// Implemented by the game's native library.
	public static native void callJni(int code, HashMap<String, String> map);

	// Callback 1: the logged-in user's uid under "uid".
	public static void doAuth(String uid) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("uid", uid);
		callJni(1, map);
	}
}
