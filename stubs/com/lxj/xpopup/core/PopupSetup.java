// Stand-in for XPopup (com.lxj:xpopup): hands the builder's settings to the popups of this package.
package com.lxj.xpopup.core;

import android.widget.ImageView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public final class PopupSetup {
    private PopupSetup() {
    }

    public static void apply(BasePopupView popup, boolean dismissOnBackPressed, boolean dismissOnTouchOutside,
                             boolean moveUpToKeyboard, boolean enableDrag) {
        popup.dismissOnBackPressed = dismissOnBackPressed;
        popup.dismissOnTouchOutside = dismissOnTouchOutside;
        popup.moveUpToKeyboard = moveUpToKeyboard;
        popup.enableDrag = enableDrag;
    }

    public static void confirm(ConfirmPopupView popup, CharSequence title, CharSequence content, CharSequence cancelText,
                               CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                               boolean isHideCancel) {
        popup.title = title;
        popup.content = content;
        popup.cancelText = cancelText;
        popup.confirmText = confirmText;
        popup.confirmListener = confirmListener;
        popup.cancelListener = cancelListener;
        popup.isHideCancel = isHideCancel;
    }

    public static void list(CenterListPopupView popup, CharSequence title, String[] data, OnSelectListener listener) {
        popup.title = title;
        popup.data = data;
        popup.selectListener = listener;
    }

    public static void viewer(ImageViewerPopupView popup, ImageView srcView, int position, List<Object> urls,
                              boolean isInfinite, boolean isShowSaveBtn, int bgColor,
                              OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        popup.srcView = srcView;
        popup.position = position;
        if (urls != null) {
            popup.urls.addAll(urls);
        }
        popup.isInfinite = isInfinite;
        popup.isShowSaveBtn = isShowSaveBtn;
        popup.bgColor = bgColor;
        popup.srcViewUpdateListener = listener;
        popup.imageLoader = loader;
    }
}
