/*
 * Binds the item_price_tip layout: a FrameLayout root with an image view held in level and a text
 * view held in price. Either inflate overload builds the view tree, optionally adds it to a
 * parent, then calls bind. bind requires both IDs and throws NullPointerException naming the first
 * one missing.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class ItemPriceTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView price;

  private ItemPriceTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView level,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.level = level;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // keeping it as the returned view for bind.
    View root = inflater.inflate(R.layout.item_price_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block checks level before price, so if both are absent, only level is reported.
    missingId: {
      id = R.id.level;
      ImageView level = (ImageView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new ItemPriceTipBinding((FrameLayout) rootView, level, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
