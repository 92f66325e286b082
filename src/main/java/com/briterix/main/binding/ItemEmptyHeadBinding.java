/*
 * Binds a layout that exposes no child views. Only the inflated root of item_empty_head is kept,
 * so bind does no lookups and accepts any View.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ItemEmptyHeadBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ItemEmptyHeadBinding(@NonNull View rootView
    ) {
        this.rootView = rootView;

    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_empty_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyHeadBinding bind(@NonNull View rootView) {

				// With no lookups to fail, this check is the only guard on the argument. Without
				// it a null root would be stored, and getRoot would return null despite its
				// annotation.
				if (rootView == null) {
					throw new NullPointerException("rootView");
				}
				return new ItemEmptyHeadBinding(rootView);
    }
}
