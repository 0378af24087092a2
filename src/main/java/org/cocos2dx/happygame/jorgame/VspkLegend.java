/*
 * Each lifecycle override runs the Activity handler first, then forwards the same event to
 * SDKInterfaces. onCreate also publishes the instance through VspkInterfaces.s_VspkLegend, which
 * ContextUtil.exit relies on.
 */
package org.cocos2dx.happygame.jorgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import org.cocos2dx.happygame.jorgame.util.VspkInterfaces;

import sdkinfo.SDKInterfaces;

/**
 * The game's activity: loads the game's native library and hands the init and the lifecycle to
 * the SDK bridge.
 */
public class VspkLegend extends Activity {

	static {
		// Runs once at class load, before any instance exists, so native methods such as
		// VspkInterfaces.callJni can bind.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the SDK init so anything it reaches through the static field finds this
		// activity.
		VspkInterfaces.s_VspkLegend = this;
		SDKInterfaces.InterfaceInit(this);
		SDKInterfaces.doSDKInit();
	}

	@Override
	protected void onStart() {
		super.onStart();
		SDKInterfaces.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SDKInterfaces.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKInterfaces.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKInterfaces.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKInterfaces.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKInterfaces.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SDKInterfaces.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKInterfaces.onNewIntent(intent);
	}

	public void showToast(final String text) {
		// Posts to the UI thread so callers on any thread can use it, since a Toast needs a looper
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(VspkLegend.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
