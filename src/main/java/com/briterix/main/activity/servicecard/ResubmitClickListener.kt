/*
 * Handles a click on a service card's resubmit button by asking the fragment's view model to set
 * that card's service switch to "0".
 */
package com.briterix.main.activity.servicecard

import android.view.View
import com.briterix.main.bean.ServiceCard

class ResubmitClickListener(
    private val adapter: ServiceCardAdapter,
    private val item: ServiceCard,
    private val inPlayInMe: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null or any other review value falls to the resubmit branch.
        if (item.review == "0" || item.review == "2") {
// 在审核中  审核失败不能做任何动作
        } else {
// 重新提交
            adapter.factory.fragment.viewModel.setServiceSwitch(
                item.live_service_id,
                "0"
            )
        }
    }
}
