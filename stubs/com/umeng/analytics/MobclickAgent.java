// Stand-in for Umeng analytics (com.umeng.analytics): analytics service not rebuilt; page events are dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /**
     * Empty here, so nothing is recorded; Umeng's agent uses these calls to time page sessions.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
