/*
 * Builds the list adapter for a comment section: each row shows the commenter, avatar, like count,
 * time, text, hot and author badges, and a preview of the first reply with the reply total. The
 * provider is a function object, so each call to invoke returns a new adapter tied to the given
 * fragment. Row taps go to CommentItemClickListener. The like control posts to the server, and on
 * success it updates the comment and redraws its row.
 */
package com.briterix.main.activity.cryptonym

import android.view.ViewGroup
import com.briterix.common.adapter.RefreshQuickAdapter
import com.briterix.common.glide.ImgLoader
import com.briterix.common.ktx.util.gone
import com.briterix.common.ktx.util.visible
import com.briterix.common.ktx.viewbinding.bind
import com.briterix.common.ktx.viewbinding.getBinding
import com.briterix.common.http.HttpCallback
import com.briterix.main.R
import com.briterix.main.bean.DZanBean
import com.briterix.main.bean.cryptonym.DyDetailComment
import com.briterix.main.binding.CrytonymDetailCommentBinding
import com.briterix.main.http.MainHttpUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson

class CommentAdapterProvider(val fragment: CryptonymDetailCommentFragment) :
    () -> RefreshQuickAdapter<DyDetailComment> {
    override fun invoke(): RefreshQuickAdapter<DyDetailComment> {
        return object : RefreshQuickAdapter<DyDetailComment>(
            R.layout.cell_crytonym_detail_comment
        ) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val vh = super.onCreateDefViewHolder(parent, viewType)
                // Attaches the view binding to the holder once, when the holder is created, so
                // convert can fetch it with getBinding on every bind instead of looking up views
                // again.
                return vh.bind { CrytonymDetailCommentBinding.bind(it) }
            }

            override fun convert(holder: BaseViewHolder, item: DyDetailComment) {
                val binding = holder.getBinding<CrytonymDetailCommentBinding>()
                binding.tvNikename.text = item.userinfo.cy_nickname
                ImgLoader.display(fragment.activity, item.userinfo.cy_headpic, binding.ivHead)
                binding.tvLikeNum.text = item.likes
                binding.tvId.text = "ID:${item.userinfo.cy_id}"
                binding.tvTime.text = item.addtime
                binding.tvContent.setContent(item.comment)
                // issp is compared as a string, so only exactly "1" shows the hot badge. Rows are
                // recycled, so each visibility branch must set both states or a badge could carry
                // over from another comment.
                if (item.issp == "1") {
                    binding.ivHot.visible()
                } else {
                    binding.ivHot.gone()
                }
                if (item.isAuthor) {
                    binding.tvIsAuthor.visible()
                } else {
                    binding.tvIsAuthor.gone()
                }
                // With no replies, the preview, the reply name and the count are all hidden.
                // Otherwise only the first reply is previewed.
                if (item.comments.isEmpty()) {
                    binding.tvContent2.gone()
                    binding.tvCount.gone()
                    binding.tvChildReply.gone()
                } else {
                    binding.tvContent2.visible()
                    binding.tvChildReply.visible()
                    binding.tvChildReply.text = item.comments[0].cy_nickname
                    // Leading spaces leave room for the reply author's nickname
                    var str = "  "
                    // Adds four spaces per character of the nickname after the two leading spaces.
                    // For example, a 3-character nickname gives 2 + 12 = 14 spaces before the
                    // reply text.
                    for (i in item.comments[0].cy_nickname) {
                        str += "    "
                    }
                    binding.tvContent2.setContent(str + item.comments[0].comment)
                    // reply_nums is a string, and toInt throws if it is not numeric. The count
                    // label is shown only when the total is above zero.
                    if (item.reply_nums.toInt() > 0) {
                        binding.tvCount.visible()
                        binding.tvCount.text = "共" + item.reply_nums + "条回复"
                    } else {
                        binding.tvCount.gone()
                    }
                }
                if (item.isPlIsLike) {
                    binding.ivLike.setBackgroundResource(R.mipmap.icon_cryptonym_likeed)
                } else {
                    binding.ivLike.setBackgroundResource(R.mipmap.icon_cryptonym_like)
                }

                // A new listener is set on each bind and captures the current item, so a recycled
                // row always acts on the comment it now shows.
                binding.clsCell.setOnClickListener(CommentItemClickListener(fragment, item))

                binding.viewLike.setOnClickListener {
                    MainHttpUtil.setPlDZan(item.cid, object : HttpCallback() {
                        override fun onSuccess(code: Int, msg: String?, info: Array<String>) {
                            // Only code 0 changes the flag and count; any other code leaves the
                            // comment as it was. They are kept on the comment, and its row (if it
                            // is still listed) is bound again from it.
                            if (code == 0) {
                                // Parses the first info element as JSON. isIsZan is the server's
                                // resulting like state rather than a local toggle.
                                val bean = Gson().fromJson(info[0], DZanBean::class.java)
                                item.isPlIsLike = bean.isIsZan
                                if (bean.isIsZan) {
                                    // For example, a like turns "7" into "8", while an unlike at
                                    // "0" leaves it at "0".
                                    item.likes = (item.likes.toInt() + 1).toString()
                                } else {
                                    // Keeps the like count from going below zero when a like is
                                    // removed.
                                    if (item.likes.toInt() > 0) {
                                        item.likes = (item.likes.toInt() - 1).toString()
                                    }
                                }
                                // Looks the item up again because the list may change while the
                                // request is in flight. A negative result means the comment is no
                                // longer listed. The header count is added because adapter
                                // positions include header rows.
                                val position = getItemPosition(item)
                                if (position >= 0) {
                                    notifyItemChanged(position + headerLayoutCount)
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
