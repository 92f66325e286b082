/*
 * onCreateDialog asks the subclass, through four abstract hooks, for the layout, style, cancel
 * rule and window setup, and builds the Dialog from them. mContext and mRootView are filled there
 * and are null before it runs.
 */
package com.briterix.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: the dialog is built in the subclass's style with the
 * subclass's layout as its content (mRootView), cancelable as canCancel says, and the subclass
 * then sizes and places its window.
 */
public abstract class AbsDialogFragment extends DialogFragment {

    protected Context mContext;
    protected View mRootView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflated with no parent, because the Dialog becomes its parent through setContentView.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // DialogFragment applies its own cancelable flag to the dialog, so it is set to the same
        // value here.
        setCancelable(canCancel());
        // Called before the dialog is shown, with the window the dialog has already created.
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    protected View findViewById(int id) {
        // Searches only the inflated content, and returns null until onCreateDialog has run.
        return mRootView != null ? mRootView.findViewById(id) : null;
    }
}
