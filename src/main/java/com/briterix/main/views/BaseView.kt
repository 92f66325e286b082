/*
 * Base for views that get a view model scoped to MainActivity; init creates the model, then
 * registers observers, then sets up the view.
 */
package com.briterix.main.views

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.briterix.common.ktx.base.BaseViewModel
import com.briterix.main.activity.MainActivity

abstract class BaseView<VM: BaseViewModel>(context: Context, parentView: ViewGroup) : AnchorOnlyView(context, parentView) {
    protected lateinit var viewModel:VM

    override fun init() {

        val vm = createViewModel()
        // This cast throws if the view's context is not a MainActivity.
        val activity = mContext as MainActivity
        val viewModelFactory = BaseViewModel.createViewModelFactory(vm)
        // If the activity already holds a model of this class, the provider returns that one and
        // the new vm goes unused.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(vm.javaClass)
        initObserver()
        initView()
    }

    abstract fun createViewModel(): VM

    abstract fun initObserver()

    abstract fun initView()

}
