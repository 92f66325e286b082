package com.briterix.common.custom.draghelper;

/**
 * Interface for ItemTouchHelper to change Data set and notify RecyclerView Adapter changed
 */
public interface ItemTouchHelperAdapter {

    /**
     * Swap position of two items
     * @param fromPosition from
     * @param toPosition to
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called method after swiping
     * @param position current position
     */
    void onItemDismiss(int position);
}
