package com.briterix.common.ktx.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Inflates the layout and sets it as the content view on first access. */
inline fun <reified VB : ViewBinding> ComponentActivity.binding(): Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
    @Suppress("UNCHECKED_CAST")
    val vb = VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    setContentView(vb.root)
    vb
}

/**
 * Binds the fragment's view (created from the layout given to the Fragment constructor) on first
 * access, and again once the fragment has a new view, as after coming back from the back stack.
 * While the fragment has no view, the last binding is kept.
 */
inline fun <reified VB : ViewBinding> Fragment.binding(): Lazy<VB> = object : Lazy<VB> {
    private var cached: VB? = null

    override val value: VB
        get() {
            cached?.let { if (view == null || it.root === view) return it }
            @Suppress("UNCHECKED_CAST")
            val vb = VB::class.java.getMethod("bind", View::class.java).invoke(null, requireView()) as VB
            cached = vb
            return vb
        }

    override fun isInitialized() = cached != null
}
