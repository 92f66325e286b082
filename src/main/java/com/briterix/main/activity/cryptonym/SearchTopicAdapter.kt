/*
 * Shows topic search results and turns a tap into a selection through SelTopicActivity.pickTopic.
 * A result with a tid is an existing topic. A result without a tid stands for the typed text and
 * shows the create title; tapping it creates the topic on the server first. The created topic is
 * built from the server's answer, the search area is hidden, and the topic is picked like any
 * other.
 */
package com.briterix.main.activity.cryptonym

import android.content.Context
import com.alibaba.fastjson.JSON
import com.briterix.common.http.HttpCallback
import com.briterix.common.http.HttpClient
import com.briterix.common.ktx.util.gone
import com.briterix.main.R
import com.briterix.main.bean.CreateTopicBean
import com.briterix.main.bean.cryptonym.HotTopic
import com.briterix.main.util.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Search results (topic_search_item): a found topic is selected on tap; the entry without a tid
 * (nothing matched) creates the topic through Main.createTopic and selects it.
 */
class SearchTopicAdapter(private val owner: Context) : BaseQuickAdapter<HotTopic, BaseViewHolder>(R.layout.topic_search_item) {
    override fun convert(holder: BaseViewHolder, item: HotTopic) {
        holder.setText(R.id.search_topic_title, "#" + item.topic)
        // A missing count shows as empty text.
        holder.setText(R.id.search_topic_num, item.dy_nums ?: "")
        // The create title is hidden for every result that has a tid.
        holder.setGone(R.id.create_topic_title, item.tid != null)
        holder.itemView.setOnClickListener {
            val activity = owner as SelTopicActivity
            if (item.tid != null) {
                activity.pickTopic(item)
                return@setOnClickListener
            }
            HttpClient.getInstance().post("Main.createTopic", "createTopic").params("topic", item.topic)
                .execute(object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                        // The server message is shown whether or not creation worked. Even on
                        // success, pickTopic may still refuse the new topic when three are already
                        // selected.
                        ToastHelper.showMessage(msg)
                        if (code == 0 && info != null && info.isNotEmpty()) {
                            val bean = JSON.parseObject(info[0], CreateTopicBean::class.java)
                            val topic = HotTopic()
                            topic.tid = bean.tid
                            topic.topic = bean.topic
                            topic.type = bean.type
                            activity.findViewById<android.view.View>(R.id.ll_search)!!.gone()
                            activity.pickTopic(topic)
                        }
                    }
                })
        }
    }
}
