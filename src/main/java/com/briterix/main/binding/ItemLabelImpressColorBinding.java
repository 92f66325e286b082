/*
 * Binds the label item layout, a FrameLayout root holding one ImpressTextView2 found by id.
 * inflate builds the view detached, adds it to the parent only on request, then hands it to bind.
 * bind either returns the binding or throws with the resource name of the missing child.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.briterix.one.custom.ImpressTextView2;

public final class ItemLabelImpressColorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImpressTextView2 impress;

    private ItemLabelImpressColorBinding(@NonNull FrameLayout rootView,
                                         @NonNull ImpressTextView2 impress) {
        this.rootView = rootView;
        this.impress = impress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelImpressColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the item root keeps no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelImpressColorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is kept separate from inflation so the returned root is always the item view
        // itself, not the parent.
        View root = inflater.inflate(R.layout.item_label_impress_color, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelImpressColorBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.impress;
            ImpressTextView2 impress = rootView.findViewById(id);
            if (impress == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a FrameLayout.
            return new ItemLabelImpressColorBinding((FrameLayout) rootView, impress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
