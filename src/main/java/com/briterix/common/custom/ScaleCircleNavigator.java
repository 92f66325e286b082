/*
 * Draws pager indicator dots from two parallel arrays, one radius and one colour per dot.
 * resetState rebuilds both arrays from mCircleCount and mCurrentIndex, so every setter and every
 * page selection resets them, while onPageScrolled overwrites them in place during a swipe.
 * onMeasure, onDraw and onTouchEvent share the same geometry through centerX, so the drawn dots
 * and the tap areas line up.
 */
package com.briterix.common.custom;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots for a pager: the current page's dot is large and in the selected colour, the
 * others small and in the normal colour; while paging, the two dots involved grow and shrink
 * with the scroll. A tap on a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private int mCircleCount;
    private int mMinRadius;
    private int mMaxRadius;
    private int mNormalCircleColor = 0xFFCCCCCC;
    private int mSelectedCircleColor = 0xFF666666;
    private final int mCircleSpacing;
    /**
     * After resetState both arrays always have mCircleCount entries; onDraw and onPageScrolled
     * index them by dot number.
     */
    private float[] mRadius = new float[0];
    private int[] mColors = new int[0];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private OnCircleClickListener mCircleClickListener;
    private int mCurrentIndex;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMinRadius = Math.round(3 * density);
        mMaxRadius = Math.round(4 * density);
        // Sizes are fixed in pixels at construction as 3 dp, 4 dp and 8 dp; the radius setters
        // take pixels, and the spacing has no setter.
        mCircleSpacing = Math.round(8 * density);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        resetState();
        // The measured width depends on the count, so a new layout is requested.
        requestLayout();
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
        // A colour change keeps the size, so only a redraw is needed.
        resetState();
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
        resetState();
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
        resetState();
        requestLayout();
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
        resetState();
        requestLayout();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    private void resetState() {
        mRadius = new float[mCircleCount];
        mColors = new int[mCircleCount];
        for (int i = 0; i < mCircleCount; i++) {
            boolean selected = i == mCurrentIndex;
            mRadius[i] = selected ? mMaxRadius : mMinRadius;
            mColors[i] = selected ? mSelectedCircleColor : mNormalCircleColor;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every dot at its small size plus the spacing, plus max minus min at each end so an outer
        // dot can grow. Example: 5 dots, radii 3 and 4, spacing 8 give 30 + 2 + 32 = 64 px.
        int width = mCircleCount <= 0 ? 0
                : mCircleCount * mMinRadius * 2 + (mMaxRadius - mMinRadius) * 2 + (mCircleCount - 1) * mCircleSpacing;
        width += getPaddingLeft() + getPaddingRight();
        int height = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int i) {
        float content = mCircleCount * mMinRadius * 2 + (mMaxRadius - mMinRadius) * 2 + (mCircleCount - 1) * mCircleSpacing;
        // Centres the content in the view and steps one small diameter plus spacing per dot. With
        // width 64 and the numbers above, the centres fall at 4, 18, 32, 46 and 60, so the last
        // dot at radius 4 just reaches 64.
        float start = (getWidth() - content) / 2f + (mMaxRadius - mMinRadius);
        return start + mMinRadius + i * (mMinRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            mPaint.setColor(mColors[i]);
            canvas.drawCircle(centerX(i), cy, mRadius[i], mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the event is left to View's default handling.
        if (mCircleClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            for (int i = 0; i < mCircleCount; i++) {
                // Each dot owns half the spacing on each side, so neighbouring areas meet without
                // a gap; with radius 3 and spacing 8 a tap within 7 px of a centre counts, and a
                // tap exactly on a border goes to the lower index.
                if (Math.abs(x - centerX(i)) <= mMinRadius + mCircleSpacing / 2f) {
                    mCircleClickListener.onClick(i);
                    break;
                }
            }
        }
        // Consuming every event, the down included, is what makes the up event arrive here.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no dots there are no array entries to update.
        if (mCircleCount == 0) {
            return;
        }
        for (int i = 0; i < mCircleCount; i++) {
            float f;
            // The dot being left shrinks as the offset rises, the next one grows, and all others
            // fall back to normal. Example: position 1, offset 0.25 give dot 1 the factor 0.75
            // (radius 3.75 with radii 3 and 4) and dot 2 the factor 0.25 (radius 3.25).
            if (i == position) {
                f = 1 - positionOffset;
            } else if (i == position + 1) {
                f = positionOffset;
            } else {
                f = 0;
            }
            mRadius[i] = mMinRadius + (mMaxRadius - mMinRadius) * f;
            // ArgbEvaluator blends the two colours channel by channel by the same factor as the
            // radius.
            mColors[i] = (Integer) mArgbEvaluator.evaluate(f, mNormalCircleColor, mSelectedCircleColor);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before resetState so the new page's dot comes out large and in the
        // selected colour.
        mCurrentIndex = position;
        resetState();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
