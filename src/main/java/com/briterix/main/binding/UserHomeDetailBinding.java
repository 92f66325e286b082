/*
 * Binds the view_user_home_detail layout, whose LinearLayout root holds a CommonRefreshView with
 * id refreshView. bind looks it up and either returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class UserHomeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommonRefreshView refreshView;

    private UserHomeDetailBinding(@NonNull LinearLayout rootView, @NonNull CommonRefreshView refreshView) {
        this.rootView = rootView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the view is added afterwards
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_user_home_detail, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static UserHomeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.refreshView;
            CommonRefreshView refreshView = rootView.findViewById(id);
            // With one required view, any break here means refreshView is absent, so the message
            // names that id.
            if (refreshView == null) break missingId;
           // Throws ClassCastException if the root is not a LinearLayout, before the binding is
           // created.
           return new UserHomeDetailBinding((LinearLayout) rootView, refreshView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
