/*
 * Wraps the view_subcribe_aud layout, whose root is a CommonRefreshView. bind does no id lookups:
 * it casts the root and stores it as both the private root and the public refreshView field, so
 * getRoot and refreshView always return the same object.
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
 * ViewBinding for {@code view_subcribe_aud.xml}.
 */
@SuppressWarnings("unused")
public final class ViewSubscribeAudBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  /**
   * Same object as rootView; it is assigned from the root in bind, not found by id.
   */
  @NonNull
  public final CommonRefreshView refreshView;

  private ViewSubscribeAudBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewSubscribeAudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribeAudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; when attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_subcribe_aud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscribeAudBinding bind(@NonNull View rootView) {
    // The only explicit guard; a root of another type throws ClassCastException on the cast that
    // follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewSubscribeAudBinding((CommonRefreshView) rootView, refreshView);
  }
}
