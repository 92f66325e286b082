/*
 * Wraps the item_coin layout: a ConstraintLayout root, a second ConstraintLayout held in bg, and
 * four text views. Either inflate overload inflates the layout and optionally adds it to a parent,
 * then hands the root to bind. bind looks up the six IDs in turn and throws NullPointerException
 * with the resource name of the first absent one, so a returned instance has all fields set.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class ItemCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activities;

  /**
   * bg is found with findViewById, which also tests the root itself. If the root carried the bg
   * ID, bg and getRoot() would be the same object.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyFlag;

  @NonNull
  public final TextView tvCoinName;

  private ItemCoinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activities,
      @NonNull ConstraintLayout bg, @NonNull TextView coin, @NonNull TextView money,
      @NonNull TextView moneyFlag, @NonNull TextView tvCoinName) {
    this.rootView = rootView;
    this.activities = activities;
    this.bg = bg;
    this.coin = coin;
    this.money = money;
    this.moneyFlag = moneyFlag;
    this.tvCoinName = tvCoinName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the item root, which
    // bind needs for both its lookups and its cast. A true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.activities;
      TextView activities = (TextView) rootView.findViewById(id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = (ConstraintLayout) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = (TextView) rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_flag;
      TextView moneyFlag = (TextView) rootView.findViewById(id);
      if (moneyFlag == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = (TextView) rootView.findViewById(id);
      if (tvCoinName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups have succeeded.
      return new ItemCoinBinding((ConstraintLayout) rootView, activities, bg, coin, money, moneyFlag,
          tvCoinName);
    }
    // This runs only after a break, and reports the missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
