/*
 * Lists the switched-on service cards and reloads them from the view model on resume, on
 * pull-to-refresh, after a card edit is saved and after a card is switched. The adapter's row
 * listeners reach back here through the factory for the view model, the play and pause icons and
 * the xpop slot. Loading and results arrive through LiveData observed in startObserve.
 */
package com.briterix.main.activity.servicecard

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.briterix.common.ktx.base.BaseVMFragment
import com.briterix.common.ktx.viewbinding.binding
import com.briterix.main.R
import com.briterix.main.binding.TurnOnFragmentBinding
import com.lxj.xpopup.core.BasePopupView

/**
 * The service cards that are switched on (fragment_turnon, rows cell_open_service through
 * ServiceCardAdapter): play the voice, edit the card, switch it off.
 */
class OpenServiceFragment : BaseVMFragment<ServiceCardViewModel>(R.layout.fragment_turnon) {
    private val binding: TurnOnFragmentBinding by binding()
    /**
     * Built on first use, with this fragment handed to the factory.
     */
    private val adapter by lazy { ServiceCardAdapterFactory(this)() }

    /** The popup opened last from a card's pen; closed when its save succeeds. */
    var xpop: BasePopupView? = null

    val playImgRes = R.mipmap.icon_sleep_play
    val pauseImgRes = R.mipmap.icon_sleep_pause

    val viewModel: ServiceCardViewModel
        get() = mViewModel

    override fun initVM() = ServiceCardViewModel()

    override fun initView() {
        binding.recycleview.layoutManager = LinearLayoutManager(activity)
        binding.recycleview.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { mViewModel.queryData(true) }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // All loading happens here and initData stays empty, so the list is fetched again each
        // time the page resumes.
        mViewModel.queryData(true)
    }

    override fun startObserve() {
        mViewModel.cardListStatus.observe(this, Observer {
            if (it.showLoading) showLoading() else {
                cancelLoading()
                binding.refreshLayout.finishRefresh()
            }
            // The empty view is set only when the answer says empty; the list is replaced with
            // showSuccess on every update.
            if (it.showEmpty) adapter.setEmptyView(R.layout.empty_activity)
            adapter.setList(it.showSuccess)
        })
        mViewModel.submitStatus.observe(this, Observer {
            if (it.showLoading) showLoading() else cancelLoading()
            it.showSuccess?.let {
                // A successful save closes the edit popup opened last and reloads the list.
                xpop?.dismiss()
                mViewModel.queryData(true)
            }
        })
        mViewModel.setServiceSwithStatus.observe(this, Observer {
            it.showSuccess?.let { mViewModel.queryData(true) }
        })
    }
}
