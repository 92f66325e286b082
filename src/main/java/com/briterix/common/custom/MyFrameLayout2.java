/*
 * A FrameLayout subclass adding no behaviour; the one-argument constructor passes no attributes to
 * the two-argument one.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the wall and photo grid cells.
 */
public class MyFrameLayout2 extends FrameLayout {

    public MyFrameLayout2(Context context) {
        this(context, null);
    }

    public MyFrameLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
