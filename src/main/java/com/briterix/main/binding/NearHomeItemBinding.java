/*
 * Binds the item_main_home_near layout: fourteen child views under a MyRelativeLayout1 root are
 * looked up by id in bind and stored in final public fields, so holders of the binding read and
 * set them directly. Both inflate overloads end in bind, and bind can also be applied to an
 * existing view from that layout. Lookups run in a fixed order and the first absent id aborts the
 * whole bind with a NullPointerException naming that id, so no partly filled instance is ever
 * returned.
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

public final class NearHomeItemBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout1 rootView;

  /**
   * Typed as RoundedImageView from the makeramen library, so callers get that class's methods
   * without casting.
   */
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

  /**
   * A LinearLayout found by its own id, separate from the price TextView and priceIcon ImageView,
   * which bind looks up independently.
   */
  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLevelOrCons;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView voice;

  /**
   * Only assigns; every non-null check happens in bind before this is called.
   */
  private NearHomeItemBinding(@NonNull MyRelativeLayout1 rootView,
      @NonNull RoundedImageView cover, @NonNull ImageView ivCall, @NonNull ImageView level,
      @NonNull ImageView level1, @NonNull TextView name, @NonNull ImageView onLine,
      @NonNull TextView price, @NonNull LinearLayout priceGroup, @NonNull ImageView priceIcon,
      @NonNull TextView tvAge, @NonNull TextView tvLevelOrCons, @NonNull TextView tvPosition,
      @NonNull ImageView video, @NonNull ImageView voice) {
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
    this.tvPosition = tvPosition;
    this.video = video;
    this.voice = voice;
  }

  @Override
  @NonNull
  public MyRelativeLayout1 getRoot() {
    return rootView;
  }

  @NonNull
  public static NearHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when attachToParent is
    // true, which then requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_main_home_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearHomeItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup and is reported below.
    int id;
    // The lookup order decides which id is reported when several are absent: if both level1 and
    // voice are missing, only level1 is named, because the block exits at the first failure.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level1;
      ImageView level1 = rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.on_line;
      ImageView onLine = rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = rootView.findViewById(id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.price_icon;
      ImageView priceIcon = rootView.findViewById(id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_level_or_cons;
      TextView tvLevelOrCons = rootView.findViewById(id);
      if (tvLevelOrCons == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      // The cast assumes the root is a MyRelativeLayout1 or subclass; otherwise ClassCastException
      // is thrown even though all fourteen children were found.
      return new NearHomeItemBinding((MyRelativeLayout1) rootView, cover, ivCall, level, level1,
          name, onLine, price, priceGroup, priceIcon, tvAge, tvLevelOrCons, tvPosition, video,
          voice);
    }
    // getResourceName turns the failing id into a package:type/entry string for the message; it
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
