/*
 * Binds the R.layout.activity_regist_profile layout, a RelativeLayout root containing an ImageView
 * and four LinearLayouts found under ll_state0 to ll_state3. inflate and inflateAttach inflate the
 * layout and both finish in bind. bind resolves every view beneath the root and builds the binding
 * only if all five are found. The first missing ID stops binding with a NullPointerException that
 * names it, so no field of a returned binding is null.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * Widget references:
 *
 * R.id.btn_back    →  btnBack    (ImageView)
 * R.id.ll_state0   →  stateLayout0  (LinearLayout)
 * R.id.ll_state1   →  stateLayout1  (LinearLayout)
 * R.id.ll_state2   →  stateLayout2  (LinearLayout)
 * R.id.ll_state3   →  stateLayout3  (LinearLayout)
 */
public final class RegistProfileBinding implements ViewBinding {

    // ── Root to satisfy ViewBinding's getRoot() contract ─────────────────
    @NonNull
    private final RelativeLayout rootLayout;

    // ── Widget references ─────────────────────────────────────────────────
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout stateLayout0;

    @NonNull
    public final LinearLayout stateLayout1;

    @NonNull
    public final LinearLayout stateLayout2;

    @NonNull
    public final LinearLayout stateLayout3;

    /**
     * Holds the same RelativeLayout as the private rootLayout, because bind passes rootView for
     * both constructor parameters; this field and getRoot() therefore give one object.
     */
    @NonNull
    public final RelativeLayout rootView;

    private RegistProfileBinding(
            @NonNull RelativeLayout rootView_,
            @NonNull ImageView btnBack,
            @NonNull LinearLayout stateLayout0,
            @NonNull LinearLayout stateLayout1,
            @NonNull LinearLayout stateLayout2,
            @NonNull LinearLayout stateLayout3,
            @NonNull RelativeLayout rootView) {
        this.rootLayout  = rootView_;
        this.btnBack     = btnBack;
        this.stateLayout0 = stateLayout0;
        this.stateLayout1 = stateLayout1;
        this.stateLayout2 = stateLayout2;
        this.stateLayout3 = stateLayout3;
        this.rootView     = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    // ── Inflation helpers ─────────────────────────────────────────────────

    @NonNull
    public static RegistProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is
        // not attached.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static RegistProfileBinding inflateAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the result is the layout's own root. parent must be non-null
        // when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_regist_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistProfileBinding bind(@NonNull View rootView) {
        int id;

        // Leaves the block at the first missing view; id then holds its ID.
        missing:
        {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) break missing;

            // The ll_state IDs are looked up in ascending order after btn_back; if ll_state1 and
            // ll_state3 are both absent, the message names ll_state1.
            id = R.id.ll_state0;
            LinearLayout stateLayout0 = (LinearLayout) rootView.findViewById(id);
            if (stateLayout0 == null) break missing;

            id = R.id.ll_state1;
            LinearLayout stateLayout1 = (LinearLayout) rootView.findViewById(id);
            if (stateLayout1 == null) break missing;

            id = R.id.ll_state2;
            LinearLayout stateLayout2 = (LinearLayout) rootView.findViewById(id);
            if (stateLayout2 == null) break missing;

            id = R.id.ll_state3;
            LinearLayout stateLayout3 = (LinearLayout) rootView.findViewById(id);
            if (stateLayout3 == null) break missing;

            // The cast to RelativeLayout runs only after all five lookups succeed, and throws
            // ClassCastException for any other root type.
            return new RegistProfileBinding(
                    (RelativeLayout) rootView,
                    btnBack, stateLayout0, stateLayout1, stateLayout2, stateLayout3,
                    (RelativeLayout) rootView);
        }

        // getResourceName gives the ID's package:id/entry name, for example one ending in
        // id/ll_state2, so the message is readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
