/*
 * Holds typed references to the views of the beauty preview layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by ID, checks that it is present and returns one holder whose fields are
 * all set once by the private constructor. A child that cannot be found stops construction with an
 * exception naming that ID.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ActivityBeautyPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also exposed as rootLayout, because bind passes
   * the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnBeauty;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout wrap;

  private ActivityBeautyPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnBeauty, @NonNull TextView btnSave, @NonNull FrameLayout container,
      @NonNull FrameLayout flTop, @NonNull FrameLayout rootLayout, @NonNull TextView titleView,
      @NonNull RelativeLayout wrap) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBeauty = btnBeauty;
    this.btnSave = btnSave;
    this.container = container;
    this.flTop = flTop;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that its layout parameters apply, but the inflater is never allowed
   * to attach; addView does that here when attachToParent is true, so parent must be non-null in
   * that case.
   */
  @NonNull
  public static ActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beauty_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this block leaves
    // id at the first absent view; if btn_save is absent, for example, id holds R.id.btn_save and
    // the later lookups never run.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      LinearLayout btnBeauty = (LinearLayout) rootView.findViewById(id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this field can never be reported missing; a
      // root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wrap;
      RelativeLayout wrap = (RelativeLayout) rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new ActivityBeautyPreviewBinding((FrameLayout) rootView, btnBack, btnBeauty, btnSave,
          container, flTop, rootLayout, titleView, wrap);
    }
    // Reached only through a break; the message carries the full resource name of the first ID
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
