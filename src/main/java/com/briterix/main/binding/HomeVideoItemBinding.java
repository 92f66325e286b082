/*
 * Binds the item_main_home_video layout, whose root is a MyRelativeLayout5, to five typed child
 * views. The inflate overloads create the layout and delegate to bind, which checks the IDs
 * avatar, cover, name, num and title in that order. The constructor runs only when all five are
 * found; otherwise bind throws, naming the first missing ID.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableTextView;
import com.briterix.common.custom.MyRelativeLayout5;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeVideoItemBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout5 rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final DrawableTextView num;

  @NonNull
  public final TextView title;

  private HomeVideoItemBinding(@NonNull MyRelativeLayout5 rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView cover, @NonNull TextView name,
      @NonNull DrawableTextView num, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.name = name;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public MyRelativeLayout5 getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-generated layout params and stays detached
    // from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: a break skips the return
    // and falls through to the exception below, carrying whichever ID was being searched last.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      // num is declared as DrawableTextView, so findViewById's generic return is checked against
      // that type by the cast it performs at runtime.
      DrawableTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the five fields may sit at any
      // depth inside this root.
      return new HomeVideoItemBinding((MyRelativeLayout5) rootView, avatar, cover, name, num, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
