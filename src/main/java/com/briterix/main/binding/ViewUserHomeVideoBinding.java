/*
 * Inflates or wraps the view_user_home_video layout, whose root is itself a CommonRefreshView,
 * exposed both through getRoot and through the refreshView field.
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

public final class ViewUserHomeVideoBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  /**
   * Same instance as rootView. bind takes it from the root directly instead of searching by id.
   */
  @NonNull
  public final CommonRefreshView refreshView;

  private ViewUserHomeVideoBinding(@NonNull CommonRefreshView rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CommonRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. addView below does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeVideoBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is rejected here. Without this check, the cast
    // would let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewUserHomeVideoBinding((CommonRefreshView) rootView, refreshView);
  }
}
