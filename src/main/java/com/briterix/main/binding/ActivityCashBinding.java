/*
 * Wraps the inflated activity_cash layout so callers reach its back and add controls, top frame,
 * empty-list text, title and RecyclerView through typed fields instead of repeated lookups. Both
 * inflate overloads funnel into bind, the one place that checks the view tree. bind either returns
 * a filled instance or throws, so callers never see a half-filled binding. The root RelativeLayout
 * is kept private and handed out by getRoot, for example to setContentView.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ActivityCashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final TextView noAccount;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not found by id: bind fills it with the root view itself, so rootLayout and getRoot return
     * the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleView;

    private ActivityCashBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
                                @NonNull ImageView btnBack, @NonNull FrameLayout flTop,
                                @NonNull TextView noAccount, @NonNull RecyclerView recyclerView,
                                @NonNull RelativeLayout rootLayout,@NonNull TextView titleView) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.flTop = flTop;
        this.noAccount = noAccount;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach fixed to false returns the layout root rather than the parent, and
        // a non-null parent still supplies layout params; the addView step below does the attach
        // instead.
        View root = inflater.inflate(R.layout.activity_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and stops at the first absent one. Each failed check
     * stores that view's id and breaks out of the labelled block, so the lines after the block run
     * only on failure.
     */
    @NonNull
    public static ActivityCashBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            TextView btnAdd = rootView.findViewById(R.id.btn_add);
            if (btnAdd == null) {
                id = R.id.btn_add;
                break missingId;
            }
            ImageView btnBack = rootView.findViewById(R.id.btn_back);
            if (btnBack == null) {
                id = R.id.btn_back;
                break missingId;
            }
            FrameLayout flTop = rootView.findViewById(R.id.fl_top);
            if (flTop == null) {
                id = R.id.fl_top;
                break missingId;
            }
            TextView noAccount = rootView.findViewById(R.id.no_account);
            if (noAccount == null) {
                id = R.id.no_account;
                break missingId;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }

            // Cast without a lookup; a layout whose top element is not a RelativeLayout fails here
            // with ClassCastException instead of the missing-view message.
            RelativeLayout rootLayout = (RelativeLayout) rootView;


            TextView titleView = rootView.findViewById(R.id.titleView);
            if (titleView == null) {
                id = R.id.titleView;
                break missingId;
            }

            return new ActivityCashBinding((RelativeLayout) rootView, btnAdd,btnBack,flTop,noAccount,recyclerView,rootLayout,titleView);
        }
        // Turns the numeric id into its full resource name for the message, so a missing list is
        // reported by the name of R.id.recyclerView rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
