/*
 * Draws a bar from the left edge out to the pixel offset last passed to setCurPosition, over the
 * full height of the view, in one fixed colour. Each new offset triggers a redraw.
 */
package com.video.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bar under the timeline showing how far the video has been played back, as far as the strip
 * has been scrolled.
 */
public class ColorfulProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private VideoProgressController controller;
    private float curPosition;

    public ColorfulProgress(Context context) {
        this(context, null);
    }

    public ColorfulProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF5E8E);
        // The default height is 4 density-independent pixels, and the cast truncates it. For
        // example, at density 2.75 it becomes (int) 11.0 = 11 px.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (4 * getResources().getDisplayMetrics().density)));
    }

    public void setVideoProgressController(VideoProgressController controller) {
        this.controller = controller;
    }

    /**
     * The scroll offset of the strip, in pixels.
     */
    public void setCurPosition(float scrollOffset) {
        curPosition = scrollOffset;
        // Requests a redraw, so onDraw runs again with the new offset.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // curPosition is not clamped. An offset wider than the view simply fills the whole width.
        canvas.drawRect(0, 0, curPosition, getHeight(), paint);
    }
}
