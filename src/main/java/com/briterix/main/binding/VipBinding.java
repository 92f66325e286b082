/*
 * Gives typed access to the activity_vip layout: a charge button, a RecyclerView, and two tip text
 * views. Both inflate overloads build the layout and pass its root to bind. bind finds each view
 * in turn and throws a NullPointerException naming the first missing ID, or builds an instance
 * with final fields.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class VipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chargeButton;

    /**
     * bind only finds this RecyclerView. It sets no adapter or layout manager, so the caller must
     * supply both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tipOne;

    @NonNull
    public final TextView tipTwo;

    private VipBinding(@NonNull LinearLayout rootView, @NonNull TextView chargeButton,
    @NonNull RecyclerView recyclerView, @NonNull TextView tipOne, @NonNull TextView tipTwo) {
    this.rootView = rootView;
    this.chargeButton = chargeButton;
    this.recyclerView = recyclerView;
    this.tipOne = tipOne;
    this.tipTwo = tipTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
        // The root gets LayoutParams from parent when one is given but is attached only below, and
        // only when attachToParent is true, which also requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
        }

    @NonNull
    public static VipBinding bind(@NonNull View rootView) {
        // Breaking out of this block reports the first missing view.
        int id;
        // id is updated before each lookup. If btn_charge and recyclerView are found but tip_1 is
        // not, the break leaves id at R.id.tip_1 for the message.
        missingId: {
            id = R.id.btn_charge;
            TextView chargeButton = rootView.findViewById(id);
            if (chargeButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tip_1;
            TextView tipOne = rootView.findViewById(id);
            if (tipOne == null) {
                break missingId;
            }

            id = R.id.tip_2;
            TextView tipTwo = rootView.findViewById(id);
            if (tipTwo == null) {
                break missingId;
            }

            // Runs only when all four lookups succeed. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new VipBinding((LinearLayout) rootView, chargeButton, recyclerView, tipOne,
            tipTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
