/*
 * Shows one topic per row by setting its topic text into tv_topic1 of the cell layout; nothing
 * else is bound.
 */
package com.briterix.main.adapter

import com.briterix.common.adapter.RefreshQuickAdapter
import com.briterix.main.R
import com.briterix.main.bean.TopicBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Topic names, one a row.
 */
class TopicAdapter : RefreshQuickAdapter<TopicBean>(R.layout.cell_topic) {
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        holder.setText(R.id.tv_topic1, item.topic)
    }
}
