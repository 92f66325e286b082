/*
 * Wraps the inflated activity_wallet_detail layout, exposing its back button, top frame,
 * MagicIndicator and ViewPager as typed fields under a LinearLayout root. Both inflate overloads
 * end in bind, which looks up the four children and either builds the binding or throws naming the
 * first missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWalletDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FrameLayout flTop;

    /**
     * MagicIndicator is the library's tab indicator; this class only exposes it and does not
     * connect it to viewPager.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    private ActivityWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
                                        @NonNull FrameLayout flTop, @NonNull MagicIndicator indicator,
                                        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.flTop = flTop;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, is returned; addView below does
        // the attach only when asked.
        View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletDetailBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            ImageView btnBack = rootView.findViewById(R.id.btn_back);
            if (btnBack == null) {
                id = R.id.btn_back;
                break missingId;
            }
            FrameLayout flTop = rootView.findViewById(R.id.fl_top);
            if (flTop == null) {
                id = R.id.fl_top;
                break missingId;
            }
            MagicIndicator indicator = rootView.findViewById(R.id.indicator);
            if (indicator == null) {
                id = R.id.indicator;
                break missingId;
            }

            ViewPager viewPager = rootView.findViewById(R.id.viewPager);
            if (viewPager == null) {
                id = R.id.viewPager;
                break missingId;
            }

            // The root is cast, not looked up, so a top element other than LinearLayout fails here
            // with ClassCastException.
            return new ActivityWalletDetailBinding(
                    (LinearLayout) rootView,
                    btnBack,flTop,indicator,viewPager);
        }
        // Names the missing view by its resource name, e.g. R.id.viewPager's name if the pager is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
