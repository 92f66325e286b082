/*
 * Turns AppBarLayout offset updates into three states and calls onStateChanged only when the state
 * differs from the last one seen; subclasses supply that callback.
 */
package com.briterix.main.callback;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**标识AppBarLayout展开的状态*/
    public static final int STATE_EXPANDED = 1;
    /**中间状态*/
    public static final int STATE_IDLE = 2;
    /**标识AppBarLayout折叠的状态*/
    public static final int STATE_COLLAPSED = 3;

    /**
     * Starts at 0, which matches none of the constants, so the first offset event always triggers
     * a callback.
     */
    private int currentState;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Checked first, so an offset of 0 counts as expanded even when the scroll range is also
        // 0.
        if (verticalOffset == 0) {
            if (currentState != STATE_EXPANDED) {
                onStateChanged(appBarLayout, STATE_EXPANDED);
            }
            currentState = STATE_EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != STATE_COLLAPSED) {
                onStateChanged(appBarLayout, STATE_COLLAPSED);
            }
            currentState = STATE_COLLAPSED;
        } else {
            if (currentState != STATE_IDLE) {
                onStateChanged(appBarLayout, STATE_IDLE);
            }
            currentState = STATE_IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}
