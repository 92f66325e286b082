/*
 * Binds the item_main_home_new layout, whose root is MyRelativeLayout1, to thirteen typed child
 * views. inflate inflates the layout and delegates to bind, which looks up each id in a fixed
 * order. The binding is built only after all are found, so every field of an instance is non-null.
 * A missing view stops binding at that point and is reported by resource name. A view that has the
 * right id but another class fails instead with a ClassCastException at its assignment.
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

public final class ItemMainHomeBinding implements ViewBinding {
  /**
   * Typed as MyRelativeLayout1 rather than a framework class, so getRoot gives callers that type's
   * own methods without a cast.
   */
  @NonNull
  private final MyRelativeLayout1 root;

  /**
   * A RoundedImageView from the roundedimageview library, so the view at cover must be of that
   * class.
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
   * A LinearLayout found by its own id, independent of the price and priceIcon lookups; bind does
   * not check which views it contains.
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
  public final ImageView video;

  @NonNull
  public final ImageView voice;

  private ItemMainHomeBinding(@NonNull MyRelativeLayout1 rootView,
      @NonNull RoundedImageView cover, @NonNull ImageView ivCall, @NonNull ImageView level,
      @NonNull ImageView level1, @NonNull TextView name, @NonNull ImageView onLine,
      @NonNull TextView price, @NonNull LinearLayout priceGroup, @NonNull ImageView priceIcon,
      @NonNull TextView tvAge, @NonNull TextView tvLevelOrCons, @NonNull ImageView video,
      @NonNull ImageView voice) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static ItemMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater still builds layout parameters for the root from it,
    // even though attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_main_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this order, so when several ids are missing the message names only the
    // earliest; for example, with both level1 and voice absent, id is R.id.level1 when the block
    // exits.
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

      // This cast requires the layout root to be MyRelativeLayout1 or a subclass of it.
      return new ItemMainHomeBinding((MyRelativeLayout1) rootView, cover, ivCall, level, level1,
          name, onLine, price, priceGroup, priceIcon, tvAge, tvLevelOrCons, video, voice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
