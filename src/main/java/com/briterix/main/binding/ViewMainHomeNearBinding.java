/*
 * Binds the view_main_home_near layout, whose root is itself a CommonRefreshView, and does no
 * child lookups. bind casts the root once and uses it for both root and refreshView, so the two
 * fields always refer to the same object.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class ViewMainHomeNearBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView root;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMainHomeNearBinding(@NonNull CommonRefreshView rootView,
      @NonNull CommonRefreshView refreshView) {
    this.root = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CommonRefreshView getRoot() {
    return root;
  }

  @NonNull
  public static ViewMainHomeNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_home_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeNearBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bind methods, this one has only two failures: a null root, reported
    // as a NullPointerException naming rootView, and a root of another type, which fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewMainHomeNearBinding((CommonRefreshView) rootView, refreshView);
  }
}
