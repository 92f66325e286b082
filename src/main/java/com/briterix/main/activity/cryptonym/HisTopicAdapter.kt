/*
 * Lists earlier topics by name and passes a tapped one to SelTopicActivity.pickTopic, which
 * applies the limit and duplicate checks.
 */
package com.briterix.main.activity.cryptonym

import android.content.Context
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.HotTopic
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Topics used before (cell_topic_his); a tap selects the topic again. */
class HisTopicAdapter(private val owner: Context) : BaseQuickAdapter<HotTopic, BaseViewHolder>(R.layout.cell_topic_his) {
    override fun convert(holder: BaseViewHolder, item: HotTopic) {
        holder.setText(R.id.tv_his_topic, item.topic)
        // Only the text view reacts, not the whole row; owner must be a SelTopicActivity or the
        // cast throws.
        holder.getView<android.view.View>(R.id.tv_his_topic).setOnClickListener { (owner as SelTopicActivity).pickTopic(item) }
    }
}
