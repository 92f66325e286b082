/*
 * Collects the text, topic selection and picture files of a new anonymous post and sends them in
 * one request. Topics come from the starting intent and later from SelTopicActivity over
 * LiveEventBus, and are kept in topics, which TopicAdapter both shows and edits. Pictures taken or
 * chosen through ProcessImageUtil gather in photos. publish uploads them first through
 * uploadPhotos, which stores their remote names in thumb and calls publish again. Any change to
 * photos clears thumb, so the next publish uploads the current pictures anew.
 */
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
import com.briterix.common.interfaces.CommonCallback
import com.briterix.common.interfaces.ImageResultCallback
import com.briterix.common.ktx.util.binding
import com.briterix.common.upload.FileUploadManager
import com.briterix.common.upload.UploadBean
import com.briterix.common.upload.UploadCallback
import com.briterix.common.upload.UploadStrategy
import com.briterix.common.utils.DialogUitl
import com.briterix.common.utils.ProcessImageUtil
import com.briterix.dynamic.chooser.ImageAdapter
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
import java.io.File

/**
 * Publish an anonymous post (activity_cryptonym_publish): the text, up to three topics picked in
 * SelTopicActivity, up to nine pictures (uploaded first), under the anonymous name (changed
 * through ReplaceAnonNamePopup); sent with Main.publishCry.
 */
class CryptonymPublishActivity : AppCompatActivity() {
    private val binding by binding<ActivityCryptonymPublishBinding>()
    /**
     * The current topic selection, sent as tid values; the adapters are always given a copy, so
     * what they show changes only through setList.
     */
    private val topics = ArrayList<HotTopic>()
    private val topicAdapter = TopicAdapter()
    private var anonInfo: InfoPublish? = null
    private val photos = ArrayList<File>()
    private val photoAdapter = ImageAdapter(this)
    private lateinit var imageProcessor: ProcessImageUtil
    /** The uploaded pictures' names, once they went up. */
    private var thumb: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getSerializableExtra("topicDetail") as? SelTopic)?.hotTopics?.let { topics.addAll(it) }
        binding.topicRecycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.topicRecycleView.adapter = topicAdapter
        topicAdapter.setList(ArrayList(topics))
        binding.btnBack.setOnClickListener { finish() }
        binding.tvSelTopic.setOnClickListener {
            val sel = SelTopic()
            // Hands over a copy of the selection, so SelTopicActivity starts from it without
            // touching this list.
            sel.hotTopics = ArrayList(topics)
            startActivity(Intent(this, SelTopicActivity::class.java).putExtra("selTopic", sel))
        }
        // SelTopicActivity posts each topic and then the whole selection on this key
        LiveEventBus.get<Any>("topicList").observe(this, Observer {
            // Any other payload on this key is ignored; a SelTopic replaces the whole selection,
            // and a null hotTopics leaves it empty.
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
                // Shows the current length against 500, for example 42/500; the text itself is not
                // shortened here.
                binding.tvContentNum.text = "${s?.length ?: 0}/500"
            }
        })
        binding.randomDice.setOnClickListener {
            // anonInfo is null until getAnonUserInfo answers, so the dice does nothing before
            // then.
            anonInfo?.let {
                XPopup.Builder(this).asCustom(ReplaceAnonNamePopup(this, it, binding.randomNickName)).show()
            }
        }
        binding.btnPublish.setOnClickListener { publish() }
        // a tapped picture is taken out again
        photoAdapter.setOnItemClickListener { path, _ ->
            photos.removeAll { it.absolutePath == path }
            showPhotos()
        }
        binding.selePhoneRecycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.selePhoneRecycleView.adapter = photoAdapter
        showPhotos()
        imageProcessor = ProcessImageUtil(this)
        imageProcessor.setImageResultCallback(object : ImageResultCallback {
            override fun beforeCamera() {}
            override fun onSuccess(file: File?) {
                if (file != null) {
                    photos.add(file)
                    showPhotos()
                }
            }
            override fun onFailure() {}
        })
        binding.image.setOnClickListener {
            // With nine pictures a tap only shows img_select_tip and no chooser opens, so a tenth
            // picture is never requested.
            if (photos.size >= 9) {
                ToastHelper.showMessage(getString(R.string.img_select_tip))
                return@setOnClickListener
            }
            // The chosen entry arrives as its string resource id, so R.string.camera picks the
            // camera and any other entry opens the album.
            DialogUitl.showStringArrayDialog(this, arrayOf(R.string.camera, R.string.alumb)) { _, tag ->
                if (tag == R.string.camera) imageProcessor.getImageByCamera() else imageProcessor.getImageByAlumb()
            }
        }
        // Loaded once on create; if it fails, the nickname stays blank and the dice stays
        // inactive.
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
        // The text is trimmed first, so a post of only spaces counts as empty.
        if (content.isEmpty()) {
            ToastHelper.showMessage(getString(R.string.content_empty))
            return
        }
        // Pictures without uploaded names are uploaded first and publishing stops here.
        // uploadPhotos calls publish again once thumb is set, and this check then passes. Example:
        // two pictures and a null thumb lead to an upload, thumb becomes "a.jpg,b.jpg", and the
        // second publish sends it.
        if (photos.isNotEmpty() && thumb == null) {
            uploadPhotos()
            return
        }
        val request = HttpClient.getInstance().post("Main.publishCry", "publishCry").params("content", content)
        // Topics go out as one comma-separated tid list, so tids 3 and 8 give "3,8"; with no
        // topics the tid parameter is left out.
        if (topics.isNotEmpty()) request.params("tid", topics.joinToString(",") { it.tid })
        // Stays disabled while the request runs, so it cannot be sent twice. It is enabled again
        // only on failure, since success closes the screen.
        binding.btnPublish.isEnabled = false
        thumb?.let { request.params("thumb", it) }
        request.execute(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                ToastHelper.showMessage(msg)
                if (code == 0) finish() else binding.btnPublish.isEnabled = true
            }
        })
    }

    private fun showPhotos() {
        // A change to the pictures makes the earlier uploaded names stale, so they are dropped and
        // the next publish uploads again.
        thumb = null
        photoAdapter.setList(photos.map { it.absolutePath })
    }

    /** Uploads the pictures, then publishes with their names. */
    private fun uploadPhotos() {
        // Disabled for the whole upload; each path through the callbacks enables it again, and
        // publish disables it once more when it sends.
        binding.btnPublish.isEnabled = false
        FileUploadManager.getInstance().createUploadImpl(this, object : CommonCallback<UploadStrategy>() {
            override fun callback(strategy: UploadStrategy?) {
                if (strategy == null) {
                    ToastHelper.showMessage(getString(R.string.upload_type_error))
                    binding.btnPublish.isEnabled = true
                    return
                }
                // All pictures go in one upload; the callback returns the uploaded list and a
                // single success flag.
                strategy.upload(photos.map { UploadBean(it) }, true, UploadCallback { list, success ->
                    binding.btnPublish.isEnabled = true
                    if (success) {
                        // Remote names are joined with commas in list order; publish sends the
                        // result as the thumb parameter.
                        thumb = list.joinToString(",") { it.remoteFileName }
                        publish()
                    } else {
                        // thumb stays null, so the next publish tries the upload again.
                        ToastHelper.showMessage(getString(R.string.upload_fail))
                    }
                })
            }
        })
    }

    /** The chosen topics (cell_sel_topic); the cross drops one. */
    private inner class TopicAdapter : BaseQuickAdapter<HotTopic, BaseViewHolder>(R.layout.cell_sel_topic) {
        override fun convert(holder: BaseViewHolder, item: HotTopic) {
            holder.setText(R.id.tv_topic, "#" + item.topic)
            holder.getView<android.view.View>(R.id.iv_del).setOnClickListener {
                // Removes every entry with that tid, then gives the adapter a fresh copy of what
                // remains.
                topics.removeAll { it.tid == item.tid }
                setList(ArrayList(topics))
            }
        }
    }
}
