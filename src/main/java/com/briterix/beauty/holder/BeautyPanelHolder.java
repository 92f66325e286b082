/*
 * Base class for the pager's page holders, carrying the BeautyClickListener the pager installs
 * right after creating each holder.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.briterix.beauty.interfaces.BeautyClickListener;
import com.briterix.common.views.AbsCommonViewHolder;

public abstract class BeautyPanelHolder extends AbsCommonViewHolder {

    /**
     * Null until setClickListener is called, so subclasses check it before forwarding clicks.
     */
    protected BeautyClickListener clickListener;

    public BeautyPanelHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void setClickListener(BeautyClickListener listener) {
        clickListener = listener;
    }
}
