/*
 * Binds the item_pay_type layout. inflate builds the tree under a LinearLayout root, and bind
 * finds two radio buttons and a radio group by id. If one is absent, bind throws a
 * NullPointerException that names the first missing id. The view references are final, so a
 * binding keeps pointing at the views found when it was created.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class PayTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RadioButton radbAli;
    @NonNull
    public final RadioButton radbWx;
    @NonNull
    public final RadioGroup rgSelectPay;

    private PayTypeItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radbAli,
                               @NonNull RadioButton radbWx, @NonNull RadioGroup rgSelectPay) {
        this.rootView = rootView;
        this.radbAli = radbAli;
        this.radbWx = radbWx;
        this.rgSelectPay = rgSelectPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pay_type, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PayTypeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order radb_ali, radb_wx, rg_select_pay; if more than one is
            // absent, the message names the earliest.
            id = R.id.radb_ali;
            RadioButton radbAli = rootView.findViewById(id);
            if (radbAli == null) break missingId;

            id = R.id.radb_wx;
            RadioButton radbWx = rootView.findViewById(id);
            if (radbWx == null) break missingId;

            id = R.id.rg_select_pay;
            RadioGroup rgSelectPay = rootView.findViewById(id);
            if (rgSelectPay == null) break missingId;

            return new PayTypeItemBinding((LinearLayout) rootView, radbAli, radbWx, rgSelectPay);
        }
        // getResourceName gives the full package:type/entry name, e.g. one ending in id/radb_wx
        // when only that button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
