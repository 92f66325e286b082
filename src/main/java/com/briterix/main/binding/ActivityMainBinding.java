/*
 * Holds typed references to the views of the activity_main layout, so callers reach each child
 * without repeated lookups. Both inflate overloads build the view tree from R.layout.activity_main
 * and pass it to bind. bind finds each required child by ID and throws if any one is absent, so
 * every instance comes out of bind with all fields set. The private constructor sets the final
 * fields once, which keeps a binding tied to one view tree.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briterix.common.custom.MyViewPager;
import com.briterix.common.custom.TabButtonGroup;
import com.briterix.common.views.DragViewLayout;
import com.briterix.main.R;
import com.briterix.main.custom.AutoSwitchImageView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; getRoot returns it, and the public root
     * field refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final AutoSwitchImageView ivLogos;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final DragViewLayout lottieAnimationViewMain;

    @NonNull
    public final FrameLayout playContainer;

    @NonNull
    public final TextView redPoint;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TabButtonGroup tabGroup;

    @NonNull
    public final MyViewPager viewPager;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
            @NonNull AutoSwitchImageView ivLogos, @NonNull LottieAnimationView lottieAnimationView,
            @NonNull DragViewLayout lottieAnimationViewMain, @NonNull FrameLayout playContainer,
            @NonNull TextView redPoint, @NonNull RelativeLayout root, @NonNull TabButtonGroup tabGroup,
            @NonNull MyViewPager viewPager) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.ivLogos = ivLogos;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieAnimationViewMain = lottieAnimationViewMain;
        this.playContainer = playContainer;
        this.redPoint = redPoint;
        this.root = root;
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout params for the new root;
        // attaching is done separately below, so bind always receives the layout's own root and
        // never the parent. When attachToParent is true, parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id always
        // holds the ID of the lookup that just ran, so the message names the first missing view in
        // this order; for example, if bottom is found but iv_logos is not, the exception names
        // iv_logos.
        missingId: {
            id = R.id.bottom;
            RelativeLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.iv_logos;
            AutoSwitchImageView ivLogos = rootView.findViewById(id);
            if (ivLogos == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = rootView.findViewById(id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView_main;
            DragViewLayout lottieAnimationViewMain = rootView.findViewById(id);
            if (lottieAnimationViewMain == null) {
                break missingId;
            }

            id = R.id.play_container;
            FrameLayout playContainer = rootView.findViewById(id);
            if (playContainer == null) {
                break missingId;
            }

            id = R.id.red_point;
            TextView redPoint = rootView.findViewById(id);
            if (redPoint == null) {
                break missingId;
            }

            // No lookup here, because root is the bound view itself. This cast throws
            // ClassCastException if the layout's root is not a RelativeLayout, and it does so
            // before tab_group and viewPager are looked up.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tab_group;
            TabButtonGroup tabGroup = rootView.findViewById(id);
            if (tabGroup == null) {
                break missingId;
            }

            id = R.id.viewPager;
            MyViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, bottom, ivLogos, lottieAnimationView,
                    lottieAnimationViewMain, playContainer, redPoint, root, tabGroup, viewPager);
        }
        // Turns the integer ID left in id into its full resource name, so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
