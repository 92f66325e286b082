/*
 * Holds a typed reference to the single text view in the cell_topic_his layout. inflate builds
 * R.layout.cell_topic_his and hands the result to bind, which requires tv_his_topic to exist and
 * throws, naming the ID, if it does not.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class CellTopicHisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHisTopic;

    private CellTopicHisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHisTopic) {
        this.rootView = rootView;
        this.tvHisTopic = tvHisTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellTopicHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellTopicHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand below, so bind always gets the cell root itself; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_topic_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellTopicHisBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_his_topic;
            TextView tvHisTopic = rootView.findViewById(id);
            if (tvHisTopic == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException even when tv_his_topic is present.
            return new CellTopicHisBinding((ConstraintLayout) rootView, tvHisTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
