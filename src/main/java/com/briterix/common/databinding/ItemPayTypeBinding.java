/*
 * Exposes the item_pay_type layout: a LinearLayout root holding two RadioButton views and a
 * RadioGroup. The class only hands out references and keeps no selection state. bind resolves
 * radb_ali, radb_wx and rg_select_pay in that order, and stops with a NullPointerException naming
 * the first ID that is absent.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radbAli;

  @NonNull
  public final RadioButton radbWx;

  /**
   * rgSelectPay is looked up on its own; nothing here links it to radbAli or radbWx. The buttons
   * exclude each other only if the layout places them inside this group, so read the checked
   * choice from the views, not from this class.
   */
  @NonNull
  public final RadioGroup rgSelectPay;

  private ItemPayTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radbAli,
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
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind sees the LinearLayout root. With attachToParent
    // true and parent null, addView throws.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a break carries the exact missing ID to the error
    // path below.
    missingId: {
      id = R.id.radb_ali;
      RadioButton radbAli = (RadioButton) rootView.findViewById(id);
      if (radbAli == null) {
        break missingId;
      }

      id = R.id.radb_wx;
      RadioButton radbWx = (RadioButton) rootView.findViewById(id);
      if (radbWx == null) {
        break missingId;
      }

      id = R.id.rg_select_pay;
      RadioGroup rgSelectPay = (RadioGroup) rootView.findViewById(id);
      if (rgSelectPay == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrong root type shows up as ClassCastException
      // only when all three children exist.
      return new ItemPayTypeBinding((LinearLayout) rootView, radbAli, radbWx, rgSelectPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
