/*
 * Binds the cell_sel_topic layout: a ConstraintLayout root holding an ImageView and a TextView
 * found by ID. inflate builds the tree and hands the layout's own root to bind. bind finds both
 * children or throws, naming the first one that is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class SelTopicCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvTopic;

    private SelTopicCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
            @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelTopicCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelTopicCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent. The root is added only after inflation, so
        // the parent supplies layout parameters either way.
        View root = inflater.inflate(R.layout.cell_sel_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelTopicCellBinding bind(@NonNull View rootView) {
        // iv_del is checked first, so if both views are missing the error names iv_del. If only
        // tv_topic is missing, id has already moved on and the message names tv_topic.
        int id;
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = rootView.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new SelTopicCellBinding((ConstraintLayout) rootView, ivDel, tvTopic);
        }
        // getResourceName turns the int ID into a "package:type/entry" string for the message. It
        // throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
