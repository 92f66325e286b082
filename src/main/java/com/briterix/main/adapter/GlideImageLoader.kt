package com.briterix.main.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.d_2
import com.bumptech.glide.request.h_2
import com.lxj.xpopup.d.j
import java.io.File

class GlideImageLoader : j {
    override fun a(position: Int, url: Any, imageView: ImageView) {
        d_2.E(imageView)
            .g(url)
            .j(h_2().u0(Integer.MIN_VALUE))
            .i1(imageView)
    }

    /**
     * Returns null instead of throwing when the load fails, after printing the stack trace, so
     * callers must handle a null file.
     */
    override fun b(context: Context, uri: Any): File? {
        return try {
            d_2.D(context).t().g(uri).y1().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
