/*
 * Shows ranked hot topics and defines the selection helpers shared by the topic adapters.
 * pickTopic adds a tapped topic to SelTopicActivity's selList after checking the limit and
 * duplicates. showSelection redraws the selected list and its counter. Every adapter that picks or
 * drops a topic ends in showSelection, so the shown selection and count follow selList.
 */
package com.briterix.main.activity.cryptonym

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briterix.common.ktx.util.gone
import com.briterix.common.ktx.util.visible
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.HotTopic
import com.briterix.main.util.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Hot topics (cell_topic_hot): rank, name, the first three highlighted; a tap selects the topic. */
class HotTopicAdapter(private val owner: Context) : BaseQuickAdapter<HotTopic, BaseViewHolder>(R.layout.cell_topic_hot) {
    override fun convert(holder: BaseViewHolder, item: HotTopic) {
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        // Rank is the 1-based position. layoutPosition 0 shows 1. Positions 0 to 2 (ranks 1 to 3)
        // get the hot icon, a purple number and a bold name. Position 3 shows 4 in black without
        // the icon.
        holder.setText(R.id.tv_num, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tv_topic, item.topic)
        val top = holder.layoutPosition < 3
        // Both branches set the icon, color and bold state, because reused rows must not keep an
        // earlier row's look.
        if (top) holder.getView<android.view.View>(R.id.iv_hot).visible() else holder.getView<android.view.View>(R.id.iv_hot).gone()
        tvNum.setTextColor(ContextCompat.getColor(context, if (top) R.color.purple_1f7 else R.color.black_354))
        holder.getView<TextView>(R.id.tv_topic).paint.isFakeBoldText = top
        holder.itemView.setOnClickListener { (owner as SelTopicActivity).pickTopic(item) }
    }
}

/** Adds a topic to the selection (at most 3, one per tid) and shows the selection. */
internal fun SelTopicActivity.pickTopic(topic: HotTopic) {
    // Once three are selected a tap is refused before the duplicate check and the selection stays
    // unchanged.
    if (selList.size == 3) {
        ToastHelper.showMessage("\u6700\u591a\u9009\u62e93\u4e2a\u8bdd\u9898")
        return
    }
    // A topic whose tid is already selected is refused, so selList never holds two entries with
    // the same tid.
    if (selList.any { it.tid == topic.tid }) {
        ToastHelper.showMessage("\u5df2\u7ecf\u5b58\u5728\u7684\u8bdd\u9898")
        return
    }
    selList.add(topic)
    showSelection()
}

internal fun SelTopicActivity.showSelection() {
    @Suppress("UNCHECKED_CAST")
    (findViewById<RecyclerView>(R.id.selRecycleView)!!.adapter as BaseQuickAdapter<HotTopic, *>).setList(ArrayList(selList))
    // The counter shows the selected count over the fixed limit of 3.
    findViewById<TextView>(R.id.tv_sel_topic)!!.text = "\u5df2\u9009\u8bdd\u9898(" + selList.size + "/" + 3 + ")"
}
