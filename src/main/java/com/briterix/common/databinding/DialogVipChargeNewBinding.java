/*
 * Binds the dialog_vip_charge_new layout to eleven public final fields. The LinearLayout root
 * holds a Banner, a RecyclerView, two LinearLayout containers for the Alipay and WeChat choices, a
 * close control and several text and image views. Both inflate overloads pass the inflated root to
 * bind, which resolves the eleven IDs in a fixed order. If one is absent, bind throws
 * NullPointerException with that ID's resource name; when it returns normally, every field is
 * non-null.
 */
package com.briterix.common.databinding;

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

import com.briterix.common.R;
import com.youth.banner.Banner;

public final class DialogVipChargeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * btnAlipay and btnWechat are typed as LinearLayout, not Button, so a listener set on one covers
   * the whole container and everything drawn inside it.
   */
  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  private DialogVipChargeNewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout btnAlipay, @NonNull TextView btnClose, @NonNull LinearLayout btnWechat,
      @NonNull TextView coin, @NonNull ImageView ivTitle, @NonNull TextView money,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAlipay, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAlipay = btnAlipay;
    this.btnClose = btnClose;
    this.btnWechat = btnWechat;
    this.coin = coin;
    this.ivTitle = ivTitle;
    this.money = money;
    this.recyclerView = recyclerView;
    this.tvAlipay = tvAlipay;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipChargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create parent-specific layout params for the root, so
    // size attributes declared on it may not take effect until it is added somewhere. Use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipChargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind always receives the LinearLayout
    // root rather than the parent. A true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_vip_charge_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipChargeNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so breaking out of this labeled block
    // leaves id naming the first view that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.banner;
      // findViewById checks the root and then its descendants and returns the first match, so
      // these IDs need not belong to direct children.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_alipay;
      LinearLayout btnAlipay = (LinearLayout) rootView.findViewById(id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = (TextView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = (LinearLayout) rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = (TextView) rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view that has this ID but is not a RecyclerView fails this cast with ClassCastException,
      // not with the missing-view NullPointerException below.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = (TextView) rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children are found, so a wrong root
      // type is reported only when the layout is otherwise complete.
      return new DialogVipChargeNewBinding((LinearLayout) rootView, banner, btnAlipay, btnClose,
          btnWechat, coin, ivTitle, money, recyclerView, tvAlipay, tvTitle, tvWechat);
    }
    // The message uses the full resource name rather than the integer, for example the name of
    // R.id.coin when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
