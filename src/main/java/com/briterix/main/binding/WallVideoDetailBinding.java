/*
 * Binds a layout with a FrameLayout root that holds back and more image views, a third image view,
 * a ProgressBar and a TXCloudVideoView, with one final field each. Both inflate overloads build
 * the tree and hand it to bind. bind fetches the five children in order, stops at the first absent
 * id, and throws a NullPointerException carrying that id's resource name.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class WallVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar loading;

  /**
   * Typed as TXCloudVideoView, so callers can pass it to that library without a cast. The binding
   * only holds the reference and calls nothing on it.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  private WallVideoDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMore, @NonNull ImageView img, @NonNull ProgressBar loading,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.img = img;
    this.loading = loading;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns this layout's own root for bind. The optional parent only
    // shapes layout params, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wall_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = (ImageView) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // video_view is checked last, so it is reported missing only if the four views before it
      // were all found. A view found under this id that is not a TXCloudVideoView fails the cast
      // with ClassCastException instead.
      id = R.id.video_view;
      TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new WallVideoDetailBinding((FrameLayout) rootView, btnBack, btnMore, img, loading,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
