/*
 * Holds the views of the activity_wallet layout as typed fields. inflate builds the tree from that
 * layout and passes its root to bind. bind finds eight required children in a fixed order,
 * throwing on the first one missing; otherwise it passes them to the private constructor, which
 * stores them with the root.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * The fields are filled only by bind, after each lookup returned a view.
 */
public final class WalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final LinearLayout btnProfit;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final LinearLayout linearContactServicesMain;

  /**
   * profitLine is kept as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View profitLine;

  @NonNull
  public final TextView tvContactServices;

  private WalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCharge,
      @NonNull LinearLayout btnDetail, @NonNull LinearLayout btnProfit, @NonNull TextView coin,
      @NonNull TextView coinName, @NonNull LinearLayout linearContactServicesMain,
      @NonNull View profitLine, @NonNull TextView tvContactServices) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnDetail = btnDetail;
    this.btnProfit = btnProfit;
    this.coin = coin;
    this.coinName = coinName;
    this.linearContactServicesMain = linearContactServicesMain;
    this.profitLine = profitLine;
    this.tvContactServices = tvContactServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the view passed to bind, typed as LinearLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters; attaching happens
    // just below, and only on request.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // The first null lookup ends the block with id still naming that view; for example, if coin is
    // found but coin_name is not, the message names coin_name, and the contact-services views are
    // not looked up.
    missingId: {
      id = R.id.btn_charge;
      LinearLayout btnCharge = (LinearLayout) rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      LinearLayout btnDetail = (LinearLayout) rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_profit;
      LinearLayout btnProfit = (LinearLayout) rootView.findViewById(id);
      if (btnProfit == null) {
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

      id = R.id.linear_contact_services_main;
      LinearLayout linearContactServicesMain = (LinearLayout) rootView.findViewById(id);
      if (linearContactServicesMain == null) {
        break missingId;
      }

      id = R.id.profit_line;
      View profitLine = rootView.findViewById(id);
      if (profitLine == null) {
        break missingId;
      }

      id = R.id.tv_contact_services;
      TextView tvContactServices = (TextView) rootView.findViewById(id);
      if (tvContactServices == null) {
        break missingId;
      }

      // This is reached only when all eight views were found; the root is cast to LinearLayout
      // here, so a tree with another top-level type fails.
      return new WalletBinding((LinearLayout) rootView, btnCharge, btnDetail, btnProfit, coin,
          coinName, linearContactServicesMain, profitLine, tvContactServices);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
