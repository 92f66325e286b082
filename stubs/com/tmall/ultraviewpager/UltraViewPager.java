// Stand-in for UltraViewPager (com.tmall.ultraviewpager): a ViewPager in a RelativeLayout that can show neighbouring pages and size itself from the page ratio.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {
    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }

    private final ViewPager viewPager;
    private ScrollMode scrollMode = ScrollMode.HORIZONTAL;
    private float multiScreen = 1f;
    private double itemRatio;
    private boolean autoMeasureHeight;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        viewPager.setClipToPadding(false);
        setClipChildren(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setScrollMode(ScrollMode scrollMode) {
        // The mode is only stored, so pages always scroll sideways here, unlike UltraViewPager,
        // which turns its pager vertical for VERTICAL.
        this.scrollMode = scrollMode;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Width of one page as a share of this view's width; the rest shows the neighbours. */
    public void setMultiScreen(float ratio) {
        this.multiScreen = ratio;
        requestLayout();
    }

    /** Width / height of a page, used for the height when auto-measuring. */
    public void setItemRatio(double ratio) {
        this.itemRatio = ratio;
        requestLayout();
    }

    public void setAutoMeasureHeight(boolean autoMeasureHeight) {
        this.autoMeasureHeight = autoMeasureHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int pad = multiScreen > 0 && multiScreen < 1 ? (int) (width * (1 - multiScreen) / 2) : 0;
        if (viewPager.getPaddingLeft() != pad) {
            viewPager.setPadding(pad, 0, pad, 0);
        }
        if (autoMeasureHeight && itemRatio > 0 && width > 0) {
            int height = (int) ((width - 2 * pad) / itemRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
