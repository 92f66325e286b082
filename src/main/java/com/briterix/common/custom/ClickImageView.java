/*
 * Image view that is clickable from construction and hooks setPressed to drop to 60% opacity while
 * pressed, restoring full opacity on release.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that dims while it is pressed, so a tap is visible.
 */
public class ClickImageView extends AppCompatImageView {

    private static final float PRESSED_ALPHA = 0.6f;

    public ClickImageView(Context context) {
        this(context, null);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Overwrites any alpha set elsewhere each time the press state changes.
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
