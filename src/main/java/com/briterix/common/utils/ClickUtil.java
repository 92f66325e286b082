/*
 * One static timestamp serves every caller; only an accepted tap moves it, so rejected taps don't
 * extend the 500 ms wait.
 */
package com.briterix.common.utils;

/** Drops a tap that follows the last accepted one too closely. */
public class ClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClickTime;

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
