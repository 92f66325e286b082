/*
 * Builds the app's plain dialogs on the platform Dialog and AlertDialog. The string-array helpers
 * all go through one method that resolves each resource id to text and reports the tapped row's
 * text and id; the confirm helpers all go through Builder, whose build wires the buttons once the
 * dialog is shown. The string-array and confirm helpers show their dialogs themselves, while
 * loadingDialog returns its dialog unshown.
 */
package com.briterix.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The app's small dialogs: loading spinner, list of string resources, confirm/cancel. */
public class DialogUitl {

    public interface StringArrayDialogCallback {
        /** tag is the string resource id of the chosen row. */
        void onItemClick(String text, int tag);
    }

    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    public interface SimpleCallback2 extends SimpleCallback {
        void onCancelClick();
    }

    /**
     * Back and outside taps cannot close it, so the caller must dismiss it.
     */
    public static Dialog loadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        FrameLayout box = new FrameLayout(context);
        // The spinner sits centered in 20 dp of padding on each side.
        int pad = DpUtil.dp2px(20);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void showStringArrayDialog(Context context, Integer[] array, StringArrayDialogCallback callback) {
        // Outside taps don't close this one.
        showStringArrayDialog(context, array, false, callback);
    }

    /** cancelable: whether a tap outside or back closes it without a choice. */
    public static void showStringArrayDialog(Context context, final Integer[] array, boolean cancelable,
                                             final StringArrayDialogCallback callback) {
        // Row i shows the text of array[i]; an empty array gives a dialog with no rows.
        final String[] texts = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            texts[i] = WordUtil.getString(array[i]);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(texts, (d, which) -> {
                    // The dialog closes before the callback runs, and the callback may be null.
                    d.dismiss();
                    if (callback != null) {
                        callback.onItemClick(texts[which], array[which]);
                    }
                })
                .create();
        // Back always closes it without a choice; cancelable only decides whether a tap outside
        // does.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    public static void showStringArrayDialog2(Context context, Integer[] array, StringArrayDialogCallback callback) {
        // Outside taps close this one.
        showStringArrayDialog(context, array, true, callback);
    }

    public static void showRealPhotoArrayDialog(Context context, Integer[] array, boolean cancelable,
                                                StringArrayDialogCallback callback) {
        // Same dialog as showStringArrayDialog with the given cancelable.
        showStringArrayDialog(context, array, cancelable, callback);
    }

    public static void showSimpleDialog(Context context, String content, SimpleCallback callback) {
        // Default OK and Cancel labels; back and outside taps close it without calling the
        // callback.
        new Builder(context).setContent(content).setCancelable(true).setClickCallback(callback).build().show();
    }

    public static void showSimpleDialog5(Context context, String content, String confirmString,
                                         String cancelString, SimpleCallback2 callback) {
        // Cancel reaches onCancelClick because the callback is a SimpleCallback2.
        new Builder(context).setContent(content).setConfrimString(confirmString).setCancelString(cancelString)
                .setCancelable(true).setClickCallback(callback).build().show();
    }

    public static class Builder {

        private final Context mContext;
        private String mContent;
        private String mConfirmString;
        private String mCancelString;
        /**
         * Defaults to false, so a built dialog ignores back and outside taps unless this is set.
         */
        private boolean mCancelable;
        /**
         * Dimming behind the dialog stays on unless turned off.
         */
        private boolean mBackgroundDimEnabled = true;
        private SimpleCallback mClickCallback;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setConfrimString(String confirmString) {
            mConfirmString = confirmString;
            return this;
        }

        public Builder setCancelString(String cancelString) {
            mCancelString = cancelString;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setBackgroundDimEnabled(boolean backgroundDimEnabled) {
            mBackgroundDimEnabled = backgroundDimEnabled;
            return this;
        }

        public Builder setClickCallback(SimpleCallback clickCallback) {
            mClickCallback = clickCallback;
            return this;
        }

        /** Confirm passes the dialog and its content to the callback; cancel reaches SimpleCallback2. */
        public Dialog build() {
            // Null labels fall back to the platform's OK and Cancel strings.
            final AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setMessage(mContent)
                    .setPositiveButton(mConfirmString != null ? mConfirmString : mContext.getString(android.R.string.ok), null)
                    .setNegativeButton(mCancelString != null ? mCancelString : mContext.getString(android.R.string.cancel), null)
                    .create();
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            // AlertDialog creates its buttons only when shown, so their own listeners are set
            // here; they replace the null ones given above.
            dialog.setOnShowListener(d -> {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    dialog.dismiss();
                    if (mClickCallback != null) {
                        // The content passed is the message given to setContent, not user input.
                        mClickCallback.onConfirmClick(dialog, mContent);
                    }
                });
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                    dialog.dismiss();
                    // A plain SimpleCallback gets nothing on cancel; the dialog just closes.
                    if (mClickCallback instanceof SimpleCallback2) {
                        ((SimpleCallback2) mClickCallback).onCancelClick();
                    }
                });
            });
            if (!mBackgroundDimEnabled && dialog.getWindow() != null) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return dialog;
        }
    }
}
