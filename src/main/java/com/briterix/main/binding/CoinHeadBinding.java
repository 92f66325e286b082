/*
 * Wraps the item_coin_head layout so callers reach its child views as typed fields instead of
 * repeated lookups. Callers either use inflate, which creates the layout and hands the new root to
 * bind, or pass an already inflated view straight to bind. bind looks up each required id under
 * the root and builds the object only when every one is found. The payType field wraps the
 * included in_pay_type view in its own PayTypeItemBinding, so that view's children are reached
 * through that second object.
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

public final class CoinHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final PayTypeItemBinding payType;

  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final TextView giftCoin;

  @NonNull
  public final TextView rechargeCoin;

  private CoinHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView coinName, @NonNull ImageView coinIcon, @NonNull PayTypeItemBinding payType,
      @NonNull RecyclerView payRecyclerView, @NonNull TextView giftCoin,
      @NonNull TextView rechargeCoin) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinName = coinName;
    this.coinIcon = coinIcon;
    this.payType = payType;
    this.payRecyclerView = payRecyclerView;
    this.giftCoin = giftCoin;
    this.rechargeCoin = rechargeCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent create the root's layout params from its XML
    // attributes without attaching it, so both flag values inflate the same way.
    View root = inflater.inflate(R.layout.item_coin_head, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView coinIcon = rootView.findViewById(id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.in_pay_type;
      View payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }
      // The included view is bound only after its presence is checked, so PayTypeItemBinding.bind
      // never receives null. A child missing inside the included view is reported by that bind,
      // not by this one.
      PayTypeItemBinding binding_payType = PayTypeItemBinding.bind(payType);

      id = R.id.pay_recyclerView;
      RecyclerView payRecyclerView = rootView.findViewById(id);
      if (payRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_GiftCoin;
      TextView giftCoin = rootView.findViewById(id);
      if (giftCoin == null) {
        break missingId;
      }

      id = R.id.tv_RechargeCoin;
      TextView rechargeCoin = rootView.findViewById(id);
      if (rechargeCoin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type fails with
      // ClassCastException here, after every lookup has succeeded.
      return new CoinHeadBinding((LinearLayout) rootView, coin, coinName, coinIcon,
          binding_payType, payRecyclerView, giftCoin, rechargeCoin);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view in lookup order. For example, it names coin_name when coin was found but
    // coin_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
