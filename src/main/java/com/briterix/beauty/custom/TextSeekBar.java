/*
 * Seek bar that draws its current progress number above the thumb and forwards only user-made
 * changes to a SeekBarListener. It registers itself as its own change listener in the constructor.
 * onProgressChanged turns each change into a rate and progress pair.
 */
package com.briterix.beauty.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar that writes its progress above the thumb and reports changes made by the user as a
 * rate (progress / max) together with the progress.
 */
public class TextSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    private SeekBarListener actionListener;
    private final Paint textPaint;
    private final Rect textBounds = new Rect();

    public TextSeekBar(Context context) {
        this(context, null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // 12sp converted to pixels with the display's scaled density.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // A SeekBar keeps only one change listener, so setting another one from outside would stop
        // the applyIntensity calls.
        setOnSeekBarChangeListener(this);
    }

    public void setActionListener(SeekBarListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = String.valueOf(getProgress());
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centres the text on the thumb's position along the track. For example, width 300, no
        // padding, max 100 and progress 50 give x = 150 minus half the text width. A max of 0
        // centres the text on the left padding edge.
        float x = getPaddingLeft() + (getMax() > 0 ? available * getProgress() / (float) getMax() : 0) - textBounds.width() / 2f;
        canvas.drawText(text, x, textBounds.height(), textPaint);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && actionListener != null) {
            int max = getMax();
            // The rate is progress / max, so 30 of 100 gives 0.3; a max of 0 gives 0 instead of
            // dividing by zero.
            actionListener.applyIntensity(max > 0 ? progress / (float) max : 0f, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public interface SeekBarListener {
        /**
         * SeekBar数值变化事件
         */
        void applyIntensity(float value, int progress);
    }
}
