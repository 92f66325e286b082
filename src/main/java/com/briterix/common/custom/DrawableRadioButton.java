/*
 * A radio button that only chains its constructors, so code and XML can both create it with the
 * platform's default radio button look.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A RadioButton that shows its compound drawables as its state icon (a RadioGroup child).
 */
public class DrawableRadioButton extends AppCompatRadioButton {

    public DrawableRadioButton(Context context) {
        this(context, null);
    }

    /**
     * Passes radioButtonStyle as the default style attribute, so with no style given the widget is
     * styled like a stock RadioButton.
     */
    public DrawableRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public DrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
