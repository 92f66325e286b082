/*
 * Binds a layout whose root view is itself a CommonRefreshView, so getRoot and refreshView return
 * the same object. inflate uses R.layout.view_main_home_follow and hands the root to bind, which
 * needs no child lookups.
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

public final class HomeFollowViewBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView root;

  @NonNull
  public final CommonRefreshView refreshView;

  private HomeFollowViewBinding(@NonNull CommonRefreshView rootView,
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
  public static HomeFollowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_main_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFollowViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root view is a CommonRefreshView.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new HomeFollowViewBinding((CommonRefreshView) rootView, refreshView);
  }
}
