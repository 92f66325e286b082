/*
 * Binds a layout with a LinearLayout root that holds a top FrameLayout, a back image, confirm and
 * title text views, and a CommonRefreshView. Callers get one final field per child. Both inflate
 * overloads end in bind, which resolves the five children by id in a fixed order. If one is
 * missing, bind throws a NullPointerException naming the first missing resource; otherwise it
 * returns a new instance holding the root and all five.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class WallChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final TextView titleView;

  private WallChooseImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull FrameLayout flTop,
      @NonNull CommonRefreshView refreshView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.flTop = flTop;
    this.refreshView = refreshView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns this layout's root and not the parent. The parent only
    // supplies layout params, and the addView call below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_wall_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallChooseImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      // These two lookups use the ids refreshView and titleView exactly as written. Renaming
      // either id in the layout turns this step into a missing-view exception at runtime.
      id = R.id.refreshView;
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found. A root of
      // another type throws ClassCastException here.
      return new WallChooseImageBinding((LinearLayout) rootView, btnBack, btnConfirm, flTop,
          refreshView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
