/*
 * Loads one comment of an anonymous post with its replies through a CommonQuickRefreshView and
 * lets the user answer it. processData parses each page answer twice: raw for did, the post id
 * that sendReply needs, and as DyDetailComment for the header and the replies. showComment fills
 * the header from that bean. sendReply posts the text with did, cid and the anonymous switch
 * state, then reloads from the first page so the new reply shows.
 */
package com.briterix.main.activity.cryptonym

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.briterix.common.adapter.RefreshQuickAdapter
import com.briterix.common.custom.CommonQuickRefreshView
import com.briterix.common.glide.ImgLoader
import com.briterix.common.http.HttpCallback
import com.briterix.common.http.HttpClient
import com.briterix.common.ktx.util.binding
import com.briterix.common.ktx.util.gone
import com.briterix.common.ktx.util.hideKeyboard
import com.briterix.common.ktx.util.visible
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.DyDetailComment
import com.briterix.main.binding.CommentDetailBinding
import com.briterix.main.util.ToastHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One comment of an anonymous post with all its replies (activity_comment_detail), from
 * Main.getCryCommentDetail; the bar at the bottom sends a reply through Main.setCryComment.
 */
class CommentDetailActivity : AppCompatActivity() {
    private val binding by binding<CommentDetailBinding>()
    /**
     * Comment id from the intent, read on first use; a missing extra becomes empty.
     */
    private val cid by lazy { intent.getStringExtra("cid") ?: "" }
    /**
     * Stays empty until a page has been parsed, and sendReply refuses to send while it is.
     */
    private var did = ""

    private val adapter = object : RefreshQuickAdapter<DyDetailComment.Reply>(R.layout.cell_comment_list) {
        override fun convert(holder: BaseViewHolder, item: DyDetailComment.Reply) {
            holder.setText(R.id.tv_nikename, item.cy_nickname)
            holder.setText(R.id.tv_content, item.comment)
            // Reply rows reuse the comment cell, so the hot mark, author tag and like button are
            // hidden.
            holder.setGone(R.id.iv_hot, true)
            holder.setGone(R.id.tv_is_author, true)
            holder.setGone(R.id.view_like, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener { finish() }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setDataHelper(object : CommonQuickRefreshView.DataHelper<DyDetailComment.Reply> {
            override fun getAdapter(): RefreshQuickAdapter<DyDetailComment.Reply> = this@CommentDetailActivity.adapter

            override fun loadData(p: Int, callback: HttpCallback?) {
                HttpClient.getInstance().post("Main.getCryCommentDetail", "getCryCommentDetail")
                    .params("cid", cid).params("p", p.toString()).execute(callback)
            }

            override fun processData(info: Array<String>?): List<DyDetailComment.Reply> {
                // Null or empty info yields no rows and leaves did and the header untouched.
                if (info == null || info.isEmpty()) return emptyList()
                did = JSONObject.parseObject(info[0]).getString("did")
                val comment = JSON.parseObject(info[0], DyDetailComment::class.java)
                // Runs for every page parsed, load-more included, so the header is rewritten each
                // time from the newest answer.
                showComment(comment)
                // A missing comments list counts as no replies.
                return comment.comments ?: emptyList()
            }

            override fun onRefreshSuccess(list: List<DyDetailComment.Reply>?, listCount: Int) {}
            override fun onRefreshFailure() {}
            override fun onLoadMoreSuccess(loadItemList: List<DyDetailComment.Reply>?, loadItemCount: Int) {}
            override fun onLoadMoreFailure() {}
        })
        binding.etComment.addTextChangedListener(CommentTextWatcher())
        binding.flSend.setOnClickListener { sendReply() }
        binding.recyclerView.initData()
    }

    private fun showComment(comment: DyDetailComment) {
        binding.tvNikename.text = comment.userinfo?.cy_nickname
        comment.userinfo?.cy_headpic?.let { ImgLoader.display(this, it, binding.ivHead) }
        // A missing user id shows just "ID:".
        binding.tvId.text = "ID:" + (comment.userinfo?.cy_id ?: "")
        binding.tvTime.text = comment.addtime
        binding.tvContent.setContent(comment.comment)
        binding.tvLikeNum.text = comment.likes
        // issp "1" shows the hot mark; any other value, or null, hides it.
        if (comment.issp == "1") binding.ivHot.visible() else binding.ivHot.gone()
        if (comment.isAuthor) binding.tvIsAuthor.visible() else binding.tvIsAuthor.gone()
        binding.tvReplyName.text = comment.userinfo?.cy_nickname
        binding.ivLike.setBackgroundResource(if (comment.isPlIsLike) R.mipmap.icon_cryptonym_likeed else R.mipmap.icon_cryptonym_like)
    }

    private fun sendReply() {
        val text = binding.etComment.text.toString()
        // Empty text, or a did not yet known, sends nothing.
        if (text.isEmpty() || did.isEmpty()) return
        HttpClient.getInstance().post("Main.setCryComment", "setCryComment").params("did", did).params("cid", cid)
            .params("content", text).params("isreal", if (binding.mSwitch.isChecked) "1" else "0")
            .execute(object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    ToastHelper.showMessage(msg)
                    if (code == 0) {
                        binding.etComment.setText("")
                        hideKeyboard()
                        // Reloading from the first page shows the new reply and refreshes the
                        // header.
                        binding.recyclerView.initData()
                    }
                }
            })
    }
}
