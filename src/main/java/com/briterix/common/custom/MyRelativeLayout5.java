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
public class MyRelativeLayout5 extends RelativeLayout {

    public MyRelativeLayout5(Context context) {
        this(context, null);
    }

    public MyRelativeLayout5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
