/*
 * Runs each test on a freshly set-up VspkLegend under Robolectric against the stub BDGameSDK,
 * checking the latest toast and joined log text. callJni results appear under tag game as
 * "callback <code> <map>", and pay requests appear under tag BDGameSDK.
 */
package sdkinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;

import com.baidu.gamesdk.BDGameSDK;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.stream.Collectors;

import org.cocos2dx.happygame.jorgame.VspkLegend;
import org.cocos2dx.happygame.jorgame.util.VspkInterfaces;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Each job of the bridge, with the game's part played by calling the statics as the native game does. */
@RunWith(RobolectricTestRunner.class)
public class SDKInterfacesTest {

	private ActivityController<VspkLegend> game;

	@Before
	public void launch() {
		// The stub keeps its uid in statics that outlive a test, so logging out first keeps a
		// prior login out of setup.
		BDGameSDK.logout();
		game = Robolectric.buildActivity(VspkLegend.class).setup();
	}

	private static String log(String tag) {
		// Newline-joined, so endsWith checks just the last call and assertEquals checks the whole
		// sequence.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static HashMap<String, String> order(String money) {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("orderid", "o1");
		info.put("ordername", "gem");
		info.put("money", money);
		info.put("param", "p");
		return info;
	}

	@Test
	public void start() {
		assertTrue(VspkInterfaces.isSdkInit);
		assertNotNull(SDKInterfaces.mActivityAdPage);
		assertNotNull(SDKInterfaces.mActivityAnalytics);
	}

	@Test
	public void loginOnResume() {
		// Setup alone yields exactly one auth callback and the success toast, since the stub login
		// answers before returning.
		assertEquals("callback 1 {uid=" + BDGameSDK.getLoginUid() + "}", log("game"));
		assertEquals("登录成功！", toast());
	}

	@Test
	public void switchAccount() {
		String before = BDGameSDK.getLoginUid();
		SDKInterfaces.doSdkrelogin();
		// Each stub login numbers a fresh uid, so relogin always changes it.
		assertNotEquals(before, BDGameSDK.getLoginUid());
		assertTrue(log("game").endsWith("\ncallback 1 {uid=" + BDGameSDK.getLoginUid() + "}"));
	}

	@Test
	public void sessionEnded() {
		BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
		assertTrue(log("game").endsWith("\ncallback 7 {=}"));
	}

	@Test
	public void floatingWindowSwitch() {
		// A -21 code only toasts failure and logs nothing. A 0 code logs callback 7, then auth
		// again with the unchanged uid, so no new login ran.
		BDGameSDK.changeAccountListener.onResponse(-21, "", null);
		assertEquals("登录失败！", toast());
		BDGameSDK.changeAccountListener.onResponse(0, "", null);
		assertEquals("登录成功！", toast());
		String auth = "callback 1 {uid=" + BDGameSDK.getLoginUid() + "}";
		assertEquals(auth + "\ncallback 7 {=}\n" + auth, log("game"));
	}

	@Test
	public void userCentre() {
		SDKInterfaces.doSDKcenter();
		assertEquals("亲,该平台暂无用户中心，请点击悬浮窗", toast());
	}

	@Test
	public void payUnpaid() {
		SDKInterfaces.doSDKpay(order("6"));
		// "6" becomes 600 cents; the stub answers -31 while paid is false, giving the failure
		// callback.
		assertEquals("pay order o1 gem 600 cents", log("BDGameSDK"));
		assertTrue(log("game").endsWith("\ncallback 9 {msg=支付失败}"));
	}

	@Test
	public void payFallsBackToOneYuan() {
		// A null amount and the non-integer "1.5" both fall back to 100 cents.
		SDKInterfaces.doSDKpay(order(null));
		SDKInterfaces.doSDKpay(order("1.5"));
		assertEquals("pay order o1 gem 100 cents\npay order o1 gem 100 cents", log("BDGameSDK"));
	}

	@Test
	public void paidAsSetByTest() throws Exception {
		Field paid = BDGameSDK.class.getDeclaredField("paid");
		// The flag is static, so it is reset right after the call to keep other tests unpaid.
		paid.setAccessible(true);
		paid.set(null, true);
		SDKInterfaces.doSDKpay(order("6"));
		paid.set(null, false);
		assertTrue(log("game").endsWith("\ncallback 9 {msg=支付成功}"));
		assertEquals("支付成功！", toast());
	}

	@Test
	public void quit() {
		SDKInterfaces.doSdkQuit();
		assertFalse(BDGameSDK.isLogined());
		assertTrue(game.get().isFinishing());
		// ShadowProcess only records the kill, so the test JVM keeps running to assert it.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void lifecycle() {
		game.pause().resume();
		assertEquals("继续游戏", toast());
		// A full teardown leaves the stub logged out.
		game.pause().stop().destroy();
		assertFalse(BDGameSDK.isLogined());
	}

	@Test
	public void calledThrough() {
		// Only shows these forwarded calls don't throw; role_entergame alone logs under tag
		// statistics account.
		game.pause().stop().restart().start().resume().newIntent(new Intent());
		SDKInterfaces.createrole(new HashMap<String, String>());
		SDKInterfaces.role_entergame(new HashMap<String, String>());
		assertEquals("jni role_entergame", log("statistics account"));
	}
}
