/*
 * Base for single-layout list adapters: both constructors pass the layout resource and optional
 * starting data straight to BaseQuickAdapter, and subclasses do the binding.
 */
package com.briterix.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public abstract class RefreshQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public RefreshQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RefreshQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
