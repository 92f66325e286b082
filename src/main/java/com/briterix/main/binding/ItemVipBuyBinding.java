/*
 * Wraps the item_vip_buy layout, whose whole tree is a single TextView returned by getRoot. There
 * are no child lookups, so bind only checks for null and casts.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * ViewBinding for {@code item_vip_buy.xml}.
 */
@SuppressWarnings("unused")
public final class ItemVipBuyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemVipBuyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies LayoutParams. attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.item_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBuyBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard. A root that is not a
    // TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVipBuyBinding((TextView) rootView);
  }
}
