/*
 * Contract for showing and hiding a beauty UI and notifying a listener whenever its visibility
 * changes.
 */
package com.briterix.beauty.interfaces;

/**
 * Show/hide contract of a whole beauty UI.
 */
public interface BeautyPanel {

    void show();

    void hide();

    boolean isShowed();

    void setVisibilityListener(VisibilityListener visibilityListener);

    interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }
}
