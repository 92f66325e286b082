/*
 * Animates COUNT dots. Each dot has a fixed angle from the view's centre, a speed, a size, and a
 * distance kept as a fraction 0..1 of the half-diagonal. A self-reposting Runnable advances every
 * distance once per frame and then redraws. onDraw turns each fraction into a position and an
 * opacity. Attach, detach and both visibility callbacks all lead into updateRunning, which keeps
 * exactly one tick chain alive while the view can be seen.
 */
package com.briterix.common.custom.particle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * The matching background: small dots drift out from the centre and fade, looping while the view
 * is shown.
 */
public class ParticleView extends View {

    private static final int COUNT = 40;
    private static final long FRAME_MS = 16;

    /**
     * Parallel arrays indexed by dot. The distance is a fraction of the drawing radius, not
     * pixels.
     */
    private final float[] mAngle = new float[COUNT];
    private final float[] mDistance = new float[COUNT];
    private final float[] mSpeed = new float[COUNT];
    private final float[] mSize = new float[COUNT];
    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            step();
            invalidate();
            if (mRunning) {
                // The chain ends when mRunning is false at the end of a tick, and updateRunning
                // also removes any tick already queued.
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public ParticleView(Context context) {
        this(context, null);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setColor(0xFFFFFFFF);
        for (int i = 0; i < COUNT; i++) {
            reset(i);
            // Replaces the zero distance that reset just set, so the first frame shows dots spread
            // along their paths instead of all at the centre.
            mDistance[i] = mRandom.nextFloat();
        }
    }

    private void reset(int i) {
        mAngle[i] = (float) (mRandom.nextFloat() * Math.PI * 2);
        mDistance[i] = 0;
        // Moves 0.004 to 0.012 of the radius per frame. At 16 ms frames a dot takes about 250 to
        // 84 frames to cross, roughly 4 to 1.3 seconds.
        mSpeed[i] = 0.004f + mRandom.nextFloat() * 0.008f;
        // A radius of 1 to 3 dp, converted to pixels.
        mSize[i] = (1 + mRandom.nextFloat() * 2) * mDensity;
    }

    private void step() {
        for (int i = 0; i < COUNT; i++) {
            mDistance[i] += mSpeed[i];
            // A dot that reaches the edge restarts from the centre with a new random angle, speed
            // and size.
            if (mDistance[i] >= 1f) {
                reset(i);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Uses the half-diagonal, so a dot at distance 1 lies on a circle through the corners and
        // even paths toward the corners are covered.
        float radius = (float) Math.hypot(cx, cy);
        for (int i = 0; i < COUNT; i++) {
            float d = mDistance[i] * radius;
            // Fades linearly with distance: 0 gives 255, 0.5 gives 127, and near 1 it is almost
            // transparent.
            mPaint.setAlpha((int) (255 * (1f - mDistance[i])));
            canvas.drawCircle(cx + (float) Math.cos(mAngle[i]) * d, cy + (float) Math.sin(mAngle[i]) * d, mSize[i], mPaint);
        }
    }

    private void updateRunning() {
        // Animates only while attached and while both the view and its window are visible.
        boolean run = isAttachedToWindow() && getVisibility() == VISIBLE && getWindowVisibility() == VISIBLE;
        if (run != mRunning) {
            mRunning = run;
            // Cleared before posting so that at most one tick is ever queued.
            removeCallbacks(mTick);
            if (run) {
                post(mTick);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateRunning();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateRunning();
    }
}
