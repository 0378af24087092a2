package com.baidu.platformsdk;

/** Stand-in for the Baidu game SDK (see README). */
public class PayOrderInfo {

	private String serial;
	private String productName;
	private long cents;

	public void setCooperatorOrderSerial(String serial) {
		this.serial = serial;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setTotalPriceCent(long cents) {
		this.cents = cents;
	}

	/**
	 * Ignored here, as is setExtInfo, unlike the SDK.
	 */
	public void setRatio(int ratio) {
	}

	public void setExtInfo(String extInfo) {
	}

	@Override
	public String toString() {
		return "order " + serial + " " + productName + " " + cents + " cents";
	}
}
