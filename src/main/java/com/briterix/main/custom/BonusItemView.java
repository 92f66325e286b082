/*
 * A bare FrameLayout with the three standard view constructors, so layout XML can inflate it,
 * styled or not; it adds no behaviour of its own.
 */
package com.briterix.main.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One day cell of the seven-day sign-in panel; its content comes from the layout.
 */
public class BonusItemView extends FrameLayout {

    public BonusItemView(Context context) {
        super(context);
    }

    public BonusItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BonusItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
