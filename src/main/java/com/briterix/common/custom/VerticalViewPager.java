/*
 * Makes a horizontal ViewPager page vertically in two parts: a page transformer redraws the pages
 * stacked vertically, and swapXY maps touch coordinates so the base class's horizontal drag logic
 * reacts to vertical movement.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down: a vertical swipe turns the page, and pages are laid out
 * one below the other.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Cancel the horizontal slide and move the page vertically instead.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
        // The horizontal edge glow would show at the sides, so overscroll is turned off.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** Swaps x and y so the horizontal pager logic follows vertical moves. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before layout there is no size to scale against, so the event passes unchanged.
        if (width <= 0 || height <= 0) {
            return ev;
        }
        // Each coordinate is scaled onto the other axis; with width 500 and height 1000, (100,
        // 400) becomes (200, 200), and swapping again gives (100, 400) back.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event is changed in place and, if not intercepted, goes on to the children, so it is
        // swapped back to its real coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
