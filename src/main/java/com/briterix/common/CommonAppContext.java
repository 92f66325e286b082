/*
 * Sets the global instance first, then initializes MMKV, then loads the saved session and config,
 * so the store is open before CommonAppConfig.init reads it.
 */
package com.briterix.common;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * The application: holds the global context and opens the stores the rest of the code reads at
 * start (the MMKV settings store, then the saved session and server config).
 */
public class CommonAppContext extends Application {

    public static CommonAppContext sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        MMKV.initialize(this);
        CommonAppConfig.getInstance().init();
    }
}
