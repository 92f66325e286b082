/*
 * Error-level logging to android Log under a default or a given tag.
 */
package com.briterix.common.utils;

import android.util.Log;

/** Debug log. */
public class L {

    private static final String TAG = "log";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.e.
        Log.e(tag, String.valueOf(msg));
    }
}
