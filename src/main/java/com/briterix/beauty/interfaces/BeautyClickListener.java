/*
 * Lets sub-panels switch between the beauty UI's pages or close it; only onHideClicked has a body,
 * which returns to the main page.
 */
package com.briterix.beauty.interfaces;

/**
 * Navigation between the pages of the beauty UI, called by its sub-panels.
 */
public interface BeautyClickListener {

    void dismiss();

    void showMainPage();

    void showTieZhiPage();

    void showMeiYanPage();

    void showTeXiaoPage();

    void showHahaPage();

    /**
     * The hide button of a sub-page goes back to the main page.
     */
    default void onHideClicked() {
        showMainPage();
    }
}
