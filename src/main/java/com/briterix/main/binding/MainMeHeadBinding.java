/*
 * Binds a layout with a RelativeLayout root to one object with a typed final field per child. The
 * children are text views, image views including a RoundedImageView and a GifImageView, and
 * several linear, relative and frame layouts. Either inflate overload builds the tree and calls
 * bind. bind fetches the children by id in a fixed order and throws on the first one that is
 * absent, naming its resource. The root fills two roles: getRoot returns it, and it is also stored
 * as rlHeaderView without any lookup. Each bind call searches the tree again and returns a new
 * instance.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class MainMeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anchor;

  /**
   * Typed as RoundedImageView rather than ImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout btnCharge;

  @NonNull
  public final LinearLayout btnCoin;

  @NonNull
  public final LinearLayout btnFans;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView fans;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flNoCover;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView ivChargeGuide;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llVip;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView realMan;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * Refers to the same object that getRoot returns, not a separate child. Changes made through
   * either reference affect the whole header.
   */
  @NonNull
  public final RelativeLayout rlHeaderView;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTips;

  /**
   * A GifImageView, so this view can show an animated GIF source as well as use the usual
   * ImageView methods.
   */
  @NonNull
  public final GifImageView vip;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * was found. Many parameters share a type, so swapping two arguments would still compile.
   * Argument order must match the field assignments exactly.
   */
  private MainMeHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView anchor,
      @NonNull RoundedImageView avatar, @NonNull RelativeLayout btnCharge,
      @NonNull LinearLayout btnCoin, @NonNull LinearLayout btnFans,
      @NonNull LinearLayout btnFollow, @NonNull TextView coin, @NonNull TextView coinName,
      @NonNull TextView fans, @NonNull FrameLayout flCover, @NonNull FrameLayout flNoCover,
      @NonNull TextView follow, @NonNull TextView idVal, @NonNull ImageView ivChargeGuide,
      @NonNull ImageView ivCover, @NonNull ImageView ivSex, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llVip, @NonNull TextView name, @NonNull TextView realMan,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlCover,
      @NonNull RelativeLayout rlHeaderView, @NonNull TextView tvCharge, @NonNull TextView tvVip,
      @NonNull TextView tvVipTips, @NonNull GifImageView vip) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.avatar = avatar;
    this.btnCharge = btnCharge;
    this.btnCoin = btnCoin;
    this.btnFans = btnFans;
    this.btnFollow = btnFollow;
    this.coin = coin;
    this.coinName = coinName;
    this.fans = fans;
    this.flCover = flCover;
    this.flNoCover = flNoCover;
    this.follow = follow;
    this.idVal = idVal;
    this.ivChargeGuide = ivChargeGuide;
    this.ivCover = ivCover;
    this.ivSex = ivSex;
    this.llBottom = llBottom;
    this.llVip = llVip;
    this.name = name;
    this.realMan = realMan;
    this.rlAvatar = rlAvatar;
    this.rlCover = rlCover;
    this.rlHeaderView = rlHeaderView;
    this.tvCharge = tvCharge;
    this.tvVip = tvVip;
    this.tvVipTips = tvVipTips;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, inflate returns the header's own root for bind to search.
    // The parent, if any, only provides layout params. The addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_me_new_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMeHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Children are checked in the listed order, and the first gap ends the search. If both fans
    // and tv_vip were missing, id would hold R.id.fans at the break, so the exception names fans
    // and nothing after it is searched.
    missingId: {
      id = R.id.anchor;
      ImageView anchor = (ImageView) rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      RelativeLayout btnCharge = (RelativeLayout) rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_coin;
      LinearLayout btnCoin = (LinearLayout) rootView.findViewById(id);
      if (btnCoin == null) {
        break missingId;
      }

      id = R.id.btn_fans;
      LinearLayout btnFans = (LinearLayout) rootView.findViewById(id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      LinearLayout btnFollow = (LinearLayout) rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = (TextView) rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = (TextView) rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = (TextView) rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = (FrameLayout) rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_no_cover;
      FrameLayout flNoCover = (FrameLayout) rootView.findViewById(id);
      if (flNoCover == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = (TextView) rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = (TextView) rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.iv_charge_guide;
      ImageView ivChargeGuide = (ImageView) rootView.findViewById(id);
      if (ivChargeGuide == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      RelativeLayout llVip = (RelativeLayout) rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.real_man;
      TextView realMan = (TextView) rootView.findViewById(id);
      if (realMan == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = (RelativeLayout) rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      // The root serves as the header view, so this step neither searches nor can fail, and it
      // leaves id unchanged. A later miss still reports the right name because id is set again
      // before each search.
      RelativeLayout rlHeaderView = (RelativeLayout) rootView;

      id = R.id.tv_charge;
      TextView tvCharge = (TextView) rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      TextView tvVipTips = (TextView) rootView.findViewById(id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.vip;
      GifImageView vip = (GifImageView) rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type. The cast runs only after every child lookup has succeeded.
      return new MainMeHeadBinding((RelativeLayout) rootView, anchor, avatar, btnCharge, btnCoin,
          btnFans, btnFollow, coin, coinName, fans, flCover, flNoCover, follow, idVal, ivChargeGuide,
          ivCover, ivSex, llBottom, llVip, name, realMan, rlAvatar, rlCover, rlHeaderView, tvCharge,
          tvVip, tvVipTips, vip);
    }
    // getResourceName gives the full package:type/entry form. If tv_vip were the missing view, the
    // message would be "Missing required view with ID: " followed by the package name and
    // ":id/tv_vip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
