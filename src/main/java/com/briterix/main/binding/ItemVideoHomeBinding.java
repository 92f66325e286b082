/*
 * Ties the item_video_home layout to typed references: its root, which must be a MyFrameLayout2,
 * plus an ImageView img and a TextView title. The inflate overloads inflate the layout detached
 * from any parent, add it only on request, then call bind. bind's lookups decide whether an object
 * is built or a NullPointerException is thrown.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyFrameLayout2;
import com.briterix.main.R;

public final class ItemVideoHomeBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ItemVideoHomeBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView img,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  /**
   * Returns the root typed as MyFrameLayout2, so callers reach that class's members without a
   * cast.
   */
  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeBinding bind(@NonNull View rootView) {
    int id;
    // img is looked up before title, and id always holds the last attempted id, which the code
    // after the block reports.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemVideoHomeBinding((MyFrameLayout2) rootView, img, title);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
