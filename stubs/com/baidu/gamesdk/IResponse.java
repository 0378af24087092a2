package com.baidu.gamesdk;

/** Stand-in for the Baidu game SDK (see README). */
public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
