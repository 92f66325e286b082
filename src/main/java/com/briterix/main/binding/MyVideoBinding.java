/*
 * Gives typed access to the activity_my_video layout: a back button, a title, and two
 * FrameLayouts. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * the four views in order, throws a NullPointerException naming the first one it cannot find, and
 * otherwise builds an instance whose fields are final.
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

import com.briterix.main.R;

public final class MyVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Found under R.id.container. This FrameLayout and topFrame are both FrameLayouts, so bind
     * must pass them in the constructor's order.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final TextView titleView;

    private MyVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
    @NonNull FrameLayout frameContainer, @NonNull FrameLayout topFrame,
    @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.frameContainer = frameContainer;
    this.topFrame = topFrame;
    this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyVideoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams for the root while the third argument stays false.
        // Attachment happens only below, and only when parent is non-null.
        View root = inflater.inflate(R.layout.activity_my_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
        }

    @NonNull
    public static MyVideoBinding bind(@NonNull View rootView) {
        // Breaking out of this block reports the first missing view.
        int id;
        // For example, if btn_back is present but container is absent, the break leaves id at
        // R.id.container and the exception reports it.
        missingId: {
            id = R.id.btn_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout topFrame = rootView.findViewById(id);
            if (topFrame == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Runs only when all four lookups succeed. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new MyVideoBinding((LinearLayout) rootView, backButton, frameContainer, topFrame,
            titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
