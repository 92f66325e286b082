/*
 * Gives view models a coroutine starter, two plain state holders for screens, and a factory that
 * returns a ready-made instance.
 */
package com.briterix.common.ktx.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

open class BaseViewModel : ViewModel() {

    /** Runs the block at once on the calling (main) thread. */
    fun launchOnUI(block: suspend () -> Unit) {
        // The context has no dispatcher, so code after a suspension resumes on whichever thread
        // resumed it. getOrThrow rethrows a failure into that resume, or straight out of
        // launchOnUI if the block failed before its first suspension.
        block.startCoroutine(Continuation(EmptyCoroutineContext) { result -> result.getOrThrow() })
    }

    /** State of a single request for the screen: loading, success value, or empty. */
    class BaseUiModel<T>(
        val showLoading: Boolean = false,
        successShown: T? = null,
        isEmpty: Boolean = false
    ) {
        /**
         * Only renames the constructor argument, and all three values stay fixed after
         * construction.
         */
        val showSuccess: T? = successShown
        val showEmpty: Boolean = isEmpty
    }

    /** State of a list request: loading, the items, or empty. */
    class BaseListUiModel<T>(
        val showLoading: Boolean = false,
        list: List<T>? = null,
        isEmpty: Boolean = false
    ) {
        val showSuccess: List<T>? = list
        val showEmpty: Boolean = isEmpty
    }

    companion object {
        /** A factory that hands out the given instance. */
        fun createViewModelFactory(vm: BaseViewModel): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // vm is returned for every requested class, so asking for a different class makes
                // the unchecked cast fail where the caller uses the result.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
            }
    }
}
