/*
 * Loops a 600 ms linear animation of a fraction from 0 to 1. Each frame draws a centred rectangle
 * whose width grows with the fraction while its alpha falls, so every cycle spreads out from the
 * middle and fades. An animator exists only while the view is attached and shown. Attaching and
 * visibility changes call updateAnimation, which creates one if none is running; hiding or
 * detaching cancels it and drops it.
 */
package com.video.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Thin loading line under a video: a segment that grows from the centre to both ends and repeats
 * while the view is visible.
 */
public class VideoLoadingBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public VideoLoadingBar(Context context) {
        this(context, null);
    }

    public VideoLoadingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        // isShown also requires every ancestor to be visible, so hiding a parent stops the
        // animation too.
        if (isShown() && isAttachedToWindow()) {
            // The null check stops a second animator from starting when the view is already
            // animating.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(600);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        fraction = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Dropping the reference lets the next updateAnimation build a fresh animator.
            // fraction keeps its last value until then.
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 400 and fraction 0.5 give half 100, so the rectangle covers x 100..300,
        // with alpha (int) (255 * 0.5) = 127.
        float half = getWidth() / 2f * fraction;
        // At fraction 0 the alpha is full but the width is zero. As the fraction nears 1, the
        // full-width bar is almost transparent.
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
    }
}
