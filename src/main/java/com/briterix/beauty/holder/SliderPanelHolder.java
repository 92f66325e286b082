/*
 * Abstract sub-panel driven by a slider shared with its parent. applyIntensity passes each slider
 * change to onSliderChanged, and applySelected calls onResetRequested, whose default hides the
 * slider through the PanelListener. Subclasses override these two hooks.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.briterix.beauty.R;

/**
 * A beauty sub-panel whose values are set with the shared slider of its parent. Its content is a
 * single RecyclerView of items.
 */
public abstract class SliderPanelHolder extends BeautyPanelHolder {

    protected PanelListener listener;
    protected PanelListener clickListener;

    public SliderPanelHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_tiezhi_child;
    }

    public void setClickListener(PanelListener l) {
        // Both fields get the same listener, so either name reaches the same object.
        listener = l;
        clickListener = l;
    }

    /**
     * The slider moved: value is progress / max.
     */
    public void applyIntensity(float rate, int progress) {
        onSliderChanged(rate, progress);
    }

    /**
     * The panel became current: show the slider for the selected item.
     */
    public void applySelected() {
        onResetRequested();
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onSliderChanged(float rate, int progress) {
    }

    public void onResetRequested() {
        if (listener != null) {
            listener.updateSeekBar(false, 0, 0);
        }
    }

    public interface PanelListener {
        void updateSeekBar(boolean show, int max, int progress);
    }
}
