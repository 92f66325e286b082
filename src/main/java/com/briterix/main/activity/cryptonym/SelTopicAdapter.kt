/*
 * Renders the topics in SelTopicActivity.selList with a leading #. Removal edits selList directly
 * and then calls showSelection, which redraws this list from a copy and updates the count.
 */
package com.briterix.main.activity.cryptonym

import android.content.Context
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.HotTopic
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The selected topics (cell_topic_sel); the cross removes one from the selection. */
class SelTopicAdapter(private val owner: Context) : BaseQuickAdapter<HotTopic, BaseViewHolder>(R.layout.cell_topic_sel) {
    override fun convert(holder: BaseViewHolder, item: HotTopic) {
        holder.setText(R.id.tv_topic, "#" + item.topic)
        holder.getView<android.view.View>(R.id.iv_del).setOnClickListener {
            // owner must be the SelTopicActivity, or the cast throws.
            val activity = owner as SelTopicActivity
            activity.selList.removeAll { it.tid == item.tid }
            activity.showSelection()
        }
    }
}
