/*
 * Binds the item_main_home_follow layout, whose root is a MyRelativeLayout1, to thirteen typed
 * fields: a rounded cover image, name, age, price text, group and icon, online and two level
 * indicators, a level-or-cons text, and call, video and voice icons. inflate builds the tree and
 * passes its root to bind. bind resolves each id once, in a set order, and either returns an
 * instance with every field filled or throws an exception naming the first id it could not find.
 * The fields are never looked up again after construction.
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

public final class ItemMainHomeFollowBinding implements ViewBinding {
  /**
   * Typed as the custom MyRelativeLayout1 because bind casts the given root to that class; a root
   * of any other class throws ClassCastException.
   */
  @NonNull
  private final MyRelativeLayout1 rootView;

  /**
   * Typed as the library's RoundedImageView, so bind's cast requires the layout to declare that
   * class, or a subclass of it, under R.id.cover.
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

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final TextView tvAge;

  /**
   * Resolved from R.id.tv_level_or_cons; like every field here, it is never null once bind has
   * returned.
   */
  @NonNull
  public final TextView tvLevelOrCons;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView voice;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes the views in the
   * same order it checks them.
   */
  private ItemMainHomeFollowBinding(@NonNull MyRelativeLayout1 rootView,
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
  public static ItemMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the inflater can derive the root's layout
    // params from it; attaching happens separately, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.item_main_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If level1 and video are both absent, the message names level1, because it is checked earlier
    // and the block is left before video is tried.
    missingId: {
      id = R.id.cover;
      // The lookup covers the root and its descendants; a view with this id but of another class
      // fails the cast before the null check is reached.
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

      // Every one of the thirteen checks passed; the root is cast only here, after all the child
      // lookups.
      return new ItemMainHomeFollowBinding((MyRelativeLayout1) rootView, cover, ivCall, level,
          level1, name, onLine, price, priceGroup, priceIcon, tvAge, tvLevelOrCons, video, voice);
    }
    // The resource name has the form package:type/entry, so the exception identifies the exact id
    // missing from this tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
