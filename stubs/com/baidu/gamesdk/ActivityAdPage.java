package com.baidu.gamesdk;

import android.app.Activity;

/** Stand-in for the Baidu game SDK (see README). */
public class ActivityAdPage {

	public interface Listener {
		void onClose();
	}

	private final Listener listener;
	private boolean paused;

	public ActivityAdPage(Activity activity, Listener listener) {
		this.listener = listener;
	}

	// Back from a pause the ad page shows and, here, closes at once.
	public void onResume() {
		if (paused) {
			paused = false;
			listener.onClose();
		}
	}

	public void onPause() {
		paused = true;
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
}
