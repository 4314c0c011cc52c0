/*
 * Shows short toasts and keeps the last one, so the next call can cancel it first.
 */
package com.nordalio.android.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.nordalio.android.common.base.Global;

/**
 * 吐司工具: a new short toast replaces the one still showing.
 */
public class ToastUtils {
    /**
     * The toast shown last, or null before the first call.
     */
    private static Toast toast;

    public static void show(String msg) {
        show(Global.mContext, msg);
    }

    public static void show(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used so the toast holds no activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
