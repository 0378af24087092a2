package com.baidu.gamesdk;

import android.app.Application;

/** Stand-in for the Baidu game SDK (see README). */
public class BDGameApplication extends Application {
}
