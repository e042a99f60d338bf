package com.dalnodor.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Typed access to the app's "app_cache" SharedPreferences.
 */
public final class SharePreferenceUtils {
    private static final String FILE = "app_cache";

    private SharePreferenceUtils() {
    }

    public static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores a Boolean, Integer, Long or Float as such, anything else as text; null removes. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor e = prefs().edit();
        if (value == null) {
            e.remove(key);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else {
            e.putString(key, String.valueOf(value));
        }
        e.apply();
    }

    /** Reads the value with the type of defaultValue (text when it is null or a String). */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences p = prefs();
        if (defaultValue instanceof Boolean) {
            return p.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return p.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return p.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return p.getFloat(key, (Float) defaultValue);
        }
        return p.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
