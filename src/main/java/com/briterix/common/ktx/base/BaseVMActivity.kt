/*
 * A base screen that builds the view model in onCreate and then runs the subclass's setup steps in
 * a fixed order. mContext points at the activity until onDestroy.
 */
package com.briterix.common.ktx.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Screen with a view model: initVM, then initView, initData and startObserve, in that order. */
abstract class BaseVMActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM
    var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // This must come first, because initView, initData and startObserve may all read the
        // lateinit mViewModel, which throws if read before it is set.
        mViewModel = initVM()
        initView()
        initData()
        startObserve()
    }

    abstract fun initVM(): VM

    abstract fun initView()

    abstract fun initData()

    abstract fun startObserve()

    override fun onDestroy() {
        super.onDestroy()
        mContext = null
    }
}
