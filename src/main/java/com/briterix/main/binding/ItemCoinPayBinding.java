/*
 * Binds the item_coin_pay layout. inflate produces the view tree, and bind collects name, thumb
 * and wrap by id, failing with the resource name of the first missing id. Unlike the other views,
 * bg is not looked up; it is the root view itself, so bg and getRoot() return the same
 * LinearLayout.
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

import com.briterix.main.R;

public final class ItemCoinPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root, so a background or click listener set on bg applies to the whole item.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView wrap;

  private ItemCoinPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView name, @NonNull ImageView thumb, @NonNull ImageView wrap) {
    this.root = rootView;
    this.bg = bg;
    this.name = name;
    this.thumb = thumb;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // There is no lookup and no null check here: the root is cast directly, so a root that is
      // not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout bg = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.wrap;
      ImageView wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as bg.
      return new ItemCoinPayBinding((LinearLayout) rootView, bg, name, thumb, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
