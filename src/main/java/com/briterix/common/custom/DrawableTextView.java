/*
 * Replaces one compound drawable at a time by reading back the current four and passing the
 * untouched ones in again, so callers can change one side without tracking the others.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose compound drawables can be swapped one side at a time, keeping the others.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftDrawable(Drawable drawable) {
        // getCompoundDrawables returns left, top, right and bottom in that order; index 0 is the
        // side replaced here, and passing null clears it.
        Drawable[] d = getCompoundDrawables();
        // Setting with intrinsic bounds resizes all four drawables to their own intrinsic sizes,
        // including the ones kept from before.
        setCompoundDrawablesWithIntrinsicBounds(drawable, d[1], d[2], d[3]);
    }

    public void setTopDrawable(Drawable drawable) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(d[0], drawable, d[2], d[3]);
    }
}
