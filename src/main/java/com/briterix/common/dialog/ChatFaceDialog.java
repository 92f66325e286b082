/*
 * Shows a given view in a full-width popup pinned to the bottom of another view's window, and
 * takes the view back out when the popup closes. The constructor moves the face view into a new
 * FrameLayout and builds the PopupWindow. show and dismiss then drive the popup, and the dismiss
 * listener detaches the view and calls the ActionListener once.
 */
package com.briterix.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * The emoji panel under a text input: the host's face view shown in a popup along the bottom of
 * the parent's window. Taps outside reach the input unless dismissOnTouchOutside is set. On
 * dismiss the face view is handed back (detached) and the listener is told.
 */
public class ChatFaceDialog {

    public interface ActionListener {
        void onFaceDialogDismiss();
    }

    private final View mParent;
    private final View mFaceView;
    private final PopupWindow mPopupWindow;
    private ActionListener mActionListener;

    public ChatFaceDialog(View parent, View faceView, boolean dismissOnTouchOutside, ActionListener actionListener) {
        mParent = parent;
        mFaceView = faceView;
        mActionListener = actionListener;
        // A view can have only one parent, so it is removed from any earlier one before being
        // added to the popup's content below.
        ViewGroup oldParent = (ViewGroup) faceView.getParent();
        if (oldParent != null) {
            oldParent.removeView(faceView);
        }
        FrameLayout content = new FrameLayout(parent.getContext());
        content.addView(faceView);
        // The popup is not focusable, so the text input under it keeps focus and the keyboard.
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // An empty ColorDrawable is transparent, so the popup draws nothing behind the face view.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(dismissOnTouchOutside);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Detaching the view lets the host put it elsewhere or into a new ChatFaceDialog.
                ViewGroup p = (ViewGroup) mFaceView.getParent();
                if (p != null) {
                    p.removeView(mFaceView);
                }
                if (mActionListener != null) {
                    mActionListener.onFaceDialogDismiss();
                }
                // The listener is cleared so it fires at most once and is not kept by this object
                // afterwards.
                mActionListener = null;
            }
        });
    }

    public void show() {
        // mParent only supplies the window, so it must already be attached. The popup sits at the
        // bottom edge with no offset.
        mPopupWindow.showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // The guard makes repeated calls harmless, and the listener runs only on a real dismiss.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
