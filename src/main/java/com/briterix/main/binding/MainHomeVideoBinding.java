/*
 * Wraps the view_main_home_video layout, whose root is a CommonRefreshView and which has no child
 * lookups. The root is exposed twice, through getRoot and through refreshView, and both point to
 * the same object, so code using either one works on the same view.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class MainHomeVideoBinding implements ViewBinding {
    @NonNull
    private final CommonRefreshView rootView;

    @NonNull
    public final CommonRefreshView refreshView;

    private MainHomeVideoBinding(@NonNull CommonRefreshView rootView,
            @NonNull CommonRefreshView refreshView) {
        this.rootView = rootView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public CommonRefreshView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout parameters here. The explicit addView below
        // attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.view_main_home_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainHomeVideoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than found with findViewById, so there is no missing-ID path. A
        // root of another type throws ClassCastException.
        CommonRefreshView refreshView = (CommonRefreshView) rootView;

        return new MainHomeVideoBinding((CommonRefreshView) rootView, refreshView);
    }
}
