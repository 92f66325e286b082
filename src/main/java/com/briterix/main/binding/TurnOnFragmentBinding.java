/*
 * Binds the fragment_turnon layout: a ConstraintLayout root containing a RecyclerView and a
 * SmartRefreshLayout found by ID. inflate creates the views without attaching them, adds the root
 * to parent only when asked, and then calls bind. bind finds both children or throws a
 * NullPointerException naming the one that is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TurnOnFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private TurnOnFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TurnOnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TurnOnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly. Attaching separately keeps the returned root as this layout's
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_turnon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TurnOnFragmentBinding bind(@NonNull View rootView) {
        // recycleview is found before refresh_layout, and whichever lookup fails first leaves its
        // ID in id for the message. For example, a missing refresh_layout reports that name even
        // though the RecyclerView was found.
        int id;
        missingId: {
            id = R.id.recycleview;
            RecyclerView recycleview = rootView.findViewById(id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A different root type throws
            // ClassCastException even after both children were found.
            return new TurnOnFragmentBinding((ConstraintLayout) rootView, recycleview,
                    refreshLayout);
        }
        // getResourceName turns the int ID into a "package:type/entry" string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
