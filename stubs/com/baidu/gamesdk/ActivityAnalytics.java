package com.baidu.gamesdk;

import android.app.Activity;

/** Stand-in for the Baidu game SDK (see README). */
public class ActivityAnalytics {

	public ActivityAnalytics(Activity activity) {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
