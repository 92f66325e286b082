/*
 * Holds the views of the VIP charge dialog layout as final typed fields: a LinearLayout root, a
 * charge TextView, a close ImageView, coin and money TextViews, and a RecyclerView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up the five children by id in a
 * fixed order and either builds the binding with all of them or throws naming the first id it
 * could not find. Because the constructor is private and reached only from bind, every public
 * field is non-null for the life of an instance.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class DialogVipChargeBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as LinearLayout rather than View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCharge;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView coin;

    @NonNull
    public final TextView money;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogVipChargeBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView btnCharge,
                                   @NonNull ImageView btnClose,
                                   @NonNull TextView coin,
                                   @NonNull TextView money,
                                   @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnCharge = btnCharge;
        this.btnClose = btnClose;
        this.coin = coin;
        this.money = money;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached dialog view with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipChargeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than the parent, so bind
        // always receives the dialog's own LinearLayout.
        View root = inflater.inflate(R.layout.dialog_vip_charge, parent, false);
        // If this flag is true, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipChargeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // Lookups run btn_charge, btn_close, coin, money, recyclerView. A tree missing both coin
        // and money reports only coin, because the first failed check breaks out at once.
        missingId: {
            id = R.id.btn_charge;
            TextView btnCharge = rootView.findViewById(id);
            if (btnCharge == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.coin;
            TextView coin = rootView.findViewById(id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs the bound view to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogVipChargeBinding((LinearLayout) rootView, btnCharge, btnClose, coin,
                    money, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
