/*
 * Binds an empty-state layout that has no child fields, only its LinearLayout root. The inflate
 * overloads create the tree and pass it to bind, which does no id lookups and simply wraps the
 * root.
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

public final class ViewNoDataAlbumHome2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewNoDataAlbumHome2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The only view this binding exposes.
        return rootView;
    }

    @NonNull
    public static ViewNoDataAlbumHome2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoDataAlbumHome2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_no_data_album_home_2, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDataAlbumHome2Binding bind(@NonNull View rootView) {
        // With no children to look up, this check is the only guard against a null argument, and
        // it reports the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the bound view is a LinearLayout.
        return new ViewNoDataAlbumHome2Binding((LinearLayout) rootView);
    }
}
