/*
 * Each tap builds and shows a new TopicReportPopup for the shown post's did, hosted by the detail
 * activity.
 */
package com.briterix.main.activity.cryptonym

import android.view.View
import com.briterix.main.bean.cryptonym.CryptonymDetail
import com.briterix.main.dialog.TopicReportPopup
import com.lxj.xpopup.XPopup

/** "More" on a post: report it (TopicReportPopup, post reasons). */
class DetailClickListener(private val activity: CryptonymDetailActivity, private val detail: CryptonymDetail) : View.OnClickListener {
    override fun onClick(v: View?) {
        XPopup.Builder(activity).asCustom(TopicReportPopup(activity, detail.did, 0)).show()
    }
}
