package com.baidu.gamesdk;

/** Stand-in for the Baidu game SDK (see README). */
public class BDGameSDKSetting {

	public enum Domain { RELEASE }

	public enum Orientation { LANDSCAPE }

	int appID;
	String appKey;

	public void setAppID(int appID) {
		this.appID = appID;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	/**
	 * Ignored here, unlike the real SDK.
	 */
	public void setDomain(Domain domain) {
	}

	public void setOrientation(Orientation orientation) {
	}
}
