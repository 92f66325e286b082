/*
 * Turns two dp values into pixels once, then gives each RecyclerView item offsets and, unless
 * switched off, paints the gaps. getItemOffsets chooses one of three layouts by layout manager
 * type: grid, horizontal linear, or anything else treated as a vertical list. onDraw reads only
 * the children's laid-out bounds, so it paints below and to the right of every attached child
 * whatever layout produced them. The offsets-only flag is read on every draw, so it can be set at
 * any time.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for linear and grid lists: space (dp) between items and edge (dp) along the list's
 * sides. Unless only offsets are wanted, the gaps between items are painted in the given colour.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mEdge;
    private final Paint mPaint = new Paint();
    private boolean mOnlySetItemOffsetsButNoDraw;

    public ItemDecoration(Context context, int color, float spaceDp, float edgeDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Dp to pixels with rounding, for example 3 dp at density 1.5 gives 4.5, rounded to 5 px.
        mSpace = Math.round(spaceDp * density);
        mEdge = Math.round(edgeDp * density);
        mPaint.setColor(color);
    }

    public void setOnlySetItemOffsetsButNoDraw(boolean onlySetItemOffsetsButNoDraw) {
        mOnlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position; outRect is left as it was passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            // Each cell takes the same share t of the side room; the gaps between cells come out as
            // mSpace and the outer ones as mEdge.
            float t = (2f * mEdge + (spanCount - 1) * mSpace) / spanCount;
            // Worked example with spanCount 3, mEdge 10 and mSpace 8: t = 12, so the columns get
            // left/right insets of 10/2, 6/6 and 2/10, giving outer margins of 10 and gaps of 2 +
            // 6 = 8 between neighbours.
            float left = mEdge + spanIndex * (mSpace - t);
            // An item spanning several columns takes its left inset from its first column and its
            // right inset from its last one.
            float lastLeft = mEdge + (spanIndex + spanSize - 1) * (mSpace - t);
            outRect.left = Math.round(left);
            outRect.right = Math.round(t - lastLeft);
            // Only the first row gets the top edge; every row, the last included, is followed by
            // mSpace.
            outRect.top = row == 0 ? mEdge : 0;
            outRect.bottom = mSpace;
        } else if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            // Horizontal lists: only the first item gets the leading edge, every item is followed
            // by mSpace, and top and bottom both get mEdge.
            outRect.left = position == 0 ? mEdge : 0;
            outRect.right = mSpace;
            outRect.top = mEdge;
            outRect.bottom = mEdge;
        } else {
            // Vertical lists and any other layout manager: only the first item gets the top edge,
            // every item has mSpace below it, and both sides get mEdge.
            outRect.top = position == 0 ? mEdge : 0;
            outRect.bottom = mSpace;
            outRect.left = mEdge;
            outRect.right = mEdge;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is painted when only offsets were asked for or when the gap is zero or negative.
        if (mOnlySetItemOffsetsButNoDraw || mSpace <= 0) {
            return;
        }
        // Uses layout bounds, which ignore translation, so a child moved by an animation has its
        // gap painted at its resting place.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The gap under and to the right of each item.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mSpace, child.getBottom() + mSpace, mPaint);
            // The right strip covers only the item's own height; the corner below it is already
            // filled by the bottom strip drawn just before.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSpace, child.getBottom(), mPaint);
        }
    }
}
