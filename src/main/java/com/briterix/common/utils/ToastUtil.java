/*
 * Short toasts through the application context, from text or from a string resource.
 */
package com.briterix.common.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.briterix.common.CommonAppContext;

public class ToastUtil {

    public static void show(int res) {
        show(WordUtil.getString(res));
    }

    public static void show(String msg) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context lets this work without an activity.
        Toast.makeText(CommonAppContext.sInstance, msg, Toast.LENGTH_SHORT).show();
    }
}
