package com.briterix.main.activity.cryptonym

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.briterix.common.glide.ImgLoader
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.InfoPublish
import com.briterix.common.ktx.base.BaseViewModel.BaseUiModel

/**
 * With the keyboard up and the anonymous identity loaded, opens the comment bar: the identity,
 * send, emoji and the real-name switch show; the comment and like counters hide.
 */
class CommentObserver(private val activity: CryptonymDetailActivity) : Observer<BaseUiModel<InfoPublish>> {
    override fun onChanged(value: BaseUiModel<InfoPublish>) {
        val info = value.showSuccess ?: return
        info.userinfo?.let {
            activity.findViewById<TextView>(R.id.tv_cy_nikename)!!.text = it.cy_nickname
            ImgLoader.display(activity, it.cy_headpic, activity.findViewById<ImageView>(R.id.iv_cy_head))
        }
        for (id in intArrayOf(R.id.iv_cy_head, R.id.tv_cy_nikename, R.id.iv_random, R.id.mSwitch, R.id.iv_comment_brow, R.id.iv_comment_send)) {
            activity.findViewById<View>(id)!!.visibility = View.VISIBLE
        }
        activity.findViewById<View>(R.id.tv_comment_num1)!!.visibility = View.GONE
        activity.findViewById<View>(R.id.tv_comment_likes)!!.visibility = View.GONE
    }
}
