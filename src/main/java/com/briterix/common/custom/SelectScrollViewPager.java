/*
 * Swallows move events while scrolling is off, before they reach the pager or its pages; the flag
 * is read on every event, so it can be switched at any time.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tmall.ultraviewpager.UltraViewPager;

/**
 * An UltraViewPager whose swiping can be switched off (setScroll$Touch(false)) while taps still
 * reach the pages.
 */
public class SelectScrollViewPager extends UltraViewPager {

    private boolean mScrollTouch = true;

    public SelectScrollViewPager(Context context) {
        super(context);
    }

    public SelectScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll$Touch(boolean scroll) {
        mScrollTouch = scroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without moves the inner pager never starts a drag; down and up still make a tap.
        if (!mScrollTouch && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true marks the move as handled, so scrolling views inside the pages get no
            // moves either while swiping is off.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
