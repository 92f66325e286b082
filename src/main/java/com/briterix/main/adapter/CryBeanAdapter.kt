/*
 * Fills one anonymous-post row per CryBean in convert, resetting the row's views because rows are
 * recycled. Topics go through bindTopic, which hides empty slots. The picture area switches
 * between one big view and a grid of up to three, chosen by the size of thumb. Each picture gets
 * its own click listener, built from the row's binder, this adapter and the post. showImageViewer
 * opens a full-screen viewer over a list of picture URLs, and the like areas and the row itself
 * start their own actions.
 */
package com.briterix.main.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briterix.common.adapter.RefreshQuickAdapter
import com.briterix.common.glide.ImgLoader
import com.briterix.main.R
import com.briterix.main.activity.cryptonym.CryptonymDetailActivity
import com.briterix.main.activity.cryptonym.TopicDetailsActivity
import com.briterix.main.bean.CryBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup

/**
 * Rows of anonymous posts: author, text, up to three topics, pictures (one big, or up to three
 * small with the count), and the like button. A tap on the row opens the post, on a topic the topic.
 */
class CryBeanAdapter(private val mContext: Context) : RefreshQuickAdapter<CryBean>(R.layout.item_cryp_list) {

    override fun convert(holder: BaseViewHolder, item: CryBean) {
        val binding = CryItemBinder(holder.itemView)
        binding.tvName.text = item.userinfo?.cy_nickname
        ImgLoader.display(mContext, item.userinfo?.cy_headpic, binding.ivAvatar)
        binding.tvId.text = "ID:" + item.userinfo?.cy_id
        binding.tvTime.text = item.addtime
        binding.tvContent.setContent(item.content)
        // The dispute mark shows only when system_verify is exactly "1"; any other value, null
        // included, hides it.
        binding.tvDispute.visibility = if (item.system_verify == "1") View.VISIBLE else View.GONE

        // A null topic list counts as empty, so all three topic slots hide.
        val topics = item.topic ?: emptyList()
        // Slot i shows topic i. A post with fewer topics hides the remaining slots, and topics
        // past the third are never shown.
        listOf(binding.tvTopic1, binding.tvTopic2, binding.tvTopic3).forEachIndexed { i, view ->
            bindTopic(view, topics.getOrNull(i)?.topic, topics.getOrNull(i)?.tid)
        }

        // With a null or empty list both picture areas hide. For example, one picture fills ivBig,
        // and four fill the grid's three views with "+1".
        val thumb = item.thumb ?: emptyList()
        binding.ivBig.visibility = if (thumb.size == 1) View.VISIBLE else View.GONE
        binding.llImgs.visibility = if (thumb.size > 1) View.VISIBLE else View.GONE
        if (thumb.size == 1) {
            ImgLoader.display(mContext, thumb[0], binding.ivBig)
            binding.ivBig.setOnClickListener(BigImageClickListener(binding, this, item))
        } else if (thumb.size > 1) {
            ImgLoader.display(mContext, thumb[0], binding.ivOne)
            ImgLoader.display(mContext, thumb[1], binding.ivTwo)
            binding.ivOne.setOnClickListener(OneImageClickListener(binding, this, item))
            binding.ivTwo.setOnClickListener(TwoImageClickListener(binding, this, item))
            // INVISIBLE rather than GONE, so with exactly two pictures the third cell keeps its
            // space in the grid.
            binding.ivThreeG.visibility = if (thumb.size > 2) View.VISIBLE else View.INVISIBLE
            if (thumb.size > 2) {
                ImgLoader.display(mContext, thumb[2], binding.ivThree)
                binding.ivThree.setOnClickListener(ThreeImageClickListener(binding, this, item))
            }
            // The text is set for any count but shown only above three; five pictures give "+2".
            binding.tvImgNum.visibility = if (thumb.size > 3) View.VISIBLE else View.GONE
            binding.tvImgNum.text = "+" + (thumb.size - 3)
        }

        // Both like counts show the same likes text, and "0" when it is null.
        binding.tvDiscussLikeNum.text = item.likes ?: "0"
        binding.tvLike.text = item.likes ?: "0"
        binding.imageView11.setImageResource(
            if (item.isDyIsLike) R.mipmap.icon_cryptonym_likeed else R.mipmap.icon_cryptonym_like
        )
        binding.flDiscussLike.setOnClickListener(LikeClickListener(binding, this, item))
        binding.flLike.setOnClickListener(LikeTextClickListener(binding, this, item))
        // A tap anywhere on the row opens the post detail, with the post's did under "mdid".
        binding.llCell.setOnClickListener {
            mContext.startActivity(Intent(mContext, CryptonymDetailActivity::class.java).putExtra("mdid", item.did))
        }
    }

    /**
     * Hides the slot when topic is null or empty, though the text and click are still set. A tap
     * opens the topic page with tid under "tid", which may be null.
     */
    private fun bindTopic(view: TextView, topic: String?, tid: String?) {
        view.visibility = if (topic.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = "#$topic"
        view.setOnClickListener {
            mContext.startActivity(Intent(mContext, TopicDetailsActivity::class.java).putExtra("tid", tid))
        }
    }

    /**
     * Opens the post's pictures full screen at index, growing out of imageView.
     */
    fun showImageViewer(thumb: List<String>, imageView: ImageView, index: Int) {
        // The viewer opens over the adapter's context on a background of rgb(32, 36, 46), starting
        // at index within thumb.
        XPopup.Builder(mContext)
            .asImageViewer(
                imageView, index, thumb, false, true, -1, -1, -1, true,
                Color.rgb(32, 36, 46), ImagePopupListener(imageView), GlideImageLoader()
            )
            .show()
    }
}
