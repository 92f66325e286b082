/*
 * Flow layout for impression tags. showData rebuilds one ImpressTextView2 child per bean,
 * onMeasure walks the children to find how many lines they need, and onLayout repeats the same
 * walk to place them. Both passes move a tag to a new line when it would pass the inner width, and
 * use the same gap between tags and between lines, so the two passes must stay in step.
 */
package com.briterix.one.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.one.bean.ImpressBean;

import java.util.List;

/**
 * Shows a list of impressions as coloured tags that wrap onto new lines.
 */
public class ImpressGroup extends ViewGroup {

    /**
     * Gap in pixels between tags on a line and between lines; the padding values go inside each
     * tag.
     */
    private final int mSpacing;
    private final int mPaddingH;
    private final int mPaddingV;

    public ImpressGroup(Context context) {
        this(context, null);
    }

    public ImpressGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImpressGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Example: at density 2.0 the gap is 16 px, and each tag gets 20 px of side padding and 8
        // px of top and bottom padding.
        mSpacing = (int) (8 * density);
        mPaddingH = (int) (10 * density);
        mPaddingV = (int) (4 * density);
    }

    public void showData(List<? extends ImpressBean> list) {
        // Old tags are removed first, so a null list leaves the group empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        for (ImpressBean bean : list) {
            ImpressTextView2 view = new ImpressTextView2(getContext());
            view.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
            view.setBean(bean);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setData(List<? extends ImpressBean> list) {
        showData(list);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured with no limit, so a tag keeps its full text width; a tag wider
            // than the row takes a line to itself.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // x > 0 keeps a line's first tag on it even when too wide; an unbounded width never
            // wraps, giving one line. Example: a 300 px inner width, tags of 120 and 150 px and a
            // 16 px gap: the second tag starts at 136 and ends at 286, so both fit; a third tag of
            // 40 px would end at 342 and wraps.
            if (!unbounded && x > 0 && x + w > available) {
                height += lineHeight + mSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + mSpacing;
            // x already includes the trailing gap, which is taken back here to get the line's real
            // right edge.
            widest = Math.max(widest, x - mSpacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the last line, which the loop has not counted; with no children the height is just
        // the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact or at-most width takes the whole width given rather than the widest line.
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : maxWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same wrap test as onMeasure, always bounded by the laid-out width.
            if (x > 0 && x + w > available) {
                y += lineHeight + mSpacing;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
