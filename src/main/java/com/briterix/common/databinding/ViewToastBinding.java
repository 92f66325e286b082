/*
 * Binds the toast layout: a RelativeLayout root holding a single message TextView, which bind
 * finds after either inflate overload.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class ViewToastBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView message;

private ViewToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView message) {
  this.rootView = rootView;
  this.message = message;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent must be non-null when attachToParent is true, since addView is called on it directly.
  View root = inflater.inflate(R.layout.view_toast, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewToastBinding bind(@NonNull View rootView) {
  // Uses the platform's android.R.id.message rather than a module id, so getResourceName reports
  // it under the android package if it is missing.
  int id = android.R.id.message;
  TextView message = rootView.findViewById(id);
  if (message == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Throws ClassCastException if the root is not a RelativeLayout.
  return new ViewToastBinding((RelativeLayout) rootView, message);
}
}
