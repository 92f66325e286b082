// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), the key-value store behind mmkvDef/mmkvs.
// The real library is native only; this keeps the members the app calls on an Android
// SharedPreferences file, so values survive restarts the same way.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class MMKV {

    private static Context sContext;
    private static final MMKV DEFAULT = new MMKV("mmkv.default");

    private final String mName;

    private MMKV(String name) {
        mName = name;
    }

    /** Opened on each use, so a handle kept in a static stays valid after initialize() runs again. */
    private SharedPreferences prefs() {
        return sContext.getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    /** Must run before the first {@link #defaultMMKV()}; returns the storage root. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The returned path is only reported; values live in the Android SharedPreferences file
        // named mmkv.default, whereas MMKV itself keeps its memory-mapped files under this
        // directory.
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return DEFAULT;
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return prefs().edit().putStringSet(key, value == null ? null : new HashSet<>(value)).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key) {
        Set<String> set = prefs().getStringSet(key, null);
        return set == null ? null : new HashSet<>(set);
    }

    public void clearAll() {
        prefs().edit().clear().commit();
    }
}
