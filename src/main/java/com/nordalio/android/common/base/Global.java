/*
 * Static helpers that depend on mContext, which BaseApplication.onCreate sets. inflate, dp2px and
 * showToast fail on a null context if called before that. The main-thread Handler is built on
 * first request.
 */
package com.nordalio.android.common.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * 全局的Context、主线程Handler和常用的小工具。mContext is set by BaseApplication.
 */
public class Global {
    public static Context mContext;

    private static Handler mainHandler;

    public static Handler getMainHandler() {
        // Created on first use on the main looper, so runnables posted through it run on the UI
        // thread whatever thread posts them.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Inflated without a parent, so the root layout_* attributes are dropped.
     */
    public static View inflate(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    public static int dp2px(float dp) {
        // Example: 10 dp at density 2.75 gives 27.5, plus 0.5 gives 28.0, which truncates to 28.
        // Adding 0.5 makes the cast round to the nearest pixel instead of always down.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
