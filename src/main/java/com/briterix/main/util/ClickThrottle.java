/*
 * Reports whether a call comes within 2000 ms of the previous call, using one static timestamp
 * shared across the process.
 */
package com.briterix.main.util;

public class ClickThrottle {

    private static final int MIN_CLICK_INTERVAL_MS = 2000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean throttled = (currentClickTime - lastClickTime) < MIN_CLICK_INTERVAL_MS;
        // Updated even for throttled calls, so calls 1500 ms apart keep returning true. The first
        // call returns false because lastClickTime starts at 0.
        lastClickTime = currentClickTime;
        return throttled;
    }
}
