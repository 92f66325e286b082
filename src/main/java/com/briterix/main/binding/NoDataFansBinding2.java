/*
 * Wraps the view_no_data_fans layout, which has a LinearLayout root and no bound children, so
 * getRoot is its only accessor. Both inflate overloads go through bind, which checks the root for
 * null and then casts it.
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

public final class NoDataFansBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NoDataFansBinding2(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataFansBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataFansBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.view_no_data_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoDataFansBinding2 bind(@NonNull View rootView) {
        // Fails early with NullPointerException("rootView") before reaching the cast. A root that
        // is not a LinearLayout throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NoDataFansBinding2((LinearLayout) rootView);
    }
}
