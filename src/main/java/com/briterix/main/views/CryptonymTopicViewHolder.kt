/*
 * Shows a list of topics inside a lazily loaded row, through a nested BaseQuickAdapter.
 * replaceTopics only fills the local topics list, and nothing appears until loadData copies that
 * list into the adapter and refreshes it. init creates the adapter and attaches it to the
 * RecyclerView; if loadData runs first, the adapter is null and the update is skipped. Tapping a
 * row's confirm view opens TopicDetailsActivity for that topic.
 */
package com.briterix.main.views

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briterix.common.ktx.viewbinding.BindingHolderUtil
import com.briterix.main.R
import com.briterix.main.activity.cryptonym.TopicDetailsActivity
import com.briterix.main.binding.CrytonymTopicBinding
import com.briterix.main.bean.TopicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CryptonymTopicViewHolder(context: Context, parentView: ViewGroup) :
    LazyViewHolder(context, parentView) {
    private var topics:MutableList<TopicBean> = ArrayList()
    var adapter: mAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.view_main_item_cryptonym_topic
    }

    override fun init() {

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Reuses the existing adapter if init runs again.
        if (adapter == null) {
            adapter = mAdapter()
        }
        recyclerView.adapter = adapter

    }

    /**
     * Replaces the contents without touching the adapter, so loadData must follow for the change
     * to show.
     */
    fun replaceTopics(data: List<TopicBean>) {
        topics.clear()
        topics.addAll(data)
    }

    override fun loadData() {
        super.loadData()
        adapter?.setList(topics)
        adapter?.notifyDataSetChanged()
    }


    inner class mAdapter : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.cell_crytonym_topic) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

            return BindingHolderUtil.bind(super.onCreateDefViewHolder(parent, viewType)) { CrytonymTopicBinding.bind(it) }
        }

        override fun convert(holder: BaseViewHolder, item: TopicBean) {
            val binding = BindingHolderUtil.getBinding(holder) as CrytonymTopicBinding
            // Type "2" picks one icon, and any other value, null included, picks the other.
            when (item.type == "2") {
                true -> binding.icon.setImageResource(R.mipmap.icon_tcpic_tj)
                else -> binding.icon.setImageResource(R.mipmap.icon_tcpic_gf)
            }
            binding.name.text = item.topic
            binding.number.text = "${item.dy_nums}条"
            binding.confirm.setOnClickListener {
                // Reads the tid from the outer topics list by layout position, which matches the
                // adapter rows only while the adapter still holds what loadData last set from
                // topics.
                mContext.startActivity(Intent(mContext, TopicDetailsActivity::class.java).putExtra("tid",topics[holder.layoutPosition].tid))
            }
        }

    }
}
