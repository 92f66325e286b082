/*
 * Wraps the view_main_home_new layout, whose root is itself a CommonRefreshView. bind performs no
 * id lookups: it casts the root and exposes it through both getRoot and the refreshView field,
 * which therefore always refer to the same object.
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

/**
 * ViewBinding for {@code view_main_home_new.xml}.
 */
@SuppressWarnings("unused")
public final class ViewMainHomeNewBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  /**
   * Same object as rootView: bind assigns the root here rather than searching by id.
   */
  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMainHomeNewBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewMainHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeNewBinding bind(@NonNull View rootView) {
    // Besides this null check, the only failure is the cast below, which throws ClassCastException
    // if the root is not a CommonRefreshView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewMainHomeNewBinding((CommonRefreshView) rootView, refreshView);
  }
}
