package com.briterix.common.utils;

import android.content.Intent;

import com.briterix.common.CommonAppContext;

/**
 * Opens screens of the main module, which this module cannot import: by class name, with the
 * extras those screens read ("toUid"; "showid"/"source" on the coin page).
 */
public class RouteUtil {

    private static final String PKG = "com.briterix.main.activity.";

    private static void forward(String className, Intent intent) {
        intent.setClassName(CommonAppContext.sInstance, PKG + className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }

    public static void forwardUserHome(String toUid) {
        forward("UserHomeActivity", new Intent().putExtra("toUid", toUid));
    }

    public static void forwardUserReport(String toUid) {
        forward("UserReportActivity", new Intent().putExtra("toUid", toUid));
    }

    /** Coin page; source tells where it was opened from (1 banner, 3 me page, 15 unlock …). */
    public static void forwardMyCoin(String showId, String source) {
        forward("MyCoinActivity", new Intent().putExtra("showid", showId).putExtra("source", source));
    }

    public static void forwardVip() {
        forward("VipNewActivity", new Intent());
    }
}
