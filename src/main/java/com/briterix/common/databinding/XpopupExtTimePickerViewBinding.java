/*
 * Binds a smaller time-picker layout that has only six wheels and their container, with no buttons
 * or labels, to its root LinearLayout. inflate builds the view from its resource and delegates to
 * bind, which looks up each child once and keeps it in a final field. A missing id stops
 * construction with a NullPointerException naming it. Callers that inflate the layout another way
 * can call bind alone.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;
import com.contrarywind.view.WheelView;

public final class XpopupExtTimePickerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final WheelView year;

    /**
     * Only bind calls this, after all seven lookups returned non-null views.
     */
    private XpopupExtTimePickerViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
            @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupExtTimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupExtTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's root; with true the inflater would return
        // the parent, and the cast in bind would be applied to it.
        View root = inflater.inflate(R.layout._xpopup_ext_time_picker_view, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupExtTimePickerViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Order here is day, hour, min, month, second, timepicker, year, so with min and year both
        // absent the error names min.
        missingId: {
            id = R.id.day;
            // A match of the wrong type throws ClassCastException at this assignment rather than
            // being reported as missing.
            WheelView day = rootView.findViewById(id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = rootView.findViewById(id);
            if (hour == null) {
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

            id = R.id.year;
            WheelView year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout.
            return new XpopupExtTimePickerViewBinding((LinearLayout) rootView, day, hour, min,
                    month, second, timepicker, year);
        }
        // Converts the numeric id left by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
