/*
 * Holds typed references to the four child views of the item_cash_account layout under its
 * RelativeLayout root, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which resolves each child by id once and hands the results to the private constructor.
 * The fields are final and set only there. Callers either inflate a fresh layout or call bind on a
 * view that already came from that layout.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class CashAccountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  private CashAccountItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull ImageView btnDelete, @NonNull ImageView icon, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.account = account;
    this.btnDelete = btnDelete;
    this.icon = icon;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent, while the flag below decides attaching; attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAccountItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup and is reported below.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast assumes the passed view is a RelativeLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new CashAccountItemBinding((RelativeLayout) rootView, account, btnDelete, icon,
          radioButton);
    }
    // id still holds the value set just before the failing break. For example, if account is found
    // but btn_delete is not, id is R.id.btn_delete and the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
