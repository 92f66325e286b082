/*
 * Small Kotlin extensions for view visibility, TextView drawables and colours, keyboard control,
 * debug logging, a lazy view-binding inflater for activities, and property delegates backed by
 * MMKV. Each delegate reads or writes its key on every access, without caching.
 */
package com.briterix.common.ktx.util

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun TextView.setDrawableLeft(@DrawableRes res: Int) {
    val drawable = ContextCompat.getDrawable(context, res)
    // setCompoundDrawables needs bounds already set, so the intrinsic size is used. A missing
    // drawable clears the left slot.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val d = compoundDrawables
    // Keeps the current top, right and bottom drawables.
    setCompoundDrawables(drawable, d[1], d[2], d[3])
}

fun TextView.setColor(@ColorRes res: Int) {
    setTextColor(ContextCompat.getColor(context, res))
}

fun Activity.hideKeyboard() {
    // With nothing focused, the decor view still supplies the window token the input manager
    // needs.
    val view = currentFocus ?: window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showKeyboard(view: View) {
    // The view is focused first because the input method is shown for the focused view.
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Takes the message first and the tag second, the reverse of Log.d.
 */
fun logd(msg: String, tag: String) {
    Log.d(tag, msg)
}

/** Inflates the layout and sets it as the content view on first access. */
inline fun <reified VB : ViewBinding> Activity.binding(): Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
    // The lazy value is not synchronized (LazyThreadSafetyMode.NONE), so read it on the main
    // thread. The first read also sets the content view, so do it in onCreate.
    @Suppress("UNCHECKED_CAST")
    val vb = VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    setContentView(vb.root)
    vb
}

fun MMKV.string(key: String, default: String): ReadWriteProperty<Any?, String> =
    object : ReadWriteProperty<Any?, String> {
        // A stored null also falls back to default, so the value read is never null.
        override fun getValue(thisRef: Any?, property: KProperty<*>): String = decodeString(key, default) ?: default
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            encode(key, value)
        }
    }

fun MMKV.boolean_(key: String, default: Boolean): ReadWriteProperty<Any?, Boolean> =
    object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = decodeBool(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            encode(key, value)
        }
    }

fun MMKV.stringSet(key: String): ReadWriteProperty<Any?, Set<String>?> =
    object : ReadWriteProperty<Any?, Set<String>?> {
        // Returns null when the key is missing.
        override fun getValue(thisRef: Any?, property: KProperty<*>): Set<String>? = decodeStringSet(key)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>?) {
            encode(key, value)
        }
    }
