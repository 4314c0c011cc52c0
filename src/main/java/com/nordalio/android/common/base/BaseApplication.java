/*
 * The application object. In onCreate it stores itself in a static field and sets Global.mContext,
 * so i(), getClipboardManager and the Global helpers work only after onCreate has run. It owns the
 * single ActivityManage and holds the logged-in user and both tokens as they are set.
 */
package com.nordalio.android.common.base;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import com.nordalio.android.common.bean.LoginBean;

/**
 * 应用入口: keeps the single instance, the list of open activities and the logged-in user.
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate runs, so i() returns null before that point.
     */
    private static BaseApplication instance;

    /**
     * Created with the application, so there is one list of open activities per process.
     */
    private final ActivityManage activityManage = new ActivityManage();
    private LoginBean.DataBean user;
    private String refreshToken;
    private String aaccessToken;

    public static BaseApplication i() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The application context is used, so Global's static reference outlives no activity.
        Global.mContext = getApplicationContext();
    }

    public ActivityManage getActivityManage() {
        return activityManage;
    }

    public static ClipboardManager getClipboardManager() {
        // Reads the static instance, so it throws NullPointerException when called before
        // onCreate.
        return (ClipboardManager) instance.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void setUser(LoginBean.DataBean user) {
        this.user = user;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setAaccessToken(String aaccessToken) {
        this.aaccessToken = aaccessToken;
    }
}
