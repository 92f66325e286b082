/*
 * Wraps one inflated time-picker layout in an object whose final fields give typed access to its
 * two text buttons, six wheels, two image views, two text views and an inner container, plus the
 * root LinearLayout. Callers either use inflate, which builds the view from its layout resource
 * and then hands it to bind, or call bind directly on a view inflated elsewhere. bind finds each
 * child by id once, so later code reads the fields instead of searching the tree again. If any
 * lookup fails, no object is made and a NullPointerException naming the missing id is thrown.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;
import com.contrarywind.view.WheelView;

/**
 * Holds only references into the view tree; each field is set once in the constructor and cannot
 * change afterwards.
 */
public final class XpopupExtTimePickerMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final ImageView ivAge;

    @NonNull
    public final ImageView ivCons;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvCons;

    @NonNull
    public final WheelView year;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private XpopupExtTimePickerMyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm, @NonNull WheelView day, @NonNull WheelView hour,
            @NonNull ImageView ivAge, @NonNull ImageView ivCons, @NonNull WheelView min,
            @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
            @NonNull TextView tvAge, @NonNull TextView tvCons, @NonNull WheelView year) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.day = day;
        this.hour = hour;
        this.ivAge = ivAge;
        this.ivCons = ivCons;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvAge = tvAge;
        this.tvCons = tvCons;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind was given, which bind cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static XpopupExtTimePickerMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and root layout parameters that need a
        // parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupExtTimePickerMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater returns the layout's own root; with
        // true it would return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout._xpopup_ext_time_picker_my, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the inflated resource lacks any of the expected ids.
        return bind(root);
    }

    @NonNull
    public static XpopupExtTimePickerMyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Checks run in field order, so when several ids are absent only the earliest is reported;
        // for example, with both day and year missing, the message names day.
        missingId: {
            id = R.id.btnCancel;
            // findViewById searches rootView and all its descendants; a view with this id but of
            // another type fails the implicit cast with a ClassCastException instead of reaching
            // the null check.
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.day;
            WheelView day = rootView.findViewById(id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = rootView.findViewById(id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.iv_age;
            ImageView ivAge = rootView.findViewById(id);
            if (ivAge == null) {
                break missingId;
            }

            id = R.id.iv_cons;
            ImageView ivCons = rootView.findViewById(id);
            if (ivCons == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = rootView.findViewById(id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = rootView.findViewById(id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = rootView.findViewById(id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = rootView.findViewById(id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_cons;
            TextView tvCons = rootView.findViewById(id);
            if (tvCons == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast also requires the root
            // itself to be a LinearLayout, otherwise a ClassCastException is thrown here.
            return new XpopupExtTimePickerMyBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    day, hour, ivAge, ivCons, min, month, second, timepicker, tvAge, tvCons, year);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
