/*
 * Base for list adapters whose rows come in several view types, each item naming its own type
 * through MultiItemEntity; the binding step here is left empty for subclasses to fill.
 */
package com.briterix.common.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class RefreshMultipleItemQuickAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public RefreshMultipleItemQuickAdapter(List<T> data) {
        super(data);
    }

    /**
     * Binds nothing for any view type; a subclass must override this to fill each holder.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        switch (helper.getItemViewType()) {
            default:
                break;
        }
    }
}
