/*
 * A base fragment whose layout Fragment inflates from layoutId. Setup runs in onViewCreated, so it
 * repeats each time the view is recreated. It also owns one lazily built loading dialog, which is
 * released together with the view.
 */
package com.briterix.common.ktx.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.briterix.common.utils.DialogUitl

/**
 * Fragment with a view model, its view from [layoutId]: initVM, then initView, initData and
 * startObserve once the view exists. [mIsPause] tells others whether it is paused.
 */
abstract class BaseVMFragment<VM : BaseViewModel>(layoutId: Int) : Fragment(layoutId) {

    lateinit var mViewModel: VM
    var mIsPause: Boolean = false
    private var mLoadingDialog: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initVM is called again on every view creation, and whether it returns a new instance
        // depends on initVM.
        mViewModel = initVM()
        initView()
        initData()
        startObserve()
    }

    abstract fun initVM(): VM

    abstract fun initView()

    abstract fun initData()

    abstract fun startObserve()

    /**
     * The dialog is built once through DialogUitl and reused, so repeated calls show the same
     * dialog.
     */
    fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUitl.loadingDialog(requireContext())
        }
        mLoadingDialog?.show()
    }

    /**
     * Only hides the dialog; the instance stays for the next showLoading.
     */
    fun cancelLoading() {
        mLoadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        mIsPause = false
    }

    override fun onPause() {
        super.onPause()
        mIsPause = true
    }

    override fun onDestroyView() {
        // Dismissed and dropped with the view, so a later showLoading builds a fresh dialog on the
        // current context.
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
        super.onDestroyView()
    }
}
