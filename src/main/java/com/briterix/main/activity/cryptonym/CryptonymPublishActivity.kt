package com.briterix.main.activity.cryptonym

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.briterix.common.http.HttpCallback
import com.briterix.common.http.HttpClient
import com.briterix.common.ktx.util.binding
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.HotTopic
import com.briterix.main.bean.cryptonym.InfoPublish
import com.briterix.main.bean.cryptonym.SelTopic
import com.briterix.main.binding.ActivityCryptonymPublishBinding
import com.briterix.main.dialog.ReplaceAnonNamePopup
import com.briterix.main.http.MainHttpUtil
import com.briterix.main.util.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * Publish an anonymous post (activity_cryptonym_publish): the text, up to three topics picked in
 * SelTopicActivity, under the anonymous name (changed through ReplaceAnonNamePopup); sent with
 * Main.publishCry.
 */
class CryptonymPublishActivity : AppCompatActivity() {
    private val binding by binding<ActivityCryptonymPublishBinding>()
    private val topics = ArrayList<HotTopic>()
    private val topicAdapter = TopicAdapter()
    private var anonInfo: InfoPublish? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getSerializableExtra("topicDetail") as? SelTopic)?.hotTopics?.let { topics.addAll(it) }
        binding.topicRecycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.topicRecycleView.adapter = topicAdapter
        topicAdapter.setList(ArrayList(topics))
        binding.btnBack.setOnClickListener { finish() }
        binding.tvSelTopic.setOnClickListener {
            val sel = SelTopic()
            sel.hotTopics = ArrayList(topics)
            startActivity(Intent(this, SelTopicActivity::class.java).putExtra("selTopic", sel))
        }
        // SelTopicActivity posts each topic and then the whole selection on this key
        LiveEventBus.get<Any>("topicList").observe(this, Observer {
            if (it is SelTopic) {
                topics.clear()
                it.hotTopics?.let { list -> topics.addAll(list) }
                topicAdapter.setList(ArrayList(topics))
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvContentNum.text = "${s?.length ?: 0}/500"
            }
        })
        binding.randomDice.setOnClickListener {
            anonInfo?.let {
                XPopup.Builder(this).asCustom(ReplaceAnonNamePopup(this, it, binding.randomNickName)).show()
            }
        }
        binding.btnPublish.setOnClickListener { publish() }
        MainHttpUtil.getAnonUserInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                if (code == 0 && info != null && info.isNotEmpty()) {
                    val bean = JSON.parseObject(info[0], InfoPublish::class.java)
                    anonInfo = bean
                    binding.randomNickName.text = bean.userinfo?.cy_nickname
                }
            }
        })
    }

    private fun publish() {
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastHelper.showMessage(getString(R.string.content_empty))
            return
        }
        val request = HttpClient.getInstance().post("Main.publishCry", "publishCry").params("content", content)
        if (topics.isNotEmpty()) request.params("tid", topics.joinToString(",") { it.tid })
        binding.btnPublish.isEnabled = false
        request.execute(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                ToastHelper.showMessage(msg)
                if (code == 0) finish() else binding.btnPublish.isEnabled = true
            }
        })
    }

    /** The chosen topics (cell_sel_topic); the cross drops one. */
    private inner class TopicAdapter : BaseQuickAdapter<HotTopic, BaseViewHolder>(R.layout.cell_sel_topic) {
        override fun convert(holder: BaseViewHolder, item: HotTopic) {
            holder.setText(R.id.tv_topic, "#" + item.topic)
            holder.getView<android.view.View>(R.id.iv_del).setOnClickListener {
                topics.removeAll { it.tid == item.tid }
                setList(ArrayList(topics))
            }
        }
    }
}
