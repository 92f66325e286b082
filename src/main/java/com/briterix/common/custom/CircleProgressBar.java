/*
 * Draws a round control: a faint full ring, a white arc from twelve o'clock whose sweep follows
 * the progress, and in the middle either pause bars or a play triangle, depending on the status.
 * setStatus and setProgress store the value and call invalidate, so onDraw repaints from the
 * stored fields; nothing animates by itself.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round play button with a progress ring (0–100). Waiting shows the play triangle, Loading (the
 * clip is playing) shows the pause bars.
 */
public class CircleProgressBar extends View {

    public enum Status {
        Waiting,
        Loading
    }

    private static final int MAX = 100;

    private Status mStatus = Status.Waiting;
    private int mProgress;
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mTriangle = new Path();
    /**
     * Ring thickness in pixels, 2 dp scaled by screen density, e.g. 6 px at density 3.
     */
    private final float mStroke;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStroke = 2 * context.getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStroke);
        mRingPaint.setColor(0x33FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mStroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.WHITE);
        mIconPaint.setStyle(Paint.Style.FILL);
        mIconPaint.setColor(Color.WHITE);
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so -5 draws as empty and 150 as a full ring.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // Nothing to draw while the width or height is zero.
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves one full stroke width between the ring and the smaller side, so the centered
        // stroke is not clipped; a 60 px view with a 6 px stroke gives r = 24.
        float r = size / 2f - mStroke;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawOval(mOval, mRingPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives a 90-degree arc.
        canvas.drawArc(mOval, -90, 360f * mProgress / MAX, false, mProgressPaint);
        float icon = r * 0.8f;
        if (mStatus == Status.Loading) {
            // Each pause bar is a third of the icon width and sits at its left or right edge,
            // leaving a third as the gap.
            float barW = icon / 3f;
            canvas.drawRect(cx - icon / 2f, cy - icon / 2f, cx - icon / 2f + barW, cy + icon / 2f, mIconPaint);
            canvas.drawRect(cx + icon / 2f - barW, cy - icon / 2f, cx + icon / 2f, cy + icon / 2f, mIconPaint);
        } else {
            // The path is reused, so it is reset before each rebuild; its flat side lies a third
            // of the icon left of center and its tip half an icon to the right.
            mTriangle.reset();
            mTriangle.moveTo(cx - icon / 3f, cy - icon / 2f);
            mTriangle.lineTo(cx + icon / 2f, cy);
            mTriangle.lineTo(cx - icon / 3f, cy + icon / 2f);
            mTriangle.close();
            canvas.drawPath(mTriangle, mIconPaint);
        }
    }
}
