/*
 * Wraps the title bar layout: a FrameLayout root with a back button and a title text. bind finds
 * the two children by id and fails with the missing id's name. The inflate overloads build the
 * layout before calling bind.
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

public final class ViewTitleBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView btnBack;

/**
 * Same instance as the root, because bind casts rootView rather than finding a child.
 */
@NonNull
public final FrameLayout flTop;

@NonNull
public final TextView titleView;

private ViewTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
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
public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is done below rather than by the inflater, so a null parent with attachToParent set
  // to true fails at addView.
  View root = inflater.inflate(R.layout.view_title, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewTitleBinding bind(@NonNull View rootView) {
  int id;
  // A break leaves id on the lookup that failed: btn_back if it is absent, otherwise titleView.
  missingId: {
    id = R.id.btn_back;
    ImageView btnBack = rootView.findViewById(id);
    if (btnBack == null) {
      break missingId;
    }

    // Taken before titleView is checked, but no binding is built until both children are found.
    FrameLayout flTop = (FrameLayout) rootView;

    id = R.id.titleView;
    TextView titleView = rootView.findViewById(id);
    if (titleView == null) {
      break missingId;
    }

    return new ViewTitleBinding((FrameLayout) rootView, btnBack, flTop, titleView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
