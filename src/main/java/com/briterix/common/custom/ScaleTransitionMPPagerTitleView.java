/*
 * Adds fake bold text to the selected title on top of the parent's colour and scale changes, and
 * turns it off again on deselection.
 */
package com.briterix.common.custom;

import android.content.Context;

/**
 * The scaling tab title whose selected title is also drawn bold.
 */
public class ScaleTransitionMPPagerTitleView extends ScaleTransitionPagerTitleView {

    public ScaleTransitionMPPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Changing the paint alone does not redraw the view, hence the invalidate calls.
        getPaint().setFakeBoldText(true);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
        invalidate();
    }
}
