/*
 * Keeps two pin indices in the range 0..MAX_INDEX and maps them linearly onto a track. The track
 * is inset from each side by the padding plus one thumb radius, so the thumb circles stay inside
 * the view. On ACTION_DOWN the nearer thumb is picked. MOVE and UP then move that thumb while left
 * stays strictly below right. The RangeChangeListener gets onRangeStart once per press and
 * onRangeChanged on every change, plus once more on release.
 */
package com.video.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs (left = 0, right = 1) whose pins run 0..100 (percent of the range).
 */
public class RangeSlider extends View {

    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;
    private static final int MAX_INDEX = 100;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    private int leftPinIndex;
    /**
     * The touch handling keeps leftPinIndex < rightPinIndex, starting from the ends 0 and
     * MAX_INDEX.
     */
    private int rightPinIndex = MAX_INDEX;
    /**
     * -1 means no drag is in progress. ACTION_DOWN sets it to TYPE_LEFT or TYPE_RIGHT; UP, CANCEL
     * and reset clear it.
     */
    private int draggingThumb = -1;
    private RangeChangeListener rangeChangeListener;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 8 * density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.WHITE);
        rangePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setRangeChangeListener(RangeChangeListener rangeChangeListener) {
        this.rangeChangeListener = rangeChangeListener;
    }

    /**
     * Puts both thumbs back at the ends.
     */
    public void reset() {
        leftPinIndex = 0;
        rightPinIndex = MAX_INDEX;
        draggingThumb = -1;
        invalidate();
    }

    public int getLeftIndex() {
        return leftPinIndex;
    }

    public int getRightIndex() {
        return rightPinIndex;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // The floor of 1 stops indexOf from dividing by zero before layout, or when the padding
        // and thumbs are wider than the view.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(int index) {
        // Example: width 300, no padding and radius 10 give trackStart 10 and trackWidth 280, so
        // index 50 maps to 10 + 280 * 50 / 100 = 150.
        return trackStart() + trackWidth() * index / MAX_INDEX;
    }

    private int indexOf(float x) {
        // This is the inverse of xOf, rounded to the nearest index. With the numbers above, x 150
        // gives 140 * 100 / 280 = 50. The clamp sends touches past either end to 0 or MAX_INDEX.
        int index = Math.round((x - trackStart()) * MAX_INDEX / trackWidth());
        return Math.max(0, Math.min(MAX_INDEX, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        canvas.drawLine(trackStart(), cy, trackStart() + trackWidth(), cy, linePaint);
        // The selected span is drawn over the grey track. The circles are drawn after it, so they
        // cover the line ends.
        canvas.drawLine(xOf(leftPinIndex), cy, xOf(rightPinIndex), cy, rangePaint);
        canvas.drawCircle(xOf(leftPinIndex), cy, thumbRadius, thumbPaint);
        canvas.drawCircle(xOf(rightPinIndex), cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled slider does not consume touches at all.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(x - xOf(leftPinIndex));
                float dr = Math.abs(x - xOf(rightPinIndex));
                // A touch exactly halfway between the two thumbs picks the left one.
                draggingThumb = dl <= dr ? TYPE_LEFT : TYPE_RIGHT;
                // Stops the parent from intercepting the rest of the gesture, so a drag is not
                // taken over by an enclosing scroller.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (rangeChangeListener != null) {
                    rangeChangeListener.onRangeStart(draggingThumb);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A MOVE or UP without a DOWN handled here, or one after a CANCEL, is ignored and
                // not consumed.
                if (draggingThumb < 0) {
                    return false;
                }
                int index = indexOf(x);
                boolean changed = false;
                // A move that would reach or pass the other thumb is dropped, not clamped. For
                // example, with the right pin at 40, dragging the left thumb to index 45 leaves
                // the left pin where it was.
                if (draggingThumb == TYPE_LEFT && index < rightPinIndex && index != leftPinIndex) {
                    leftPinIndex = index;
                    changed = true;
                } else if (draggingThumb == TYPE_RIGHT && index > leftPinIndex && index != rightPinIndex) {
                    rightPinIndex = index;
                    changed = true;
                }
                if (changed) {
                    invalidate();
                }
                // The thumb is copied before UP clears draggingThumb, so the listener still learns
                // which thumb was released.
                int thumb = draggingThumb;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    draggingThumb = -1;
                }
                // On UP the listener is always called, even without a change, so it gets the final
                // range.
                if ((changed || event.getActionMasked() == MotionEvent.ACTION_UP) && rangeChangeListener != null) {
                    rangeChangeListener.onRangeChanged(thumb, leftPinIndex, rightPinIndex);
                }
                return true;
            // A cancel ends the drag without telling the listener. The pins keep their last
            // values.
            case MotionEvent.ACTION_CANCEL:
                draggingThumb = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface RangeChangeListener {
        void onRangeStart(int thumbIndex);

        void onRangeChanged(int thumbIndex, int leftPinIndex, int rightPinIndex);
    }
}
