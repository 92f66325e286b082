/*
 * Opens a fresh ServiceCardPopup for the tapped card and stores it in the owning
 * OpenServiceFragment's xpop, where the fragment's save observer dismisses it.
 */
package com.briterix.main.activity.servicecard

import android.view.View
import com.lxj.xpopup.XPopup
import com.briterix.main.bean.ServiceCard

/** The pen on a card opens ServiceCardPopup to record a new voice and text for it. */
class EditClickListener(
    private val adapter: ServiceCardAdapter,
    private val item: ServiceCard,
    private val inPlayInMe: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = adapter.factory.fragment
        // Drag, the back key and outside touches do not close this popup, and it does not move up
        // when the keyboard opens.
        fragment.xpop = XPopup.Builder(fragment.requireContext())
            .enableDrag(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .asCustom(ServiceCardPopup(fragment.requireContext(), fragment.viewModel, item.live_service_id))
            .show()
    }
}
