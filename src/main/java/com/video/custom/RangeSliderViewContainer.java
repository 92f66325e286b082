/*
 * Holds a time range as a start time and a duration and shows it as a row of three views: a start
 * handle, a span whose width is the duration converted to pixels, and an end handle. Each handle's
 * RangeSliderChildTouchProcess reports moves as pixel deltas, which the controller turns into
 * time. The start handle shifts the start while keeping the end fixed; the end handle changes only
 * the duration. The move callbacks call the controller directly, so init must run before any drag.
 * Every release marks the controller's range slider as changed.
 */
package com.video.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A time range on the timeline: a start handle, the covered span and an end handle. Dragging a
 * handle moves that end of the range.
 */
public class RangeSliderViewContainer extends LinearLayout {

    private VideoProgressController controller;
    private View startView;
    private View middleView;
    private View endView;
    private long startTimeUs;
    private long durationUs;

    public RangeSliderViewContainer(Context context) {
        this(context, null);
    }

    public RangeSliderViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each handle is 12 density-independent pixels wide. The span between them starts at zero
        // width until updatePosition sizes it.
        int handle = (int) (12 * getResources().getDisplayMetrics().density);
        startView = new View(context);
        startView.setBackgroundColor(Color.WHITE);
        middleView = new View(context);
        middleView.setBackgroundColor(0x66FF5E8E);
        endView = new View(context);
        endView.setBackgroundColor(Color.WHITE);
        addView(startView, new LayoutParams(handle, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(middleView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(endView, new LayoutParams(handle, ViewGroup.LayoutParams.MATCH_PARENT));
        new RangeSliderChildTouchProcess(startView).setOnPositionChangedListener(new RangeSliderChildTouchProcess.PositionChangedListener() {
            @Override
            public void onMove(float dx) {
                long dt = controller.pixelToTime(dx);
                // The start may not pass the end, so the shift is capped at the current duration.
                // Example: start 1,000,000 and duration 500,000 with dt 800,000 is capped to
                // 500,000, giving start 1,500,000 and duration 0.
                if (dt > durationUs) {
                    dt = durationUs;
                }
                // The start may not go below zero. For example, start 200,000 with dt -300,000
                // becomes dt -200,000, so the start lands on 0 and the duration grows by 200,000.
                if (startTimeUs + dt < 0) {
                    dt = -startTimeUs;
                }
                // Start and duration move by the same dt in opposite directions, so start +
                // duration (the end) stays put.
                startTimeUs += dt;
                durationUs -= dt;
                updatePosition();
            }

            @Override
            public void onUp() {
                controller.setRangeSliderChanged(true);
            }
        });
        new RangeSliderChildTouchProcess(endView).setOnPositionChangedListener(new RangeSliderChildTouchProcess.PositionChangedListener() {
            @Override
            public void onMove(float dx) {
                long dt = controller.pixelToTime(dx);
                // The duration is held between 0 and controller.getDuration() - startTimeUs.
                // Example: total 10,000,000, start 8,000,000, duration 1,500,000 and dt 1,000,000
                // give min(2,000,000, 2,500,000) = 2,000,000.
                durationUs = Math.max(0, Math.min(controller.getDuration() - startTimeUs, durationUs + dt));
                updatePosition();
            }

            @Override
            public void onUp() {
                controller.setRangeSliderChanged(true);
            }
        });
    }

    public void init(VideoProgressController controller, long startTimeUs, long durationUs) {
        this.controller = controller;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }

    public View getStartView() {
        return startView;
    }

    public long getStartTimeUs() {
        return startTimeUs;
    }

    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Places the range where its times are on the scrolled timeline.
     */
    public void updatePosition() {
        // Does nothing until init has supplied a controller.
        if (controller == null) {
            return;
        }
        ViewGroup.LayoutParams middle = middleView.getLayoutParams();
        middle.width = controller.timeToPixel(durationUs);
        middleView.setLayoutParams(middle);
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The left margin is only set when the parent uses MarginLayoutParams; otherwise the
        // horizontal place is left unchanged.
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).leftMargin = controller.getRangeSliderX(this);
            // The params are set again after changing the margin, so the new position gets laid
            // out.
            setLayoutParams(lp);
        }
    }
}
