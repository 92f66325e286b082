package com.briterix.main.activity.cryptonym

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.briterix.common.adapter.RefreshQuickAdapter
import com.briterix.common.custom.CommonQuickRefreshView
import com.briterix.common.glide.ImgLoader
import com.briterix.common.http.HttpCallback
import com.briterix.common.http.HttpClient
import com.briterix.common.ktx.util.binding
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.DyDetailComment
import com.briterix.main.binding.CommentDetailBinding
import com.briterix.main.http.MainHttpUtil
import com.briterix.main.util.ToastHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One comment of an anonymous post with all its replies (activity_comment_detail); extra "cid".
 * The input at the bottom replies to it.
 */
class CommentDetailActivity : AppCompatActivity() {
    private val binding by binding<CommentDetailBinding>()
    private val cid by lazy { intent.getStringExtra("cid") ?: "" }
    private var did = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener { finish() }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setDataHelper(object : CommonQuickRefreshView.DataHelper<DyDetailComment> {
            override fun getAdapter(): RefreshQuickAdapter<DyDetailComment> = replyAdapter

            override fun loadData(p: Int, callback: HttpCallback?) {
                HttpClient.getInstance().post("Main.getCommentReplyList", "getCommentReplyList")
                    .params("cid", cid).params("p", p.toString()).execute(callback!!)
            }

            override fun processData(info: Array<String>?): List<DyDetailComment> =
                JSON.parseArray(info.contentToString(), DyDetailComment::class.java)

            override fun onRefreshSuccess(list: List<DyDetailComment>?, listCount: Int) {}
            override fun onRefreshFailure() {}
            override fun onLoadMoreSuccess(loadItemList: List<DyDetailComment>?, loadItemCount: Int) {}
            override fun onLoadMoreFailure() {}
        })
        binding.flSend.setOnClickListener { reply() }
        HttpClient.getInstance().post("Main.getCommentDetail", "getCommentDetail").params("cid", cid)
            .execute(object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    if (code != 0 || info.isNullOrEmpty()) {
                        ToastHelper.showMessage(msg)
                        return
                    }
                    did = JSON.parseObject(info[0]).getString("did")
                    showComment(JSON.parseObject(info[0], DyDetailComment::class.java))
                }
            })
        binding.recyclerView.initData()
    }

    private fun showComment(bean: DyDetailComment) {
        binding.tvNikename.text = bean.userinfo.cy_nickname
        ImgLoader.display(this, bean.userinfo.cy_headpic, binding.ivHead)
        binding.tvId.text = "ID:${bean.userinfo.cy_id}"
        binding.tvTime.text = bean.addtime
        binding.tvContent.setContent(bean.comment)
        binding.tvLikeNum.text = bean.likes
        binding.ivLike.setBackgroundResource(if (bean.isPlIsLike) R.mipmap.icon_cryptonym_likeed else R.mipmap.icon_cryptonym_like)
        binding.viewLike.setOnClickListener {
            MainHttpUtil.setPlDZan(cid, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    if (code != 0 || info.isNullOrEmpty()) return
                    val obj = JSON.parseObject(info[0])
                    binding.tvLikeNum.text = obj.getString("likes")
                    binding.ivLike.setBackgroundResource(if (obj.getBooleanValue("isZan")) R.mipmap.icon_cryptonym_likeed else R.mipmap.icon_cryptonym_like)
                }
            })
        }
    }

    private fun reply() {
        val text = binding.etComment.text.toString()
        if (text.isEmpty()) {
            ToastHelper.showMessage("内容不能为空...")
            return
        }
        HttpClient.getInstance().post("Main.setCryComment", "setCryComment").params("did", did)
            .params("cid", cid).params("content", text).execute(object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    ToastHelper.showMessage(msg)
                    if (code == 0) {
                        binding.etComment.setText("")
                        binding.recyclerView.initData()
                    }
                }
            })
    }

    /** The replies (cell_comment_list). */
    private val replyAdapter = object : RefreshQuickAdapter<DyDetailComment>(R.layout.cell_comment_list) {
        override fun convert(holder: BaseViewHolder, item: DyDetailComment) {
            holder.setText(R.id.tv_nikename, item.userinfo.cy_nickname)
            holder.setText(R.id.tv_id, "ID:${item.userinfo.cy_id}")
            holder.setText(R.id.tv_time, item.addtime)
            holder.setText(R.id.tv_like_num, item.likes)
            holder.setGone(R.id.tv_is_author, !item.isAuthor)
            holder.getView<com.ctetin.expandabletextviewlibrary.ExpandableTextView>(R.id.tv_content).setContent(item.comment)
            ImgLoader.display(this@CommentDetailActivity, item.userinfo.cy_headpic, holder.getView(R.id.iv_head))
        }
    }
}
