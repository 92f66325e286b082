/*
 * Wraps the item_vip_buy_new layout, a RelativeLayout root holding two LinearLayouts and five
 * TextViews, so callers get typed child references without repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id, stops at the first one absent, and builds a
 * holder whose references stay fixed from then on; getRoot returns the root view itself.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

/**
 * The constructor is private, so every instance comes from bind and has all seven children
 * resolved.
 */
public final class ItemVipBuyNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBorder;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerDay;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  private ItemVipBuyNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBorder,
      @NonNull LinearLayout llBottom, @NonNull TextView tvName, @NonNull TextView tvPerDay,
      @NonNull TextView tvPerMonth, @NonNull TextView tvPrice, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llBorder = llBorder;
    this.llBottom = llBottom;
    this.tvName = tvName;
    this.tvPerDay = tvPerDay;
    this.tvPerMonth = tvPerMonth;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBuyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back unattached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBuyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while a
    // non-null parent still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vip_buy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBuyNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the first absent id is the one reported: if tv_name and
    // tv_save are both missing, the exception names tv_name.
    missingId: {
      id = R.id.ll_border;
      LinearLayout llBorder = rootView.findViewById(id);
      if (llBorder == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_per_day;
      TextView tvPerDay = rootView.findViewById(id);
      if (tvPerDay == null) {
        break missingId;
      }

      id = R.id.tv_per_month;
      TextView tvPerMonth = rootView.findViewById(id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemVipBuyNewBinding((RelativeLayout) rootView, llBorder, llBottom, tvName,
          tvPerDay, tvPerMonth, tvPrice, tvSave);
    }
    // getResourceName turns the numeric id held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
