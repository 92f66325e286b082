/*
 * A RelativeLayout subclass adding no behaviour; the one-argument constructor passes no attributes
 * to the two-argument one.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of home list items.
 */
public class MyRelativeLayout1 extends RelativeLayout {

    public MyRelativeLayout1(Context context) {
        this(context, null);
    }

    public MyRelativeLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
