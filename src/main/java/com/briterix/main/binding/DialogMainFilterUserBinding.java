/*
 * Wraps the inflated dialog_main_filter_user layout, exposing a close icon, a confirm text and
 * three RadioButtons as typed fields under a FrameLayout root. Both inflate overloads funnel into
 * bind, which looks every child up by id. bind either returns a complete binding or throws naming
 * the first missing view, so every public field is set once an instance exists.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class DialogMainFilterUserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * Typed as TextView, not Button, so callers attach click listeners to it as to any view.
     */
    @NonNull
    public final TextView btnConfirm;

    /**
     * btnTypeAll, btnTypeAuth and btnTypeNotAuth are bound separately. Whether checking one clears
     * the others depends on the layout, not on this class.
     */
    @NonNull
    public final RadioButton btnTypeAll;

    @NonNull
    public final RadioButton btnTypeAuth;

    @NonNull
    public final RadioButton btnTypeNotAuth;

    private DialogMainFilterUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
                                        @NonNull TextView btnConfirm, @NonNull RadioButton btnTypeAll,
                                        @NonNull RadioButton btnTypeAuth,
                                        @NonNull RadioButton btnTypeNotAuth) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnTypeAll = btnTypeAll;
        this.btnTypeAuth = btnTypeAuth;
        this.btnTypeNotAuth = btnTypeNotAuth;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMainFilterUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMainFilterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; a non-null parent still
        // supplies layout params, and addView attaches only on request.
        View root = inflater.inflate(R.layout.dialog_main_filter_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMainFilterUserBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            ImageView btnClose = rootView.findViewById(R.id.btn_close);
            if (btnClose == null) {
                id = R.id.btn_close;
                break missingId;
            }
            TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
            if (btnConfirm == null) {
                id = R.id.btn_confirm;
                break missingId;
            }
            RadioButton btnTypeAll = rootView.findViewById(R.id.btn_type_all);
            if (btnTypeAll == null) {
                id = R.id.btn_type_all;
                break missingId;
            }
            RadioButton btnTypeAuth = rootView.findViewById(R.id.btn_type_auth);
            if (btnTypeAuth == null) {
                id = R.id.btn_type_auth;
                break missingId;
            }
            RadioButton btnTypeNotAuth = rootView.findViewById(R.id.btn_type_not_auth);
            if (btnTypeNotAuth == null) {
                id = R.id.btn_type_not_auth;
                break missingId;
            }
            // Reached only after all five lookups succeed. The root is cast without a lookup, so a
            // top element other than FrameLayout throws ClassCastException here.
            return new DialogMainFilterUserBinding((FrameLayout) rootView, btnClose, btnConfirm,btnTypeAll,btnTypeAuth,btnTypeNotAuth);
        }
        // getResourceName turns the integer id into its readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
