/*
 * Binds the nearby-home list layout: a ConstraintLayout root with one CommonRefreshView. The
 * inflate overloads create the tree and pass it to bind, which either builds the binding with that
 * list or throws naming the list's id when it is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class ViewMainHomeNearNewBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonRefreshView mainHomeRlvNearNew;

    private ViewMainHomeNearNewBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CommonRefreshView mainHomeRlvNearNew) {
        this.rootView = rootView;
        this.mainHomeRlvNearNew = mainHomeRlvNearNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMainHomeNearNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMainHomeNearNewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the root, not the parent, reaches bind; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.view_main_home_near_new, parent, false);
        // True with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMainHomeNearNewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // With a single child, the only possible error names main_home_rlv_near_new.
        missingId: {
            id = R.id.main_home_rlv_near_new;
            CommonRefreshView mainHomeRlvNearNew = rootView.findViewById(id);
            if (mainHomeRlvNearNew == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a ConstraintLayout.
            return new ViewMainHomeNearNewBinding((ConstraintLayout) rootView, mainHomeRlvNearNew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
