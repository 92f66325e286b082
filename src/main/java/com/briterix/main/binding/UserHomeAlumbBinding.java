/*
 * Wraps the view_user_home_alumb layout, whose root is a CommonRefreshView exposed through both
 * getRoot and the refreshView field, which refer to one object. bind needs no ID lookups, only a
 * null check and a cast, so the only failures are a null root or a root of another type.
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

public final class UserHomeAlumbBinding implements ViewBinding {
    @NonNull
    private final CommonRefreshView rootView;

    @NonNull
    public final CommonRefreshView refreshView;

    private UserHomeAlumbBinding(@NonNull CommonRefreshView rootView,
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
    public static UserHomeAlumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserHomeAlumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.view_user_home_alumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserHomeAlumbBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than looked up, so a root that is not a CommonRefreshView throws
        // ClassCastException here.
        CommonRefreshView refreshView = (CommonRefreshView) rootView;

        return new UserHomeAlumbBinding((CommonRefreshView) rootView, refreshView);
    }
}
