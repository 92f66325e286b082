package com.chad.library.adapter.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Section adapter: rows of type HEADER_TYPE are section headers bound through a() or b();
 * NORMAL_TYPE rows use the normal item layout.
 */
abstract class f<T : SectionEntity, VH : BaseViewHolder> : BaseMultiItemQuickAdapter<T, VH> {
    private val a: Int

    /**
     * @param sectionHeadResId The section head layout id for each item
     * @param data             The initial data
     */
    @JvmOverloads
    constructor(@LayoutRes sectionHeadResId: Int, data: MutableList<T>? = null) : super(data) {
        a = sectionHeadResId
        addItemType(SectionEntity.HEADER_TYPE, sectionHeadResId)
    }

    /**
     * @param sectionHeadResId The section head layout id for each item
     * @param layoutResId      The layout resource id of each item.
     * @param data             The initial data
     */
    constructor(@LayoutRes sectionHeadResId: Int, @LayoutRes layoutResId: Int, data: MutableList<T>? = null) : this(sectionHeadResId, data) {
        c(layoutResId)
    }

    /**
     * Registers the layout used for normal (non-header) items.
     *
     * @param layoutResId      The layout resource id of each item.
     */
    protected fun c(@LayoutRes layoutResId: Int) {
        addItemType(SectionEntity.NORMAL_TYPE, layoutResId)
    }

    protected override fun isFixedViewType(type: Int): Boolean {
        // Marks section headers as fixed, the same category the parent uses for its own header,
        // footer and empty views.
        return super.isFixedViewType(type) || type == SectionEntity.HEADER_TYPE
    }

    /**
     * Implement this method and use the helper to adapt the view to the given section header item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    protected abstract fun a(helper: VH, item: T)

    /**
     * Override this method to adapt the view to the given section header item with payloads.
     *
     * @param helper   A fully initialized helper.
     * @param item     The item that needs to be displayed.
     * @param payloads The payloads of the partial update.
     */
    protected open fun b(helper: VH, item: T, payloads: MutableList<Any>) {

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == SectionEntity.HEADER_TYPE) {
            // Headers bypass the parent's binding. Subtracting the header views maps adapter
            // position to data index: with one header view, position 3 is item 2.
            a(holder, getItem(position - headerLayoutCount))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so it falls back to the two-argument bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder.itemViewType == SectionEntity.HEADER_TYPE) {
            // Partial update of a section header; the default b() ignores it.
            b(holder, getItem(position - headerLayoutCount), payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
