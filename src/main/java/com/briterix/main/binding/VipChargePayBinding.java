/*
 * Holds typed references to seven views of the dialog_vip_charge_pay layout under a LinearLayout
 * root: five TextViews, one ImageView and a RecyclerView. Both inflate overloads go through bind,
 * which resolves each id in turn. bind returns a fully populated binding only when all seven are
 * found, and otherwise throws a NullPointerException naming the first absent one.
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

/**
 * ViewBinding for {@code dialog_vip_charge_pay.xml}.
 */
@SuppressWarnings("unused")
public final class VipChargePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView money;

  /**
   * Bound through the id recyclerView, which is written in camel case unlike the other ids in this
   * layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip;

  /**
   * Private so that instances exist only after bind has found every view, which keeps every field
   * non-null.
   */
  private VipChargePayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCharge,
      @NonNull ImageView btnClose, @NonNull TextView coin, @NonNull TextView coinName,
      @NonNull TextView money, @NonNull RecyclerView recyclerView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnClose = btnClose;
    this.coin = coin;
    this.coinName = coinName;
    this.money = money;
    this.recyclerView = recyclerView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipChargePayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipChargePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false; the parent only supplies LayoutParams, and attaching, which
    // needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.dialog_vip_charge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipChargePayBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first absent id ends the search. With btn_charge
      // and tip both absent, only btn_charge is reported.
      id = R.id.btn_charge;
      TextView btnCharge = (TextView) rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = (TextView) rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = (TextView) rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view with this id must be a RecyclerView or subclass, or this cast throws
      // ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root cast still throws ClassCastException if the layout's root is not a LinearLayout.
      return new VipChargePayBinding((LinearLayout) rootView, btnCharge, btnClose, coin, coinName,
          money, recyclerView, tip);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
