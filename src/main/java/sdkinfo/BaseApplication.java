package sdkinfo;

import com.baidu.gamesdk.BDGameApplication;

/**
 * 应用程序的Application，继承BDGameApplication。
 */
public class BaseApplication extends BDGameApplication {

}
