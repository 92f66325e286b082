/*
 * Wraps the view tree of the dialog_first_charge layout and exposes ten of its child views as
 * typed final fields. Both inflate overloads build the tree with a LayoutInflater and hand its
 * root to bind. bind looks up every child by id in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find. The constructor is private and only
 * bind calls it, so each instance holds non-null references to all ten views and to a
 * ConstraintLayout root.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * ViewBinding for R.layout.dialog_first_charge
 */
public final class FirstChargeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Filled from id textView2 but typed ImageView, so the view at that id must be an ImageView or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView coinLabel;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  /**
   * Private, so instances come only from bind, which has already rejected every null view.
   */
  private FirstChargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView image, @NonNull ImageView closeIcon, @NonNull ImageView textIcon,
      @NonNull TextView chargeText, @NonNull TextView confirmBtn, @NonNull TextView coinLabel,
      @NonNull TextView coinCount, @NonNull TextView newPrice, @NonNull TextView oldPrice) {
    this.root = rootView;
    this.bgImage = bgImage;
    this.image = image;
    this.closeIcon = closeIcon;
    this.textIcon = textIcon;
    this.chargeText = chargeText;
    this.confirmBtn = confirmBtn;
    this.coinLabel = coinLabel;
    this.coinCount = coinCount;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the returned
    // view is the layout root, not parent; attaching happens below, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_first_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstChargeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // The first null ends the block: if imageView is found but imageView3 is not, id is left as
      // imageView3 and only that id is reported.
      id = R.id.imageView;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textIcon = rootView.findViewById(id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView chargeText = rootView.findViewById(id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_liaobi;
      TextView coinLabel = rootView.findViewById(id);
      if (coinLabel == null) {
        break missingId;
      }

      id = R.id.tv_liaobi_num;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.tv_new_rmb_num;
      TextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_rmb_num;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FirstChargeBinding((ConstraintLayout) rootView, bgImage, image, closeIcon,
          textIcon, chargeText, confirmBtn, coinLabel, coinCount, newPrice, oldPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
