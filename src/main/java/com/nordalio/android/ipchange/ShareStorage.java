/*
 * Wraps one private SharedPreferences file with typed put and get methods. Each put opens its own
 * editor and saves with apply, so each write is queued to disk asynchronously and several puts are
 * not grouped into one edit. SharedPreferences has no double type, so doubles are stored as their
 * string form and parsed back on read.
 */
package com.nordalio.android.ipchange;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存储内容类
 */
public class ShareStorage {
    private SharedPreferences storage;

    public ShareStorage(Context context, String filename) {
        storage = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    public void clear() {
        storage.edit().clear().apply();
    }

    public void put(String key, Object val) {
        // Stores the toString text of val; a null val throws NullPointerException here.
        storage.edit().putString(key, val.toString()).apply();
    }

    public void put(String key, int val) {
        storage.edit().putInt(key, val).apply();
    }

    public void put(String key, float val) {
        storage.edit().putFloat(key, val).apply();
    }

    public void put(String key, boolean val) {
        storage.edit().putBoolean(key, val).apply();
    }

    public void put(String key, String val) {
        storage.edit().putString(key, val).apply();
    }

    public void put(String key, long val) {
        storage.edit().putLong(key, val).apply();
    }

    public void put(String key, double val) {
        storage.edit().putString(key, Double.toString(val)).apply();
    }

    public String getString(String key) {
        // A missing key gives "" rather than null, and URL.getSERVER treats that empty string as
        // no server chosen.
        return storage.getString(key, "");
    }

    public String getString(String key, String defval) {
        return storage.getString(key, defval);
    }

    public boolean getBoolean(String key, boolean defval) {
        return storage.getBoolean(key, defval);
    }

    public int getInt(String key, int defval) {
        return storage.getInt(key, defval);
    }

    public float getFloat(String key, float defval) {
        return storage.getFloat(key, defval);
    }

    public double getDouble(String key, double defval) {
        String data = storage.getString(key, null);
        // A stored string that is not a number, such as one written through put(String, String),
        // makes parseDouble throw NumberFormatException.
        return data != null ? Double.parseDouble(data) : defval;
    }

    public long getLong(String key, long defval) {
        return storage.getLong(key, defval);
    }
}
