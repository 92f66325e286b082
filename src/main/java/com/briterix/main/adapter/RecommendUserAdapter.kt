/*
 * Lists recommended users with a tick each, keeping the tick on the item itself so it survives row
 * recycling. toggleChecked flips one item and redraws only its row, and getCheckedUids reads the
 * ticked ones back.
 */
package com.briterix.main.adapter

import android.widget.ImageView
import android.widget.TextView
import com.briterix.common.custom.MyRadioButton
import com.briterix.common.glide.ImgLoader
import com.briterix.common.utils.CommonIconUtil
import com.briterix.main.R
import com.briterix.main.bean.RecommendUserBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Users offered after registration, each with a tick; the ticked ones are greeted.
 */
class RecommendUserAdapter : BaseQuickAdapter<RecommendUserBean, BaseViewHolder>(R.layout.item_recommend) {

    override fun convert(holder: BaseViewHolder, item: RecommendUserBean) {
        ImgLoader.display(context, item.avatar, holder.getView<ImageView>(R.id.avatar))
        holder.getView<TextView>(R.id.name).text = item.user_nickname
        holder.getView<ImageView>(R.id.sex).setImageResource(CommonIconUtil.getSexIcon(item.sex))
        // Set from the item on every bind, so a recycled row never keeps another user's tick.
        holder.getView<MyRadioButton>(R.id.radioButton).isChecked = item.isChecked
    }

    fun toggleChecked(position: Int) {
        val item = getItem(position)
        item.isChecked = !item.isChecked
        // The model changes first, so the convert triggered here draws the new state.
        notifyItemChanged(position)
    }

    /**
     * Returned in list order; the list is empty when nothing is ticked.
     */
    fun getCheckedUids(): List<String> = data.filter { it.isChecked }.map { it.uid }
}
