/*
 * Singleton that returns the screen width and height in pixels from the application's display
 * metrics.
 */
package com.briterix.common.utils;

import android.util.DisplayMetrics;

import com.briterix.common.CommonAppContext;

public class ScreenDimenUtil {

    private static final ScreenDimenUtil INSTANCE = new ScreenDimenUtil();

    public static ScreenDimenUtil getInstance() {
        return INSTANCE;
    }

    private DisplayMetrics metrics() {
        // Looked up on every call instead of cached, so no stale copy of the metrics is held.
        return CommonAppContext.sInstance.getResources().getDisplayMetrics();
    }

    public int getScreenWdith() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }
}
