/*
 * Wraps the activity_user_impress_calc layout, a LinearLayout root containing a back ImageView, a
 * top FrameLayout, a CommonRefreshView and a title TextView. inflate produces the tree and passes
 * it to bind, which looks up btn_back, fl_top, refreshView and titleView in that order and throws
 * a NullPointerException naming the first missing one. Callers use getRoot as the screen's content
 * view and the fields to reach its controls without further lookups.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class UserImpressCalcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FrameLayout flTop;

    /**
     * Typed as CommonRefreshView, a custom view from the common package, so the element with the
     * refreshView id must be that class or the cast in bind throws.
     */
    @NonNull
    public final CommonRefreshView refreshView;

    @NonNull
    public final TextView titleView;

    private UserImpressCalcBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
                                   @NonNull FrameLayout flTop, @NonNull CommonRefreshView refreshView,
                                   @NonNull TextView titleView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.flTop = flTop;
        this.refreshView = refreshView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserImpressCalcBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back detached and without layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserImpressCalcBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so attaching stays under this method's control; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_user_impress_calc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserImpressCalcBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.refreshView;
            // The refreshView id is written in camel case, so the layout must use that exact
            // spelling for this lookup to find the view.
            CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Only reached after all four views were found; the root must be a LinearLayout for
            // this cast to succeed.
            return new UserImpressCalcBinding((LinearLayout) rootView, btnBack, flTop, refreshView,
                    titleView);
        }
        // Example: with btn_back and fl_top present but refreshView missing, id is
        // R.id.refreshView, the thrown message names it, and titleView is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
