/*
 * Binds the view_user_home_wall layout, whose FrameLayout root holds an image view and a
 * FrameLayout with id video_container. The root is also exposed a second time as rootFrame. bind
 * looks up the two children by id and throws naming the first missing one; both inflate overloads
 * go through bind.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class UserHomeWallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The same object as the root returned by getRoot; bind assigns it by casting the root rather
   * than by lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout videoContainer;

  private UserHomeWallBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.img = img;
    this.rootFrame = rootFrame;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_home_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeWallBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup and is reported below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root passed in; if the root is not a
      // FrameLayout, the cast throws ClassCastException before video_container is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new UserHomeWallBinding((FrameLayout) rootView, img, rootFrame, videoContainer);
    }
    // id is R.id.img or R.id.video_container, whichever lookup returned null first; rootFrame
    // never leads to this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
