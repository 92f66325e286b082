/*
 * Lets the user choose up to three topics from a hot list or a history list, or add a newly
 * created one. The chosen topics are kept in mSelList, and mSelAdapter is given that list after
 * each change. The hot and history adapters are each built lazily by a small factory whose
 * invoke() passes the factory itself in as the adapter's owner, so click listeners reach the
 * activity through adapter.owner.activity. The two HTTP callbacks act only on code 0: they hide
 * the search area, clear the search text and refresh the adapter they were given.
 */
package com.briterix.main.activity.cryptonym

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.briterix.common.http.HttpCallback
import com.briterix.common.ktx.util.gone
import com.briterix.common.ktx.util.visible
import com.briterix.common.ktx.viewbinding.binding
import com.briterix.main.R
import com.briterix.main.bean.CreateTopicBean
import com.briterix.main.bean.cryptonym.HotTopic
import com.briterix.main.databinding.ActivityTopicSelBinding
import com.briterix.main.util.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelTopicActivity : AppActivity() {
    // Inflates the layout and sets it as the content view on first access
    private val binding by binding<ActivityTopicSelBinding>()

    /**
     * Built on first access by calling the factory as a function, so the factory instance becomes
     * the adapter's owner.
     */
    private val hotAdapter by lazy { HotAdapterFactory(this)() }

    private val hisAdapter by lazy { HisAdapterFactory(this)() }

    /**
     * Shows the chosen topics, and every path that changes mSelList calls setList on it
     * afterwards.
     */
    private val mSelAdapter by lazy { SelTopicAdapter() }

    // Topics chosen by the user, at most three
    val mSelList = mutableListOf<HotTopic>()

    inner class HotAdapterFactory(val activity: SelTopicActivity) {
        operator fun invoke() = HotTopicAdapter(this, R.layout.cell_topic_hot)
    }

    inner class HotTopicAdapter(val owner: HotAdapterFactory, layout: Int) :
        BaseQuickAdapter<HotTopic, BaseViewHolder>(layout) {
        override fun convert(holder: BaseViewHolder, item: HotTopic) {
            val tvTopic = holder.getView<TextView>(R.id.tv_topic)
            val layout = holder.getView<ConstraintLayout>(R.id.cell_hot)
            val tvNum = holder.getView<TextView>(R.id.tv_num)
            val tp = tvTopic.paint

            // The rank shown is the 1-based position, so the top row reads 1.
            holder.setText(R.id.tv_num, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.tv_topic, item.topic)
            val image = holder.getView<ImageView>(R.id.iv_hot)
            // The first three topics are highlighted
            if (holder.layoutPosition < 3) {
                image.visible()
                tvNum.setTextColor(ContextCompat.getColor(context, R.color.purple_1f7))
                // Color, icon and bold are set in both branches because holders are reused, so a
                // recycled top-three row would otherwise keep its highlighting.
                tp.isFakeBoldText = true
            } else {
                image.gone()
                tvNum.setTextColor(ContextCompat.getColor(context, R.color.black_354))
                tp.isFakeBoldText = false
            }

            // A new listener that captures this item is attached on each bind and replaces the one
            // from the view's earlier use.
            layout.setOnClickListener(HotTopicClickListener(this, item))
        }

        inner class HotTopicClickListener(private val adapter: HotTopicAdapter, private val topic: HotTopic) : View.OnClickListener {
            override fun onClick(v: View) {
                // The limit is checked before the duplicate test, so with three topics chosen even
                // an already chosen topic gets the limit message.
                if (adapter.owner.activity.mSelList.size == 3) {
                    ToastHelper.showMessage("最多选择3个话题")
                    return
                }
                // Duplicates are matched by tid only, and the return leaves onClick from inside
                // the forEach lambda, which skips the add.
                adapter.owner.activity.mSelList.forEach {
                    if (it.tid == topic.tid) {
                        ToastHelper.showMessage("已经存在的话题")
                        return
                    }
                }
                adapter.owner.activity.mSelList.add(topic)
                // Gives the selected-topics view the whole list after the add.
                adapter.owner.activity.mSelAdapter.setList(adapter.owner.activity.mSelList)
            }
        }
    }

    inner class HisAdapterFactory(val activity: SelTopicActivity) {
        operator fun invoke() = HisTopicAdapter(this, R.layout.cell_topic_his)
    }

    inner class HisTopicAdapter(private val owner: HisAdapterFactory, layout: Int) :
        BaseQuickAdapter<HotTopic, BaseViewHolder>(layout) {

        override fun convert(holder: BaseViewHolder, item: HotTopic) {
            val tvTopic = holder.getView<TextView>(R.id.tv_his_topic)
            tvTopic.text = item.topic

            // The listener sits on the text view rather than the whole row, so only the text
            // reacts to taps.
            tvTopic.setOnClickListener(HisTopicClickListener(this, item))
        }

        inner class HisTopicClickListener(private val adapter: HisTopicAdapter, private val topic: HotTopic) : View.OnClickListener {
            override fun onClick(v: View) {
                // Applies the same checks in the same order as the hot-list listener: the limit
                // first, then the tid match.
                if (adapter.owner.activity.mSelList.size == 3) {
                    ToastHelper.showMessage("最多选择3个话题")
                    return
                }
                adapter.owner.activity.mSelList.forEach {
                    if (it.tid == topic.tid) {
                        ToastHelper.showMessage("已经存在的话题")
                        return
                    }
                }
                adapter.owner.activity.mSelList.add(topic)
                adapter.owner.activity.mSelAdapter.setList(adapter.owner.activity.mSelList)
            }
        }
    }

    // Adds the newly created topic to the selection
    inner class CreateTopicCallback(private val adapter: BaseQuickAdapter<*, *>) : HttpCallback() {
        override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
            if (code == 0) {
                ToastHelper.showMessage("创建成功")
                // Only the first element of info is parsed, and its topic, type and tid are copied
                // into a new HotTopic.
                val bean = JSON.parseObject(info?.get(0), CreateTopicBean::class.java)

                binding.llSearch.gone()
                binding.topicSearch.text = null
                val topic = HotTopic()
                topic.topic = bean.topic
                topic.type = bean.type
                topic.tid = bean.tid

                // The adapter passed in is refreshed before the new topic is appended, and only
                // then is mSelAdapter given the updated list.
                adapter.notifyDataSetChanged()
                mSelList.add(topic)
                mSelAdapter.setList(mSelList)
            }
        }
    }

    inner class TopicSearchCallback(private val adapter: BaseQuickAdapter<*, *>) : HttpCallback() {
        override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
            // Unlike CreateTopicCallback, this parses nothing from info and leaves mSelList as it
            // is, only passing it to mSelAdapter again.
            if (code == 0) {
                ToastHelper.showMessage("创建成功")

                binding.llSearch.gone()
                binding.topicSearch.text = null
                adapter.notifyDataSetChanged()
                mSelAdapter.setList(mSelList)
            }
        }
    }
}
