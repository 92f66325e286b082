/*
 * Holds references to a loading ProgressBar and a TXCloudVideoView inside a FrameLayout root.
 * inflate builds the tree and passes the root to bind. bind looks up both children in turn and
 * either returns a new holder or throws an exception naming the first ID it could not find.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewUserHomeWallVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the ID loading, not loadingBar, so renaming this field does not change the layout
   * ID it reads.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TXCloudVideoView videoView;

  private ViewUserHomeWallVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeWallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeWallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_home_wall_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeWallVideoBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first; if both views are absent, the message names only
    // R.id.loading, because the search stops at the first break.
    missingId: {
      id = R.id.loading;
      ProgressBar loadingBar = (ProgressBar) rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a layout whose root is another type fails
      // with ClassCastException after both children were found.
      return new ViewUserHomeWallVideoBinding((FrameLayout) rootView, loadingBar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
