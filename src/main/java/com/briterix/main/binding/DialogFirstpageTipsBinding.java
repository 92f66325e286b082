/*
 * Gives typed access to the text views of the dialog_firstpage_tips layout, whose root is a
 * LinearLayout. Both inflate overloads build that layout and hand its root to bind. bind finds
 * each required view in a fixed order, throws a NullPointerException naming the first missing ID,
 * and otherwise passes all of them to the private constructor, which stores them in final fields.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * Every public field is a TextView, including the two used as buttons, so text and click handling
 * are both set through the same type.
 */
public final class DialogFirstpageTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView tipsFourText;

    @NonNull
    public final TextView tipsOneText;

    @NonNull
    public final TextView tipsStartText;

    @NonNull
    public final TextView tipsThreeText;

    @NonNull
    public final TextView titleView;

    /**
     * All eight views are TextViews, so the compiler cannot catch arguments passed in the wrong
     * order. bind must keep the same order as this parameter list.
     */
    private DialogFirstpageTipsBinding(@NonNull LinearLayout rootView,
    @NonNull TextView cancelButton, @NonNull TextView confirmButton,
    @NonNull TextView contentView, @NonNull TextView tipsFourText, @NonNull TextView tipsOneText,
    @NonNull TextView tipsStartText, @NonNull TextView tipsThreeText,
    @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.tipsFourText = tipsFourText;
    this.tipsOneText = tipsOneText;
    this.tipsStartText = tipsStartText;
    this.tipsThreeText = tipsThreeText;
    this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstpageTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstpageTipsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching it still lets the inflater build LayoutParams
        // for the root from the XML. A null parent skips them.
        View root = inflater.inflate(R.layout.dialog_firstpage_tips, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
        }

    @NonNull
    public static DialogFirstpageTipsBinding bind(@NonNull View rootView) {
        // Breaking out of this block reports the first missing view.
        int id;
        // id holds the ID tried most recently. If btn_cancel and btn_confirm are found but content
        // is not, the break leaves id at R.id.content and the message below names it.
        missingId: {
            id = R.id.btn_cancel;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.content;
            TextView contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.content_first_page_tips_four;
            TextView tipsFourText = rootView.findViewById(id);
            if (tipsFourText == null) {
                break missingId;
            }

            id = R.id.content_first_page_tips_one;
            TextView tipsOneText = rootView.findViewById(id);
            if (tipsOneText == null) {
                break missingId;
            }

            id = R.id.content_first_page_tips_start;
            TextView tipsStartText = rootView.findViewById(id);
            if (tipsStartText == null) {
                break missingId;
            }

            id = R.id.content_first_page_tips_three;
            TextView tipsThreeText = rootView.findViewById(id);
            if (tipsThreeText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed. It throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new DialogFirstpageTipsBinding((LinearLayout) rootView, cancelButton,
            confirmButton, contentView, tipsFourText, tipsOneText, tipsStartText, tipsThreeText,
            titleView);
        }
        // Converts the failing ID into its full resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
