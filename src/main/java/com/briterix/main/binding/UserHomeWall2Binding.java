/*
 * Wraps the view_user_home_wall_2 layout, exposing an image view, a video container and the root
 * frame as typed fields. inflate creates the tree and hands it to bind. bind checks that each
 * looked-up child exists and names the first missing id in its exception. The root appears both as
 * the private root and as the public rootFrame, which are the same object.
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

public final class UserHomeWall2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView img;

  /**
   * Same object as root, exposed publicly while root backs getRoot.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout videoContainer;

  private UserHomeWall2Binding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout videoContainer) {
    this.root = rootView;
    this.img = img;
    this.rootFrame = rootFrame;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserHomeWall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeWall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the FrameLayout root; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_user_home_wall_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeWall2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root needs no lookup: it is the passed view cast to FrameLayout, so a different root
      // type fails with a ClassCastException before video_container is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new UserHomeWall2Binding((FrameLayout) rootView, img, rootFrame, videoContainer);
    }
    // id still holds the last id looked up, either img or video_container, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
