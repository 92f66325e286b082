/*
 * Screen measures from the display metrics of CommonAppContext.sInstance.
 */
package com.briterix.common.utils;

import com.briterix.common.CommonAppContext;

public class DpUtil {

    public static int dp2px(int dpVal) {
        float scale = CommonAppContext.sInstance.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: density 2.75 and 10 dp give 27.5 + 0.5,
        // which the cast turns into 28.
        return (int) (scale * dpVal + 0.5f);
    }

    public static int getScreenHeight() {
        return CommonAppContext.sInstance.getResources().getDisplayMetrics().heightPixels;
    }
}
