/*
 * Caches one view binding per row in its item view tag: bind calls the factory only while the tag
 * holds no binding, and getBinding casts the tag back.
 */
package com.briterix.common.ktx.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Keeps one view binding per holder (on its item view), so rows don't look their views up again. */
object BindingHolderUtil {

    fun <VB : ViewBinding> bind(holder: BaseViewHolder, block: (View) -> VB): BaseViewHolder {
        if (holder.itemView.tag !is ViewBinding) {
            holder.itemView.tag = block(holder.itemView)
        }
        return holder
    }

    /**
     * Fails with an exception if bind never ran for this holder.
     */
    fun getBinding(holder: BaseViewHolder): ViewBinding = holder.itemView.tag as ViewBinding
}

fun <VB : ViewBinding> BaseViewHolder.bind(block: (View) -> VB): BaseViewHolder = BindingHolderUtil.bind(this, block)

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(): VB = BindingHolderUtil.getBinding(this) as VB
