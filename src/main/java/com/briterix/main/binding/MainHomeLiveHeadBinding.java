/*
 * Binds the item_main_home_live_head layout, whose LinearLayout root holds a Banner, an ImageView,
 * a FrameLayout and an UPMarqueeView. inflate builds the tree and passes it to bind, which finds
 * each of the four by id. Lookups stop at the first missing id and throw a NullPointerException
 * naming it, so any binding that is returned holds all four views.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.UPMarqueeView;
import com.briterix.main.R;
import com.youth.banner.Banner;

public final class MainHomeLiveHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the view with id rank_view. marqueeView holds the one with id upMarqueeView.
   */
  @NonNull
  public final FrameLayout rankView;

  @NonNull
  public final UPMarqueeView marqueeView;

  private MainHomeLiveHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView icon, @NonNull FrameLayout rankView,
      @NonNull UPMarqueeView upMarqueeView) {
    this.rootView = rootView;
    this.banner = banner;
    this.icon = icon;
    this.rankView = rankView;
    this.marqueeView = upMarqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent to get layout params, but added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_main_home_live_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeLiveHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order banner, icon, rank_view, upMarqueeView. The first null breaks out of
    // the block with its id still set.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rank_view;
      FrameLayout rankView = (FrameLayout) rootView.findViewById(id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.upMarqueeView;
      UPMarqueeView upMarqueeView = (UPMarqueeView) rootView.findViewById(id);
      if (upMarqueeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new MainHomeLiveHeadBinding((LinearLayout) rootView, banner, icon, rankView,
          upMarqueeView);
    }
    // id still holds the failed lookup's id here, because the success path returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
