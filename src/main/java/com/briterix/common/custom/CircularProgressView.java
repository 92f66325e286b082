/*
 * Draws a thin grey full circle with a pink arc over it from the top, sweeping in proportion to
 * progress out of mMax. setProgress clamps, stores and invalidates, and onDraw works everything
 * out from the current size.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the record button: it fills as the recording seconds go up, full at 60 s (both
 * recorders stop at 60 s), and empties with setProgress(0).
 */
public class CircularProgressView extends View {

    /**
     * There is no setter, so a progress of 60 always means a full ring.
     */
    private int mMax = 60;
    private int mProgress;
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStroke;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStroke = 4 * context.getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(mStroke);
        mBackPaint.setColor(0x1A000000);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mStroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FF5C8D"));
    }

    public void setProgress(int progress) {
        // Clamps to 0..60; e.g. 75 draws full and -1 draws empty.
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracts half the stroke because Android centers strokes on the path, so the arc's
        // outer edge just touches the smaller side of the view.
        float r = size / 2f - mStroke / 2f;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(mOval, 0, 360, false, mBackPaint);
        // Progress 15 of 60 gives a 90-degree arc starting at the top.
        canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mProgressPaint);
    }
}
