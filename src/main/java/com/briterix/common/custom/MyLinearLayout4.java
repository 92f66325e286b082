/*
 * A LinearLayout subclass adding no behaviour; the one-argument constructor passes no attributes
 * to the two-argument one.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the share-channel item.
 */
public class MyLinearLayout4 extends LinearLayout {

    public MyLinearLayout4(Context context) {
        this(context, null);
    }

    public MyLinearLayout4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
