package com.briterix.common.custom.draghelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener for manipulating items using a touch
 */

public interface OnStartDragListener {

    /**
     * Called when a view is requesting drag, Should be start drag event when user do long press or drag button interested
     *
     * @param viewHolder current viewHolder
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
