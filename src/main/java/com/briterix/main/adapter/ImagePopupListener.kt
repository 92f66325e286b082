/*
 * Keeps the image viewer popup's source view on the single ImageView passed in, whatever position
 * the viewer moves to.
 */
package com.briterix.main.adapter

import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class ImagePopupListener(imageView: ImageView) : OnSrcViewUpdateListener {

    private val imageView = imageView

    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        popupView.updateSrcView(imageView)
    }
}
