/*
 * Binds the item_my_wall layout: inflate builds the tree, and bind finds the two ImageViews by id
 * and wraps them with the root cast to MyFrameLayout2. Both fields are final and non-null once
 * construction succeeds, because bind throws before constructing if either view is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyFrameLayout2;
import com.briterix.main.R;

public final class ItemMyWallBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView img;

  private ItemMyWallBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView iconPlay,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.img = img;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the parent supplies layout
    // parameters either way; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon_play;
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ItemMyWallBinding((MyFrameLayout2) rootView, iconPlay, img);
    }
    // Reached only through a break, so id holds the first missing view; if icon_play is absent,
    // img is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
