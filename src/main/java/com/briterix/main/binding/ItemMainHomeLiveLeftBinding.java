/*
 * Inflates or wraps the item_main_home_live_left layout, whose root is the custom
 * MyRelativeLayout1, and keeps typed references to thirteen child views. These are a rounded cover
 * image; name, age, price and level-or-cons texts; a price LinearLayout; and image views for call,
 * level, level1, online, price icon, video and voice. The inflate overloads create the view tree
 * and hand it to bind, which resolves every child before the object exists, so each public field
 * is non-null once construction returns. getRoot returns the same MyRelativeLayout1 instance that
 * bind received.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyRelativeLayout1;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainHomeLiveLeftBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout1 rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView level1;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onLine;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLevelOrCons;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView voice;

  private ItemMainHomeLiveLeftBinding(@NonNull MyRelativeLayout1 rootView,
      @NonNull RoundedImageView cover, @NonNull ImageView ivCall, @NonNull ImageView level,
      @NonNull ImageView level1, @NonNull TextView name, @NonNull ImageView onLine,
      @NonNull TextView price, @NonNull LinearLayout priceGroup, @NonNull ImageView priceIcon,
      @NonNull TextView tvAge, @NonNull TextView tvLevelOrCons, @NonNull ImageView video,
      @NonNull ImageView voice) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivCall = ivCall;
    this.level = level;
    this.level1 = level1;
    this.name = name;
    this.onLine = onLine;
    this.price = price;
    this.priceGroup = priceGroup;
    this.priceIcon = priceIcon;
    this.tvAge = tvAge;
    this.tvLevelOrCons = tvLevelOrCons;
    this.video = video;
    this.voice = voice;
  }

  @Override
  @NonNull
  public MyRelativeLayout1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeLiveLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeLiveLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the branch below decides whether to attach. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_main_home_live_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeLiveLeftBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in field order. The first one that finds nothing breaks out of this
    // block with id still holding that view's id. findViewById also matches the root itself and
    // any descendant, so how deeply a child is nested does not matter.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = (ImageView) rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = (ImageView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level1;
      ImageView level1 = (ImageView) rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.on_line;
      ImageView onLine = (ImageView) rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = (LinearLayout) rootView.findViewById(id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.price_icon;
      ImageView priceIcon = (ImageView) rootView.findViewById(id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_level_or_cons;
      TextView tvLevelOrCons = (TextView) rootView.findViewById(id);
      if (tvLevelOrCons == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = (ImageView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = (ImageView) rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is given a view whose class is not
      // MyRelativeLayout1, for example a plain RelativeLayout.
      return new ItemMainHomeLiveLeftBinding((MyRelativeLayout1) rootView, cover, ivCall, level,
          level1, name, onLine, price, priceGroup, priceIcon, tvAge, tvLevelOrCons, video, voice);
    }
    // getResourceName turns the stored id back into its package:type/entry name, so a missing
    // voice view yields a message ending in id/voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
