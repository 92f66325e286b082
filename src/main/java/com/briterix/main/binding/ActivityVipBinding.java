/*
 * Wraps the views of the activity_vip_new layout so callers reach each one through a typed field
 * instead of repeated lookups. Callers enter through inflate, which inflates the layout and hands
 * its root to bind. bind looks up all nineteen child views by id in a fixed order and only then
 * calls the private constructor, so every public field is set and non-null once an instance
 * exists. If any lookup fails, no instance is created and bind throws, naming the first missing
 * id. The root must be a RelativeLayout, since bind casts it to that type.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final TextView btnCharge2;

  /**
   * Typed as GifImageView from the android-gif-drawable library, so the view at gif_vip must be of
   * that class or a subclass, or its assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GifImageView gifVip;

  @NonNull
  public final RelativeLayout rlChat1;

  @NonNull
  public final RelativeLayout rlChat2;

  @NonNull
  public final RelativeLayout rlMf1;

  @NonNull
  public final RelativeLayout rlMf2;

  @NonNull
  public final RelativeLayout rlPrivate1;

  @NonNull
  public final RelativeLayout rlPrivate2;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMf;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Typed only as View, so bind accepts any view class at v_center and callers get only View
   * methods.
   */
  @NonNull
  public final View vCenter;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so no field is ever
   * stored as null.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCharge, @NonNull TextView btnCharge2, @NonNull GifImageView gifVip,
      @NonNull RelativeLayout rlChat1, @NonNull RelativeLayout rlChat2, @NonNull RelativeLayout rlMf1,
      @NonNull RelativeLayout rlMf2, @NonNull RelativeLayout rlPrivate1,
      @NonNull RelativeLayout rlPrivate2, @NonNull RelativeLayout rlTop, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView titleView, @NonNull TextView tvChat,
      @NonNull TextView tvId, @NonNull TextView tvMf, @NonNull TextView tvPrivate,
      @NonNull View vCenter) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnCharge = btnCharge;
    this.btnCharge2 = btnCharge2;
    this.gifVip = gifVip;
    this.rlChat1 = rlChat1;
    this.rlChat2 = rlChat2;
    this.rlMf1 = rlMf1;
    this.rlMf2 = rlMf2;
    this.rlPrivate1 = rlPrivate1;
    this.rlPrivate2 = rlPrivate2;
    this.rlTop = rlTop;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.titleView = titleView;
    this.tvChat = tvChat;
    this.tvId = tvId;
    this.tvMf = tvMf;
    this.tvPrivate = tvPrivate;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's layout
   * attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root itself rather than the parent;
    // attaching is done explicitly below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_vip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one from inflate. Each lookup
   * searches the whole subtree of rootView.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is written before each lookup so that, on a break, it holds exactly the view that was not
    // found; for example, if btn_charge is missing, id is R.id.btn_charge and the already-found
    // btnBack is discarded.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      TextView btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_charge2;
      TextView btnCharge2 = rootView.findViewById(id);
      if (btnCharge2 == null) {
        break missingId;
      }

      id = R.id.gif_vip;
      GifImageView gifVip = rootView.findViewById(id);
      if (gifVip == null) {
        break missingId;
      }

      id = R.id.rl_chat_1;
      RelativeLayout rlChat1 = rootView.findViewById(id);
      if (rlChat1 == null) {
        break missingId;
      }

      id = R.id.rl_chat_2;
      RelativeLayout rlChat2 = rootView.findViewById(id);
      if (rlChat2 == null) {
        break missingId;
      }

      id = R.id.rl_mf_1;
      RelativeLayout rlMf1 = rootView.findViewById(id);
      if (rlMf1 == null) {
        break missingId;
      }

      id = R.id.rl_mf_2;
      RelativeLayout rlMf2 = rootView.findViewById(id);
      if (rlMf2 == null) {
        break missingId;
      }

      id = R.id.rl_private_1;
      RelativeLayout rlPrivate1 = rootView.findViewById(id);
      if (rlPrivate1 == null) {
        break missingId;
      }

      id = R.id.rl_private_2;
      RelativeLayout rlPrivate2 = rootView.findViewById(id);
      if (rlPrivate2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tip_1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mf;
      TextView tvMf = rootView.findViewById(id);
      if (tvMf == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when all children were found.
      return new ActivityVipBinding((RelativeLayout) rootView, btnBack, btnCharge, btnCharge2,
          gifVip, rlChat1, rlChat2, rlMf1, rlMf2, rlPrivate1, rlPrivate2, rlTop, tip1, tip2,
          titleView, tvChat, tvId, tvMf, tvPrivate, vCenter);
    }
    // Reached only through a break, so id names the missing view; getResourceName turns it into
    // its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
