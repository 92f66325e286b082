/*
 * Wraps the super_card_filp_view layout, whose root is an EasyFlipView from the easyflipview
 * library. superCardFlipView and getRoot return the same object, which is cast from the root
 * rather than found by ID. There are no child lookups and so no missing-ID error.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class SuperCardFlipViewBinding implements ViewBinding {
    @NonNull
    private final EasyFlipView rootView;

    @NonNull
    public final EasyFlipView superCardFlipView;

    private SuperCardFlipViewBinding(@NonNull EasyFlipView rootView,
            @NonNull EasyFlipView superCardFlipView) {
        this.rootView = rootView;
        this.superCardFlipView = superCardFlipView;
    }

    @Override
    @NonNull
    public EasyFlipView getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperCardFlipViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperCardFlipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.super_card_filp_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperCardFlipViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This casts the root itself. A null root never reaches here because of the check above,
        // but a root of another type throws ClassCastException.
        EasyFlipView superCardFlipView = (EasyFlipView) rootView;

        return new SuperCardFlipViewBinding((EasyFlipView) rootView, superCardFlipView);
    }
}
