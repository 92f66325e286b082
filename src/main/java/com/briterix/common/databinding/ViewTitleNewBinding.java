/*
 * Holds the views of the view_title_new layout: a FrameLayout root with a back button and a title
 * text, shaped like the other title binding. Inflating goes through bind, which requires both
 * children and throws naming whichever one is missing.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class ViewTitleNewBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView btnBack;

/**
 * Points at the root FrameLayout, not at a separate child.
 */
@NonNull
public final FrameLayout flTop;

@NonNull
public final TextView titleView;

private ViewTitleNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
    @NonNull FrameLayout flTop, @NonNull TextView titleView) {
  this.rootView = rootView;
  this.btnBack = btnBack;
  this.flTop = flTop;
  this.titleView = titleView;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewTitleNewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with the parent only for layout params, so attachToParent set to true requires a
  // non-null parent for addView.
  View root = inflater.inflate(R.layout.view_title_new, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewTitleNewBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run btn_back first, then titleView, and the id of the first one not found is reported.
  missingId: {
    id = R.id.btn_back;
    ImageView btnBack = rootView.findViewById(id);
    if (btnBack == null) {
      break missingId;
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flTop = (FrameLayout) rootView;

    id = R.id.titleView;
    TextView titleView = rootView.findViewById(id);
    if (titleView == null) {
      break missingId;
    }

    return new ViewTitleNewBinding((FrameLayout) rootView, btnBack, flTop, titleView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
