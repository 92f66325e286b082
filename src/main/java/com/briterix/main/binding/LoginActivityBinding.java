/*
 * Binds the activity_login layout. inflate creates the view tree, and bind finds an ImageView, a
 * CheckBox, a RecyclerView and two TextViews by ID under a FrameLayout root, then keeps them in
 * final public fields. The root also fills rootFrame, so rootFrame and getRoot return the same
 * object. Any missing ID stops the bind with an exception that names that ID.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final CheckBox cbOk;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the same instance as rootView, taken by casting the root rather than by looking up
     * an ID.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tvLogin;

    private LoginActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView appIcon,
            @NonNull CheckBox cbOk, @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootFrame,
            @NonNull TextView tip, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.cbOk = cbOk;
        this.recyclerView = recyclerView;
        this.rootFrame = rootFrame;
        this.tip = tip;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout parameters here. The root is added to parent
        // below only when attachToParent is true, and a null parent in that case throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Lookups run in the order app_icon, cb_ok, recyclerView, tip, tv_login. The first one
        // that returns null skips the rest, and id still holds its value for the error message.
        int id;
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = rootView.findViewById(id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.cb_ok;
            CheckBox cbOk = rootView.findViewById(id);
            if (cbOk == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // No null check is needed because this is the root itself. A root that is not a
            // FrameLayout throws ClassCastException here, before tip and tv_login are looked up.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            return new LoginActivityBinding((FrameLayout) rootView, appIcon, cbOk, recyclerView,
                    rootFrame, tip, tvLogin);
        }
        // getResourceName turns the int ID into a "package:type/entry" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
