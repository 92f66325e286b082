/*
 * Binds the views of the dialog_main_price layout to typed fields under a FrameLayout root: an
 * ImageView, two TextViews, a LinearLayout and a WheelView from the cn.qqtheme library. Inflate
 * builds the layout and hands its root to bind. Bind looks up the five required views in a fixed
 * order and returns an instance with all of them set, or throws naming the first id that was not
 * found.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.qqtheme.framework.widget.WheelView;

import com.briterix.common.R;

public final class DialogMainPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnPriceTip;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final WheelView wheelView;

  private DialogMainPriceBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull LinearLayout btnPriceTip, @NonNull TextView coinName,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnPriceTip = btnPriceTip;
    this.coinName = coinName;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts, not the parent; the
    // parent only supplies layout params. The explicit addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainPriceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each findViewById, a break leaves id on the failing view. For
    // example, if btn_close and btn_confirm exist but btn_price_tip does not, the exception names
    // btn_price_tip.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_price_tip;
      LinearLayout btnPriceTip = rootView.findViewById(id);
      if (btnPriceTip == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, otherwise this cast throws ClassCastException; all
      // five views are already known to be non-null here.
      return new DialogMainPriceBinding((FrameLayout) rootView, btnClose, btnConfirm, btnPriceTip,
          coinName, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
