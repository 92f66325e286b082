/*
 * Binds the item_video_wall_choose layout, whose root is a MyFrameLayout2, to four typed child
 * views. inflate inflates the layout and hands the root to bind. bind checks check, img,
 * img_private and title in that order. It builds the binding only when all four are found, and the
 * first missing one is named in a NullPointerException.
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

public final class ItemVideoWallChooseBinding implements ViewBinding {
  /**
   * Typed as MyFrameLayout2 rather than a platform layout, so callers of getRoot get that type
   * without a cast.
   */
  @NonNull
  private final MyFrameLayout2 root;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final TextView title;

  private ItemVideoWallChooseBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView check,
      @NonNull ImageView img, @NonNull ImageView imgPrivate, @NonNull TextView title) {
    this.root = rootView;
    this.check = check;
    this.img = img;
    this.imgPrivate = imgPrivate;
    this.title = title;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoWallChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWallChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done next, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_wall_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWallChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = rootView.findViewById(id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MyFrameLayout2. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemVideoWallChooseBinding((MyFrameLayout2) rootView, check, img, imgPrivate,
          title);
    }
    // id is left at the failing lookup's id. For example, it is R.id.img_private when check and
    // img exist but img_private does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
