/*
 * Binds the activity_webview_invite layout, a LinearLayout root whose children include two
 * ImageViews, a FrameLayout fl_top, a ProgressBar and a TextView titleView. inflate builds the
 * layout and calls bind. bind looks up four IDs, takes the root itself as rootLayout, then looks
 * up titleView. If any lookup fails it throws, naming the missing ID. rootLayout and getRoot refer
 * to one and the same view.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class WebviewInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare1;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  private WebviewInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare1, @NonNull FrameLayout flTop, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout rootLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare1 = btnShare1;
    this.flTop = flTop;
    this.progressbar = progressbar;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root proper layout params;
    // attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_webview_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup, so the exception below always names the view that was
      // being searched when the chain stopped.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share_1;
      ImageView btnShare1 = rootView.findViewById(id);
      if (btnShare1 == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // rootLayout is not found by ID: it is the passed root cast to LinearLayout. It cannot be
      // null and does not update id, so a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object, so changes made through either are
      // visible through the other.
      return new WebviewInviteBinding((LinearLayout) rootView, btnBack, btnShare1, flTop,
          progressbar, rootLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
