/*
 * Holds one time point in startTimeMs and shows it as a 2 dp marker the full height of the
 * container. The whole container is dragged through RangeSliderChildTouchProcess. Each pixel delta
 * is converted to time by the controller, clamped into 0..controller.getDuration(), and then
 * applied as a new position. A release marks the controller's range slider as changed.
 * setStartTimeMs does not move the view, so updatePosition must follow it.
 */
package com.video.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A point on the timeline (a thin marker) that can be dragged to another time.
 */
public class SliderViewContainer extends FrameLayout {

    private VideoProgressController controller;
    private long startTimeMs;

    public SliderViewContainer(Context context) {
        this(context, null);
    }

    public SliderViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View marker = new View(context);
        marker.setBackgroundColor(Color.YELLOW);
        addView(marker, new LayoutParams((int) (2 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT));
        new RangeSliderChildTouchProcess(this).setOnPositionChangedListener(new RangeSliderChildTouchProcess.PositionChangedListener() {
            @Override
            public void onMove(float dx) {
                // Drags are ignored until setVideoProgressControlloer has supplied a controller.
                if (controller == null) {
                    return;
                }
                // Example: total 5,000, start 4,800 and a delta converting to 500 give min(5,000,
                // 5,300) = 5,000, so the point stops at the end.
                startTimeMs = Math.max(0, Math.min(controller.getDuration(), startTimeMs + controller.pixelToTime(dx)));
                updatePosition();
            }

            @Override
            public void onUp() {
                if (controller != null) {
                    controller.setRangeSliderChanged(true);
                }
            }
        });
    }

    public void setVideoProgressControlloer(VideoProgressController controller) {
        this.controller = controller;
    }

    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public void updatePosition() {
        if (controller == null) {
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The marker is only moved when the parent uses MarginLayoutParams, since the position is
        // the left margin.
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).leftMargin = controller.getSliderX(this);
            setLayoutParams(lp);
        }
    }
}
