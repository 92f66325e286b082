/*
 * Turns raw touches on one child view into horizontal drag steps. The constructor registers itself
 * as that view's touch listener. Each move reports the screen-x distance since the previous event,
 * and a release or cancel reports that the drag has ended.
 */
package com.video.custom;

import android.view.MotionEvent;
import android.view.View;

/**
 * RangeSliderChildTouchProcess: for touch ACTION callback
 */

public class RangeSliderChildTouchProcess implements View.OnTouchListener {
    private final String tag = "RangeSliderChildViewTouchProcess";


    private View childView;
    /**
     * Screen x of the previous down or move event, so each onMove delta is measured from that
     * event and not from where the drag started.
     */
    private float lastRawX;

    private PositionChangedListener listener;

    public RangeSliderChildTouchProcess(View childView) {
        this.childView = childView;
        childView.setOnTouchListener(this);
    }


    public void setOnPositionChangedListener(PositionChangedListener currentTimeUsRightChangedListener) {
        this.listener = currentTimeUsRightChangedListener;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are screen-based, so the delta does not shift when the dragged
                // view itself is moved by the listener.
                float dx = event.getRawX() - lastRawX;
                lastRawX = event.getRawX();
                if (listener != null) {
                    listener.onMove(dx);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onUp();
                }
                // Clearing here and in default means a move that arrives without a fresh down
                // measures its first delta from 0.
                lastRawX = 0;
                break;
            default:
                lastRawX = 0;
                break;
        }

        // Returning true consumes the down event, which is what keeps the move, up and cancel
        // events coming to this view.
        return true;
    }

    public interface PositionChangedListener {
        void onMove(float dx);

        void onUp();
    }

}
