/*
 * Clips the image's drawing to a rounded rectangle the size of the view, on top of the ratio-based
 * sizing inherited from RatioImageView.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * A RatioImageView drawn with rounded corners.
 */
public class RatioRoundImageView extends RatioImageView {

    protected float mRadius;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RatioRoundImageView(Context context) {
        this(context, null);
    }

    public RatioRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default radius is 5 dp in pixels; subclasses may change mRadius, and a value of 0 or
        // less draws without clipping.
        mRadius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadius > 0) {
            mRect.set(0, 0, getWidth(), getHeight());
            // The path and rectangle are reused but rebuilt on every draw, so a size change is
            // followed without new allocations.
            mClipPath.reset();
            mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
            // save and restore confine the clip to the image's own drawing.
            canvas.save();
            canvas.clipPath(mClipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
