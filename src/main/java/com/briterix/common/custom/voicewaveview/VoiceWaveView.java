/*
 * Keeps three lists of bar values that callers append to. onDraw joins them into one row, reading
 * the body from mOffset onwards with wrap-around, scales every bar to the tallest value, and
 * centres the row. start posts mTick, which advances mOffset by one body position every FRAME_MS
 * and redraws. stop and detachment cancel it.
 */
package com.briterix.common.custom.voicewaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A voice wave: a row of rounded bars whose heights are the header values, then the body values,
 * then the footer values (relative to the largest one). While started the body bars roll along
 * so the wave moves; header and footer stay still.
 */
public class VoiceWaveView extends View {

    private static final long FRAME_MS = 150;

    private final List<Integer> mHeader = new ArrayList<>();
    private final List<Integer> mBody = new ArrayList<>();
    private final List<Integer> mFooter = new ArrayList<>();
    /** 条与条之间的间距 (px) */
    private float mLineSpace;
    /**
     * 2 dp bar width. It is also the corner diameter and the minimum bar height.
     */
    private final float mLineWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Index into mBody where the drawn body begins. It stays below mBody.size() whenever the body
     * is not empty.
     */
    private int mOffset;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mBody.isEmpty()) {
                // With an empty body the offset stays put and the modulo is never taken with zero.
                mOffset = (mOffset + 1) % mBody.size();
            }
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mLineWidth = 2 * density;
        mLineSpace = 2 * density;
        mPaint.setColor(0xFFFFFFFF);
    }

    public void addHeader(int value) {
        mHeader.add(value);
        invalidate();
    }

    public void addBody(int value) {
        mBody.add(value);
        invalidate();
    }

    public void addFooter(int value) {
        mFooter.add(value);
        invalidate();
    }

    public float getLineSpace() {
        return mLineSpace;
    }

    public void setLineSpace(float lineSpace) {
        mLineSpace = lineSpace;
        invalidate();
    }

    public void start() {
        if (mRunning) {
            // Prevents a second tick chain from being queued, which would double the rolling
            // speed.
            return;
        }
        mRunning = true;
        post(mTick);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mTick);
        // Resets the roll so the body shows in insertion order again.
        mOffset = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
        // Cleared so that start works again after the view is reattached.
        mRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Integer> bars = new ArrayList<>(mHeader);
        for (int i = 0; i < mBody.size(); i++) {
            // A rotated read: body [3, 5, 8] with offset 1 gives 5, 8, 3.
            bars.add(mBody.get((i + mOffset) % mBody.size()));
        }
        bars.addAll(mFooter);
        if (bars.isEmpty()) {
            return;
        }
        // Starting at 1 keeps the division safe when every value is zero or negative.
        int max = 1;
        for (int v : bars) {
            max = Math.max(max, v);
        }
        float total = bars.size() * mLineWidth + (bars.size() - 1) * mLineSpace;
        // Centres the row horizontally.
        float x = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        float full = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = mLineWidth / 2f;
        for (int v : bars) {
            // Height is proportional to the largest value but at least one bar width. With 40 px
            // of usable height, value 5 of max 10 gives 20 px, and a zero gives a round dot.
            float h = Math.max(mLineWidth, full * v / max);
            mRect.set(x, cy - h / 2f, x + mLineWidth, cy + h / 2f);
            canvas.drawRoundRect(mRect, r, r, mPaint);
            x += mLineWidth + mLineSpace;
        }
    }
}
