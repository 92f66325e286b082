package com.briterix.common.custom.draghelper;

/**
 * Selection hooks for a row; onItemClear resets what onItemSelected changed.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called method when current item changed, Show that interested current item to user
     */
    void onItemSelected();

    /**
     * Called method when current item finished, Reset Default state
     */
    void onItemClear();

}
