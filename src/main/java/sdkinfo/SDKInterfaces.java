/*
 * Connects the game activity to the Baidu game SDK through static methods and static state.
 * doSDKInit reads the app ID and key from string resources, starts the SDK, registers the session
 * and account-switch listeners, and creates the ad page and analytics objects. The lifecycle
 * methods pass onResume, onPause, onStop and onDestroy on to those objects once they exist. Login,
 * pay and listener callbacks report back to the game through VspkInterfaces.callJni, with a
 * numeric code and a string map, and show toasts. Every call here uses
 * VspkInterfaces.s_VspkLegend, so that must be set before doSDKInit runs.
 */
package sdkinfo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.lhzs.baidu.R;

import java.util.HashMap;

import org.cocos2dx.happygame.jorgame.ContextUtil;
import org.cocos2dx.happygame.jorgame.VspkLegend;
import org.cocos2dx.happygame.jorgame.util.Util;
import org.cocos2dx.happygame.jorgame.util.VspkInterfaces;

public class SDKInterfaces {

	/**
	 * Created only by ActivityAdPage(), so it stays null until doSDKInit runs; the lifecycle
	 * methods check it for that reason.
	 */
	public static ActivityAdPage mActivityAdPage;
	public static ActivityAnalytics mActivityAnalytics;
	public static String _token;
	public static VspkLegend s_VspkLegend;

	public static void InterfaceInit(Activity activity) {
	}

	/**
	 * The appid resource must parse as an integer, or Integer.valueOf throws NumberFormatException
	 * before BDGameSDK.init is reached.
	 */
	public static void doSDKInit() {
		// 百度游戏SDK配置信息
		BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
		// 百度移动游戏的AppID
		mBDGameSDKSetting.setAppID(Integer.valueOf(VspkInterfaces.s_VspkLegend
				.getString(R.string.appid)));
		// 百度移动游戏的App Key
		mBDGameSDKSetting.setAppKey(VspkInterfaces.s_VspkLegend
				.getString(R.string.appkey));
		// 调用SDK所运行的环境
		mBDGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
		// 根据自己游戏的需求选择横竖屏
		mBDGameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
		// 初始化百度移动游戏SDK
		BDGameSDK.init(VspkInterfaces.s_VspkLegend, mBDGameSDKSetting,
				new IResponse<Void>() {

					@Override
					public void onResponse(int resultCode, String resultDesc,
							Void extraData) {
						// Only result code 0 sets isSdkInit, and onResume needs that flag before
						// it retries login.
						switch (resultCode) {
						case 0:
							VspkInterfaces.isSdkInit = true;
							break;
						default:
							VspkInterfaces.s_VspkLegend.showToast("SDK初始化失败");
							break;
						}
					}
				});
		// The listeners and the ad page are set up as soon as init is requested, without waiting
		// for the init callback.
		ListenMsg();
		// 初始化悬浮窗
		ActivityAdPage();

	}
	

	public static void setSessionInvalidListener() {
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				// A session-invalid event with code 0 sends game code 7, the same code the
				// account-switch listener sends.
				if (resultCode == 0) {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("", "");
					VspkInterfaces.callJni(7, map);
				}
			}
		});
	}

	public static void setSuspendWindowChangeAccountListener() {

		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {

			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				// On code 0 the game gets code 7 first, and then the new login UID is
				// authenticated through doAuth.
				switch (resultCode) {
				case 0:
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("", "");
					VspkInterfaces.callJni(7, map);
					Log.v("info:", "call login agin!");
					VspkInterfaces.s_VspkLegend.showToast("登录成功！");
					VspkInterfaces.doAuth(BDGameSDK.getLoginUid());
					break;
				case -21:
					VspkInterfaces.s_VspkLegend.showToast("登录失败！");
					break;
				default:
					break;
				}
			}
		});
	}

	public static void ListenMsg() {
		setSessionInvalidListener();
		setSuspendWindowChangeAccountListener();

	}

	public static void ActivityAdPage() {
		// 增加百度推广统计
		mActivityAnalytics = new ActivityAnalytics(VspkInterfaces.s_VspkLegend);

		mActivityAdPage = new ActivityAdPage(VspkInterfaces.s_VspkLegend,
				new ActivityAdPage.Listener() {

					@Override
					public void onClose() {
						VspkInterfaces.s_VspkLegend.showToast("继续游戏");
					}
				});
	}

	public static void onStart() {
	}

	public static void onRestart() {
	}

	/**
	 * The null check covers lifecycle calls that arrive before doSDKInit has created the ad page.
	 */
	public static void onStop() {
		// 调用百度游戏SDK悬浮窗生命周期方法
		if (null != mActivityAdPage) {
			mActivityAdPage.onStop();
		}
	}

	public static void onResume() {
		// 如果没有登录成功，再次执行登录操作
		if (!BDGameSDK.isLogined() && VspkInterfaces.isSdkInit) {
			doSdkLogin();
		}
		// 调用百度游戏SDK悬浮窗生命周期方法
		if (null != mActivityAdPage) {
			mActivityAdPage.onResume();
		}
		// 计入用户在游戏中的时长
		if (null != mActivityAnalytics) {
			mActivityAnalytics.onResume();
		}
	}

	public static void onPause() {
		// 调用百度游戏SDK悬浮窗生命周期方法
		if (null != mActivityAdPage) {
			mActivityAdPage.onPause();
		}
		// 计入用户在游戏中的时长
		if (null != mActivityAnalytics) {
			mActivityAnalytics.onPause();
		}
	}

	public static void onDestroy() {
		// 调用百度游戏SDK悬浮窗生命周期方法
		if (null != mActivityAdPage) {
			mActivityAdPage.onDestroy();
		}
		// 销毁百度游戏SDK
		BDGameSDK.destroy();
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
	}

	public static void onNewIntent(Intent intent) {
	}

	public static void role_entergame(HashMap<String, String> info) {
		Log.i("statistics account", "jni role_entergame");
	}

	public static void doSdkLogin() {

		BDGameSDK.login(new IResponse<Void>() {

			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				Log.d("login", "this resultCode is " + resultCode);
				// Codes -20 and -21 start a new login straight away, so login repeats until some
				// other code arrives; any code other than 0 ends the flow silently.
				switch (resultCode) {
				case 0:
					// 登录成功，用登录用户的UID进行验证
					VspkInterfaces.doAuth(BDGameSDK.getLoginUid());
					VspkInterfaces.s_VspkLegend.showToast("登录成功！");
					break;
				case -20:
					doSdkLogin();
					break;
				case -21:
					doSdkLogin();
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * Switches accounts by logging out first, so that the following login asks for an account
	 * again.
	 */
	public static void doSdkrelogin() {
		// 注销百度移动游戏SDK
		BDGameSDK.logout();

		// 实现帐号切换
		doSdkLogin();
	}

	public static void doSDKcenter() {
		VspkInterfaces.s_VspkLegend.showToast("亲,该平台暂无用户中心，请点击悬浮窗");
	}


	/**
	 * Reads the keys username, money, ordername, param and orderid from info; the server values it
	 * reads do not reach the order.
	 */
	public static void doSDKpay(HashMap<String, String> info) {
		String strServernum;
		String strUserName;
		String strMoney;
		String strServerName;
		String strOrderName;
		String strOrderId;
		String strParam;
		Log.w("cocos interop", "call pay_per");

		if (info.get("server_num") == null) {
		} else {
			strServernum = info.get("server_num");
		}
		strUserName = info.get("username");

		// 支付金额
		strMoney = info.get("money");
		// A missing money value, or one that fails Util.checkNumber, becomes "1". The amount is
		// taken as whole units and multiplied by 100 to get cents, so "6" becomes 600 and the
		// default gives 100.
		if (strMoney == null) {
			strMoney = "1";
		} else if (!Util.checkNumber(strMoney)) {
			strMoney = "1";
		}

		// 单位：分
		int cents = Integer.parseInt(strMoney) * 100;

		if (info.get("servername") == null) {
		} else {
			strServerName = info.get("servername");
		}
		strOrderName = info.get("ordername");
		strParam = info.get("param");

		PayOrderInfo payOrderInfo = new PayOrderInfo();
		strOrderId = info.get("orderid");
		// orderid is passed to the SDK as the cooperator's order serial number, and param travels
		// with the order as extra info.
		payOrderInfo.setCooperatorOrderSerial(strOrderId);
		payOrderInfo.setProductName(strOrderName);
		payOrderInfo.setTotalPriceCent(cents);
		payOrderInfo.setRatio(1);
		payOrderInfo.setExtInfo(strParam);
		// Declared final so the callback can fill it; each callback puts a single "msg" entry into
		// it.
		final HashMap<String, String> map = new HashMap<String, String>();
		BDGameSDK.pay(payOrderInfo, null, new IResponse<PayOrderInfo>() {
			public void onResponse(int resultCode, String resultDesc,
					PayOrderInfo extraData) {
				// Codes 0, -30, -31 and -32 each send game code 9 with a message; any other code
				// sends nothing.
				switch (resultCode) {
				case 0:
					map.put("msg", "支付成功");
					VspkInterfaces.callJni(9, map);
					VspkInterfaces.s_VspkLegend.showToast("支付成功！");
					break;
				case -30:
					map.put("msg", "支付取消");
					VspkInterfaces.callJni(9, map);
					break;

				case -31:
					map.put("msg", "支付失败");
					VspkInterfaces.callJni(9, map);
					break;
				case -32:
					map.put("msg", "订单已提交，支付结果未知");
					VspkInterfaces.callJni(9, map);
					break;
				}
			}
		});
	}

	public static void createrole(HashMap<String, String> info) {
	}

	/**
	 * The SDK is destroyed before the process is ended through ContextUtil.
	 */
	public static void doSdkQuit() {
		// 注销百度移动游戏
		BDGameSDK.destroy();

		ContextUtil.getInstance();
		ContextUtil.exit();

	}

}
