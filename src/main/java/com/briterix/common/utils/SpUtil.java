/*
 * Singleton over one SharedPreferences file named "SharedPreferences", opened through the
 * application context on every call. Getters return fixed defaults: "" for strings, false for
 * booleans and the caller's default for ints. Every write commits synchronously on the calling
 * thread.
 */
package com.briterix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.briterix.common.CommonAppContext;

import java.util.Map;

/** Small values kept across starts, in one SharedPreferences file. */
public class SpUtil {

    private static final String FILE_NAME = "SharedPreferences";
    private static final SpUtil INSTANCE = new SpUtil();

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        // Fetched each time rather than kept in a field; the platform caches the instance per file
        // name.
        return CommonAppContext.sInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        // A missing key yields "" rather than null, so callers cannot tell an unset key from an
        // empty one.
        return sp().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        // commit blocks until the file is written; its boolean result is ignored.
        sp().edit().putString(key, value).commit();
    }

    /** Writes all pairs in one commit, so they are stored together or not at all. */
    public void setMultiStringValue(Map<String, String> pairs) {
        SharedPreferences.Editor editor = sp().edit();
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.commit();
    }

    public int getIntValue(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void setIntValue(String key, int value) {
        sp().edit().putInt(key, value).commit();
    }

    public boolean getBooleanValue(String key) {
        return sp().getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).commit();
    }

    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        // All removals go in one commit; with no keys it commits an empty edit.
        editor.commit();
    }
}
