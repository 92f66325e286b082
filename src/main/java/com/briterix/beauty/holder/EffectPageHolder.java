/*
 * Abstract page of the effects panel that only fixes its layout, item_tiezhi_child, through
 * getLayoutId; subclasses supply the rest of the BeautyPanelHolder behaviour.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.briterix.beauty.R;

/**
 * A page of the effects panel: a single RecyclerView of items.
 */
public abstract class EffectPageHolder extends BeautyPanelHolder {

    public EffectPageHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_tiezhi_child;
    }
}
