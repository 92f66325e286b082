/*
 * Starts main-module activities through the application context, building each class name from a
 * fixed package prefix and adding the extras that screen expects. The user home route first asks
 * the server for the user and only then opens the screen.
 */
package com.briterix.common.utils;

import android.content.Intent;

import com.briterix.common.CommonAppContext;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;

/**
 * Opens screens of the main module, which this module cannot import: by class name, with the
 * extras those screens read ("toUid"; "showid"/"source" on the coin page).
 */
public class RouteUtil {

    private static final String PKG = "com.briterix.main.activity.";

    private static void forward(String className, Intent intent) {
        // The class is resolved only at launch, so a renamed or moved activity fails at
        // startActivity, not at compile time.
        intent.setClassName(CommonAppContext.sInstance, PKG + className);
        // Needed because the start comes from the application context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }

    /** A user's home page, which shows the user as getUserHome answers it ("userBean"). */
    public static void forwardUserHome(final String toUid) {
        CommonHttpUtil.getUserHome(toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Intent intent = new Intent().putExtra("toUid", toUid);
                // With code 0 and at least one entry, info[0] is passed along; otherwise the
                // screen opens with toUid alone.
                if (code == 0 && info.length > 0) {
                    intent.putExtra("userBean", info[0]);
                }
                forward("UserHomeActivity", intent);
            }
        });
    }

    public static void forwardUserReport(String toUid) {
        forward("UserReportActivity", new Intent().putExtra("toUid", toUid));
    }

    /** Coin page; source tells where it was opened from (1 banner, 3 me page, 15 unlock …). */
    public static void forwardMyCoin(String showId, String source) {
        // Both values are passed as strings, under the lower-case keys "showid" and "source".
        forward("MyCoinActivity", new Intent().putExtra("showid", showId).putExtra("source", source));
    }

    public static void forwardVip() {
        forward("VipNewActivity", new Intent());
    }
}
