/*
 * Wraps the item_live_report_head layout, whose root is a single TextView with no child
 * references, so getRoot is the only accessor. The inflate overloads inflate without attaching,
 * add the root to parent only when asked, and then pass it to bind.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class LiveReportHeadBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LiveReportHeadBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveReportHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_live_report_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveReportHeadBinding bind(@NonNull View rootView) {
        // A null root is rejected before the cast, with a NullPointerException whose message is
        // just "rootView". A root that is not a TextView fails the cast with ClassCastException
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LiveReportHeadBinding((TextView) rootView);
    }
}
