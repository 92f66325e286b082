/*
 * Holds the three basic beauty values in a process-wide singleton. They are loaded from shared
 * preferences when the instance is first created and written back only when saveBeautySettings is
 * called. Setters change memory only and do not clamp to 0..9.
 */
package com.briterix.beauty.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.briterix.common.CommonAppContext;

/**
 * Basic beauty (without the beauty service's face effects): whitening, smoothing and ruddiness,
 * each 0..9, kept for the next start by saveBeautySettings.
 */
public class BasicBeautyManager {

    private static final String PREFS = "basic_beauty_settings";
    private static final String KEY_WHITENING = "whitening";
    private static final String KEY_SMOOTH = "smooth";
    private static final String KEY_RUDDY = "ruddy";

    private static BasicBeautyManager sInstance;

    private int whitening;
    private int smooth;
    private int ruddy;

    /**
     * Unset keys read as 0; CommonAppContext.sInstance must exist before the first getInstance
     * call.
     */
    private BasicBeautyManager() {
        SharedPreferences sp = prefs();
        whitening = sp.getInt(KEY_WHITENING, 0);
        smooth = sp.getInt(KEY_SMOOTH, 0);
        ruddy = sp.getInt(KEY_RUDDY, 0);
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static BasicBeautyManager getInstance() {
        if (sInstance == null) {
            synchronized (BasicBeautyManager.class) {
                if (sInstance == null) {
                    sInstance = new BasicBeautyManager();
                }
            }
        }
        return sInstance;
    }

    private static SharedPreferences prefs() {
        return CommonAppContext.sInstance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getWhitening() {
        return whitening;
    }

    public void setWhitening(int whitening) {
        this.whitening = whitening;
    }

    public int getSmooth() {
        return smooth;
    }

    public void setSmooth(int smooth) {
        this.smooth = smooth;
    }

    public int getRuddy() {
        return ruddy;
    }

    public void setRuddy(int ruddy) {
        this.ruddy = ruddy;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * failed write is not reported here.
     */
    public void saveBeautySettings() {
        prefs().edit()
                .putInt(KEY_WHITENING, whitening)
                .putInt(KEY_SMOOTH, smooth)
                .putInt(KEY_RUDDY, ruddy)
                .apply();
    }
}
