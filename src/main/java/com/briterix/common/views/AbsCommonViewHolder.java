/*
 * Base for view holders whose content loads on demand through loadData.
 */
package com.briterix.common.views;

import android.content.Context;
import android.view.ViewGroup;

/** A view holder whose data loads lazily, the first time {@link #loadData()} runs. */
public abstract class AbsCommonViewHolder extends AbsViewHolder {

    /**
     * Starts true and nothing here clears it, so checking and resetting it is up to the
     * subclasses' loadData.
     */
    protected boolean mFirstLoadData = true;

    public AbsCommonViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsCommonViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    /**
     * Empty here; subclasses supply the loading.
     */
    public void loadData() {
    }
}
