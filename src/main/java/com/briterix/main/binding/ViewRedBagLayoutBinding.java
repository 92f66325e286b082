/*
 * Binds the red bag layout: a LinearLayout root holding an image, a nested LinearLayout, a
 * ProgressBar, a RelativeLayout and three TextViews. Both inflate overloads end in bind, which
 * resolves the seven children in a fixed order. Only when all seven resolve does it call the
 * private constructor, so each public field is non-null. Otherwise it throws naming the first id
 * it could not find.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ViewRedBagLayoutBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imRedbagWord;

    @NonNull
    public final LinearLayout linearRedbagMain;

    /**
     * A ProgressBar field, so callers can set its progress and maximum directly without casting.
     */
    @NonNull
    public final ProgressBar progressBarTime;

    @NonNull
    public final RelativeLayout relativeRedbagOutside;

    @NonNull
    public final TextView tvRedbagBg;

    @NonNull
    public final TextView tvRedbagBtn;

    @NonNull
    public final TextView tvRedbagCounts;

    /**
     * Private, and reached only from bind after all seven lookups have succeeded.
     */
    private ViewRedBagLayoutBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView imRedbagWord,
                                    @NonNull LinearLayout linearRedbagMain,
                                    @NonNull ProgressBar progressBarTime,
                                    @NonNull RelativeLayout relativeRedbagOutside,
                                    @NonNull TextView tvRedbagBg,
                                    @NonNull TextView tvRedbagBtn,
                                    @NonNull TextView tvRedbagCounts) {
        this.rootView = rootView;
        this.imRedbagWord = imRedbagWord;
        this.linearRedbagMain = linearRedbagMain;
        this.progressBarTime = progressBarTime;
        this.relativeRedbagOutside = relativeRedbagOutside;
        this.tvRedbagBg = tvRedbagBg;
        this.tvRedbagBtn = tvRedbagBtn;
        this.tvRedbagCounts = tvRedbagCounts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRedBagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached view with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRedBagLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated with attachToRoot false, so bind always receives this layout's root; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.view_red_bag_layout, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRedBagLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // Example: if the first three views resolve but relative_redbag_outside does not, id holds
        // R.id.relative_redbag_outside, so the error names it and the three tv_redbag views are
        // never looked up.
        missingId: {
            id = R.id.im_redbag_word;
            ImageView imRedbagWord = rootView.findViewById(id);
            if (imRedbagWord == null) {
                break missingId;
            }

            id = R.id.linear_redbag_main;
            LinearLayout linearRedbagMain = rootView.findViewById(id);
            if (linearRedbagMain == null) {
                break missingId;
            }

            // The mixed-case id progressBar_time fills the field progressBarTime.
            id = R.id.progressBar_time;
            ProgressBar progressBarTime = rootView.findViewById(id);
            if (progressBarTime == null) {
                break missingId;
            }

            id = R.id.relative_redbag_outside;
            RelativeLayout relativeRedbagOutside = rootView.findViewById(id);
            if (relativeRedbagOutside == null) {
                break missingId;
            }

            id = R.id.tv_redbag_bg;
            TextView tvRedbagBg = rootView.findViewById(id);
            if (tvRedbagBg == null) {
                break missingId;
            }

            id = R.id.tv_redbag_btn;
            TextView tvRedbagBtn = rootView.findViewById(id);
            if (tvRedbagBtn == null) {
                break missingId;
            }

            id = R.id.tv_redbag_counts;
            TextView tvRedbagCounts = rootView.findViewById(id);
            if (tvRedbagCounts == null) {
                break missingId;
            }

            // The cast needs the bound view to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new ViewRedBagLayoutBinding((LinearLayout) rootView, imRedbagWord,
                    linearRedbagMain, progressBarTime, relativeRedbagOutside, tvRedbagBg,
                    tvRedbagBtn, tvRedbagCounts);
        }
        // The resource name, not the raw integer id, goes into the message, so the failure names
        // the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
