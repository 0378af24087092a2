/*
 * Finishes the stored game activity, then kills this process.
 */
package org.cocos2dx.happygame.jorgame;

import android.os.Process;

import org.cocos2dx.happygame.jorgame.util.VspkInterfaces;

/**
 * Ends the app.
 */
public class ContextUtil {

	private static final ContextUtil instance = new ContextUtil();

	public static ContextUtil getInstance() {
		return instance;
	}

	public static void exit() {
		// Needs VspkLegend.onCreate to have set s_VspkLegend first.
		VspkInterfaces.s_VspkLegend.finish();
		Process.killProcess(Process.myPid());
	}
}
