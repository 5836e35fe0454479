package com.cydefen.haoxueyun.ui;

import android.app.Application;

import com.cydefen.haoxueyun.R;
import com.umeng.commonsdk.UMConfigure;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;

/**
 * The application: keeps the instance the app's helpers reach it by and starts the libraries.
 */
public class MApplication extends Application {

    /** The app's id on the WeChat open platform; it is not known here, and no WeChat app exists. */
    public static final String APP_ID = "wx00000000000000";

    private static MApplication instance;

    public static MApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before any library starts, so anything they call back into can already reach
        // getInstance(). It is null until onCreate runs.
        instance = this;
        UMConfigure.init(this, getString(R.string.umeng_appkey), "default", UMConfigure.DEVICE_TYPE_PHONE, null);
        JPushInterface.init(this);
        RongIM.init(this);
    }
}
