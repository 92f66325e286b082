/*
 * Inflates the item_live_report_foot layout, or wraps one already inflated, and gives typed access
 * to its LinearLayout root, a TextView and an EditText. Both inflate overloads end in bind, which
 * looks up each child once and keeps it in a final field, so callers read the views from the
 * fields instead of calling findViewById again.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class LiveReportFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnReport;

    @NonNull
    public final EditText edit;

    private LiveReportFootBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReport,
            @NonNull EditText edit) {
        this.rootView = rootView;
        this.btnReport = btnReport;
        this.edit = edit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveReportFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveReportFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching the view. The
        // optional attach is done separately below so that bind always receives the layout's own
        // root. If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_live_report_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveReportFootBinding bind(@NonNull View rootView) {
        // id always holds the ID of the last lookup. When a lookup fails and control breaks out of
        // the labeled block, the error message names that view. For example, if btn_report is
        // found but edit is not, the message carries the resource name of edit.
        int id;
        missingId: {
            id = R.id.btn_report;
            TextView btnReport = rootView.findViewById(id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.edit;
            EditText edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new LiveReportFootBinding((LinearLayout) rootView, btnReport, edit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
