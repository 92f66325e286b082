/*
 * Lets the normal measure pass set the width, then replaces the height using currentRatio, which
 * prefers mRatio and falls back to the drawable's intrinsic shape.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose height follows its width: height = width * ratio. Without a ratio it keeps
 * the aspect of its drawable.
 */
public class RatioImageView extends AppCompatImageView {

    /** height / width; 0 = take it from the drawable. */
    protected float mRatio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: with mRatio 0 and a 400 x 300 drawable the ratio is 300 / 400 = 0.75; a drawable
     * without an intrinsic size, such as a plain colour, gives 0, which turns resizing off.
     */
    protected float currentRatio() {
        if (mRatio > 0) {
            return mRatio;
        }
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            return (float) d.getIntrinsicHeight() / d.getIntrinsicWidth();
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float ratio = currentRatio();
        int width = getMeasuredWidth();
        // The height is replaced whatever its mode, even when exact; a zero width or an
        // unspecified width mode keeps the base result. Example: width 300 with ratio 0.75 gives
        // height 225.
        if (ratio > 0 && width > 0 && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(width, Math.round(width * ratio));
        }
    }
}
