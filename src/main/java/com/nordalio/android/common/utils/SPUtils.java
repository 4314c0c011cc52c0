/*
 * Reads and writes simple values in one private SharedPreferences file named app_config. Every
 * call fetches that file through Global.mContext, so that context must be set before first use.
 * Writes go through apply(), which changes the in-memory values at once and saves them to disk in
 * the background.
 */
package com.nordalio.android.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordalio.android.common.base.Global;

/**
 * SharedPreferences 存储 (login state, tokens, user and search settings).
 */
public class SPUtils {
    private static final String FILE_NAME = "app_config";

    private static SharedPreferences sp() {
        return Global.mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives defValue; a key stored under another type throws ClassCastException.
     */
    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
