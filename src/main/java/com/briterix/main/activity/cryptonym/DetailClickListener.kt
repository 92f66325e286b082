package com.briterix.main.activity.cryptonym

import android.content.Context
import android.view.View
import com.briterix.common.utils.DialogUitl
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.CryptonymDetail
import com.briterix.main.dialog.TopicReportPopup
import com.lxj.xpopup.XPopup

/** "More" on an anonymous post: offers to report it (TopicReportPopup, type 0 = post). */
class DetailClickListener(private val context: Context, private val detail: CryptonymDetail) : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUitl.showStringArrayDialog2(context, arrayOf(R.string.report)) { _, tag ->
            if (tag == R.string.report) {
                XPopup.Builder(context).asCustom(TopicReportPopup(context, detail.did, 0)).show()
            }
        }
    }
}
