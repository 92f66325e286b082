/*
 * Links a row of child views to a ViewPager in both directions: a click moves the pager and a page
 * change moves the selection. Both paths end in select, which sets the selected state on each
 * child and remembers mCurPosition, so repeated calls for the same page do nothing. setViewPager
 * must be given a non-null pager.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The bottom tab bar: its n-th child is the button of page n. A tap on a button shows its page
 * (without the slide), and the button of the current page is the selected one.
 */
public class TabButtonGroup extends LinearLayout implements View.OnClickListener {

    private ViewPager mViewPager;
    /**
     * Starts at -1 so the first select always applies.
     */
    private int mCurPosition = -1;

    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public TabButtonGroup(Context context) {
        this(context, null);
    }

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Every direct child becomes a tab, whether inflated or added later; a click listener it
        // already had is replaced.
        child.setOnClickListener(this);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            // Detaching from the previous pager keeps an old pager from still driving this bar.
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageListener);
        select(viewPager.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        if (position < 0) {
            return;
        }
        if (mViewPager != null) {
            // When the page changes, the pager's callback may select first and the call below then
            // returns early; without a pager the click still selects.
            mViewPager.setCurrentItem(position, false);
        }
        select(position);
    }

    private void select(int position) {
        if (position == mCurPosition) {
            return;
        }
        mCurPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
