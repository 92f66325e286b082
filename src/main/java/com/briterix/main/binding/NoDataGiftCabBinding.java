/*
 * Wraps the view_no_data_gift_cab layout, whose root LinearLayout is the only view it keeps;
 * inflate creates the tree and bind wraps it without any child lookups.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class NoDataGiftCabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NoDataGiftCabBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataGiftCabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataGiftCabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_no_data_gift_cab, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static NoDataGiftCabBinding bind(@NonNull View rootView) {
        // A null root is rejected here instead of being stored, since casting null on the next
        // line would succeed.
        if (rootView == null) throw new NullPointerException("rootView");
        // A root of any type other than LinearLayout throws ClassCastException here.
        return new NoDataGiftCabBinding((LinearLayout) rootView);
    }
}
