/*
 * Draws a grey track, a coloured segment between the two thumb values, and each thumb with its
 * text above it. Everything is positioned through xOf, which maps a value linearly between
 * lineStart and lineEnd. Touch works the other way: valueOf maps the finger's x to a clamped
 * value, and moveTouching writes it into the thumb chosen at ACTION_DOWN, bounded by the other
 * thumb's value. onMeasure asks for exactly the height onDraw uses, which is the text with the
 * thumb row below it.
 */
package com.briterix.common.custom.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A bar with two thumbs choosing a range [left, right] of min..max. Each thumb shows its value
 * above it, written with the indicator format. A drag moves the nearer thumb; the thumbs never
 * cross.
 */
public class RangeSeekBar extends View {

    private float mMin = 0;
    private float mMax = 100;
    /**
     * The constructor sets left to mMin and right to mMax, so the full range is selected at first.
     */
    private final SeekBar mLeftSeekBar = new SeekBar();
    private final SeekBar mRightSeekBar = new SeekBar();
    private DecimalFormat mIndicatorFormat;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp. It also insets the track from both sides, so a thumb at either end stays inside the
     * padding.
     */
    private final float mThumbRadius;
    private final float mLineHeight;
    /**
     * The thumb being dragged, or null between gestures.
     */
    private SeekBar mTouching;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mThumbRadius = 12 * density;
        mLineHeight = 3 * density;
        mLinePaint.setColor(0xFFE5E5E5);
        mRangePaint.setColor(Color.parseColor("#FF5C8D"));
        mThumbPaint.setColor(Color.WHITE);
        mThumbStrokePaint.setStyle(Paint.Style.STROKE);
        mThumbStrokePaint.setStrokeWidth(density);
        mThumbStrokePaint.setColor(0xFFDDDDDD);
        mTextPaint.setColor(0xFF333333);
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLeftSeekBar.progress = mMin;
        mRightSeekBar.progress = mMax;
    }

    public void setProgress(float leftValue, float rightValue) {
        // Order and range are fixed here: setProgress(80, 20) gives left 20 and right 80, and
        // setProgress(-5, 150) gives 0 and 100 with the default range.
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        mLeftSeekBar.progress = left;
        mRightSeekBar.progress = right;
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        // DecimalFormat throws here if the pattern is invalid.
        mIndicatorFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return mLeftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return mRightSeekBar;
    }

    private float clamp(float v) {
        return Math.max(mMin, Math.min(mMax, v));
    }

    private float lineStart() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float lineEnd() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float xOf(float value) {
        // Example with range 0..100 and a track from 24 to 224 px: the value 25 maps to 24 + 200 *
        // 0.25 = 74.
        return lineStart() + (lineEnd() - lineStart()) * (value - mMin) / (mMax - mMin);
    }

    private float valueOf(float x) {
        float width = lineEnd() - lineStart();
        // Before layout, or when padding leaves no track, every touch reads as mMin.
        if (width <= 0) {
            return mMin;
        }
        // The inverse of xOf, clamped so that a finger past either end reads as min or max.
        return clamp(mMin + (x - lineStart()) / width * (mMax - mMin));
    }

    private String indicatorText(float value) {
        // Without a format the raw float is printed, for example 25.0.
        return mIndicatorFormat != null ? mIndicatorFormat.format(value) : String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Text height plus 2.5 thumb radii: 1.25 below the track centre and 1.25 between the track
        // centre and the text bottom, matching lineY and textY in onDraw.
        int wanted = (int) (fm.descent - fm.ascent + mThumbRadius * 2.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float lineY() {
        // The track centre sits 1.25 radii above the bottom padding, leaving a quarter radius
        // under the thumb.
        return getHeight() - getPaddingBottom() - mThumbRadius * 1.25f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = lineY();
        float half = mLineHeight / 2f;
        canvas.drawRect(lineStart(), y - half, lineEnd(), y + half, mLinePaint);
        float lx = xOf(mLeftSeekBar.progress);
        float rx = xOf(mRightSeekBar.progress);
        // Drawn after the grey track so the selected segment covers it.
        canvas.drawRect(lx, y - half, rx, y + half, mRangePaint);
        // The baseline is lifted by the descent, so the text's lowest point sits 1.25 radii above
        // the track centre, a quarter radius over the thumb.
        float textY = y - mThumbRadius * 1.25f - mTextPaint.getFontMetrics().descent;
        for (SeekBar bar : new SeekBar[]{mLeftSeekBar, mRightSeekBar}) {
            float x = xOf(bar.progress);
            canvas.drawCircle(x, y, mThumbRadius, mThumbPaint);
            canvas.drawCircle(x, y, mThumbRadius, mThumbStrokePaint);
            canvas.drawText(indicatorText(bar.progress), x, textY, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(x - xOf(mLeftSeekBar.progress));
                float dr = Math.abs(x - xOf(mRightSeekBar.progress));
                // On a tie (both thumbs at one place) the side the finger is on decides.
                if (dl < dr || (dl == dr && x < xOf(mLeftSeekBar.progress))) {
                    mTouching = mLeftSeekBar;
                } else {
                    mTouching = mRightSeekBar;
                }
                // Stops a scrolling parent from taking over the drag until the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTouching(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTouching(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final position is applied before the thumb is released.
                moveTouching(x);
                mTouching = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTouching(float x) {
        if (mTouching == null) {
            return;
        }
        float value = valueOf(x);
        if (mTouching == mLeftSeekBar) {
            // A thumb pushed past the other stops at its value, so left never exceeds right; both
            // may share one value.
            mLeftSeekBar.progress = Math.min(value, mRightSeekBar.progress);
        } else {
            mRightSeekBar.progress = Math.max(value, mLeftSeekBar.progress);
        }
        invalidate();
    }
}
