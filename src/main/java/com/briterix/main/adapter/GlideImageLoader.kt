/*
 * Lets XPopup load images and their cached files through Glide.
 */
package com.briterix.main.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class GlideImageLoader : XPopupImageLoader {
    override fun loadImage(position: Int, url: Any, imageView: ImageView) {
        // Integer.MIN_VALUE is Glide's original-size marker, so images keep their full dimensions
        // instead of being sized to the view.
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions().override(Integer.MIN_VALUE))
            .into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        return try {
            // get() blocks the calling thread until the download ends; any failure is printed and
            // the result is null.
            Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
