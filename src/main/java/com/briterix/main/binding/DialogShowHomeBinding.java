/*
 * Binds the R.layout.dialog_show_home layout, whose root is itself the only exposed view, so
 * flRoot and getRoot() return the same FrameLayout. inflate and inflateAttach both end in bind,
 * which does no child lookup, so binding fails only on a null root or a root that is not a
 * FrameLayout.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * View binding for the layout {@code R.layout.dialog_show_home}.
 * <p>
 * Widget references:
 *
 * R.id.fl_root  →  flRoot  (FrameLayout)
 */
public final class DialogShowHomeBinding implements ViewBinding {

    // -- Root ---------------------------------------------------------------
    @NonNull
    private final FrameLayout rootLayout;

    // -- Widget references ---------------------------------------------------
    @NonNull
    public final FrameLayout flRoot;

    /**
     * Both arguments are the same view, because bind passes the root for each.
     */
    private DialogShowHomeBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout flRoot) {
        this.rootLayout = rootView;
        this.flRoot     = flRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    // -- Inflation helpers ---------------------------------------------------

    @NonNull
    public static DialogShowHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static DialogShowHomeBinding inflateAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; parent only supplies
        // LayoutParams and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_show_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowHomeBinding bind(@NonNull View rootView) {
        // Checked explicitly because no findViewById call comes first to fail on null; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a FrameLayout.
        FrameLayout flRoot = (FrameLayout) rootView;
        return new DialogShowHomeBinding((FrameLayout) rootView, flRoot);
    }
}
