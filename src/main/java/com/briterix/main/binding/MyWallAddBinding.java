/*
 * Wraps the item_my_wall_add layout, whose root is a MyFrameLayout2 and which exposes no child
 * views, so callers reach the layout only through getRoot. Inflating with no parent leaves the
 * root detached and without parent-derived layout parameters.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyFrameLayout2;
import com.briterix.main.R;

public final class MyWallAddBinding implements ViewBinding {
    @NonNull
    private final MyFrameLayout2 rootView;

    private MyWallAddBinding(@NonNull MyFrameLayout2 rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MyFrameLayout2 getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWallAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWallAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_my_wall_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWallAddBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView". A root of any other
        // type fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MyWallAddBinding((MyFrameLayout2) rootView);
    }
}
