/*
 * Adds nothing to ViewPager; both constructors pass straight through, so paging, measuring and
 * touch handling are those of the base class.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's page container (tab pages, indicator-bound pages).
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
