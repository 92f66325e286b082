/*
 * Keeps a radio button's checked state under program control: clicks still reach the click
 * listener, but only doChecked or setChecked change the state.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button whose checked state is set only by its owner through doChecked: a click is
 * reported to the click listener but does not check the button by itself, so a list row shows
 * exactly what its bean says.
 */
public class MyRadioButton extends AppCompatRadioButton {

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Goes to the base setChecked, so the usual checked-change notification and redraw follow when
     * the state changes.
     */
    public void doChecked(boolean checked) {
        super.setChecked(checked);
    }

    /**
     * CompoundButton's performClick calls toggle before notifying the click listener, so an empty
     * toggle keeps the state while the click is still reported.
     */
    @Override
    public void toggle() {
        // A click leaves the state to the owner (doChecked).
    }
}
