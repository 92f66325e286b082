/*
 * Wraps the find-history layout so callers reach its ConstraintLayout root, a CommonRefreshView
 * list, a RelativeLayout top bar and a back ImageView as final fields rather than repeated
 * lookups. Both inflate overloads end in bind, which can also take a view inflated elsewhere. bind
 * looks up each child once, in a fixed order, and either returns a fully filled binding or throws
 * naming the first absent id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class ActivityFindHistoryBinding implements ViewBinding {
    /**
     * Kept private, so the root is reached only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonRefreshView findHistoryRlv;

    @NonNull
    public final RelativeLayout findTopRl;

    @NonNull
    public final ImageView historyIvBack;

    private ActivityFindHistoryBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CommonRefreshView findHistoryRlv,
                                       @NonNull RelativeLayout findTopRl,
                                       @NonNull ImageView historyIvBack) {
        this.rootView = rootView;
        this.findHistoryRlv = findHistoryRlv;
        this.findTopRl = findTopRl;
        this.historyIvBack = historyIvBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root. A non-null
        // parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_find_history, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so the two must
        // be passed together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindHistoryBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // Example: if find_history_rlv and find_top_rl resolve but history_iv_back does not, id
        // last holds R.id.history_iv_back, so the error names that id and the two found views are
        // dropped.
        missingId: {
            id = R.id.find_history_rlv;
            CommonRefreshView findHistoryRlv = rootView.findViewById(id);
            if (findHistoryRlv == null) {
                break missingId;
            }

            id = R.id.find_top_rl;
            RelativeLayout findTopRl = rootView.findViewById(id);
            if (findTopRl == null) {
                break missingId;
            }

            id = R.id.history_iv_back;
            ImageView historyIvBack = rootView.findViewById(id);
            if (historyIvBack == null) {
                break missingId;
            }

            // Throws ClassCastException unless the bound view is itself a ConstraintLayout.
            return new ActivityFindHistoryBinding((ConstraintLayout) rootView, findHistoryRlv,
                    findTopRl, historyIvBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
