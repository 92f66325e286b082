/*
 * Switches the post screen's comment bar into its typing state when the identity result arrives.
 * Each view is looked up through the activity by id, and any view that is missing is skipped. The
 * bar then shows the own anonymous head and nickname from the result.
 */
package com.briterix.main.activity.cryptonym

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.briterix.common.glide.ImgLoader
import com.briterix.common.ktx.base.BaseViewModel.BaseUiModel
import com.briterix.common.ktx.util.gone
import com.briterix.common.ktx.util.visible
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.InfoPublish

/**
 * Opens the comment bar of the post screen once the own anonymous identity is known: send, emoji,
 * anonymous switch and the name/head show, the counters hide (the keyboard is up).
 */
class CommentObserver(private val activity: CryptonymDetailActivity) : Observer<BaseUiModel<InfoPublish>> {
    override fun onChanged(value: BaseUiModel<InfoPublish>) {
        // No success value, or no userinfo, leaves the bar as it was.
        val user = value.showSuccess?.userinfo ?: return
        activity.findViewById<android.view.View>(R.id.fl_comment)?.setBackgroundResource(R.drawable.bg_circle_2f3_40)
        activity.findViewById<ImageView>(R.id.iv_comment_brow)?.visible()
        activity.findViewById<ImageView>(R.id.iv_comment_send)?.visible()
        activity.findViewById<TextView>(R.id.tv_comment_num1)?.gone()
        activity.findViewById<TextView>(R.id.tv_comment_likes)?.gone()
        activity.findViewById<ImageView>(R.id.iv_cy_head)?.let {
            it.visible()
            // The head and nickname come from the identity in the result, not from the post.
            ImgLoader.display(activity, user.cy_headpic, it)
        }
        activity.findViewById<TextView>(R.id.tv_cy_nikename)?.let {
            it.visible()
            it.text = user.cy_nickname
        }
        activity.findViewById<ImageView>(R.id.iv_random)?.visible()
        activity.findViewById<android.view.View>(R.id.mSwitch)?.visible()
    }
}
