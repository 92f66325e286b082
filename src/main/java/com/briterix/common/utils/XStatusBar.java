/*
 * Switches the status bar to dark icons on an activity's window.
 */
package com.briterix.common.utils;

import android.app.Activity;
import android.view.View;

public class XStatusBar {

    /** Dark status-bar icons (for a light background). */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR-ing keeps the other system UI flags already set on the decor view.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
