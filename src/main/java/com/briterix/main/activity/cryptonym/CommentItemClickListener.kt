/*
 * Routes a tap on a comment row: if the comment's `comments` list is non-empty it opens
 * `CommentDetailActivity` with the comment id, otherwise it asks the fragment to raise the
 * keyboard.
 */
package com.briterix.main.activity.cryptonym

import android.content.Intent
import android.view.View
import com.briterix.main.bean.cryptonym.DyDetailComment

class CommentItemClickListener constructor(private val mFragment: CryptonymDetailCommentFragment, private val mBean: DyDetailComment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (mBean.comments.isNotEmpty()) {
            // Does nothing when the fragment is detached and has no activity.
            mFragment.activity?.let {
                val intent = Intent(it, CommentDetailActivity::class.java)
                mBean.cid?.let { cid -> intent.putExtra("cid", cid) }
                mFragment.startActivity(intent)
            }
        } else {
            mFragment.postShowKeyboard(mBean)
        }
    }
}
