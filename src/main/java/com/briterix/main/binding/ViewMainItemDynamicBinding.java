/*
 * Binds the view_main_item_dynamic layout, whose root is itself a CommonRefreshView, and looks up
 * no child by id. bind does no search: it casts the root and stores that same object as both the
 * root and refreshView, so the two fields always refer to one view.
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

public final class ViewMainItemDynamicBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMainItemDynamicBinding(@NonNull CommonRefreshView rootView,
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
  public static ViewMainItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainItemDynamicBinding bind(@NonNull View rootView) {
    // A null root would pass both casts below unchanged, so this check is what stops a binding
    // from holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and refreshView are the same object; a root of another class fails this cast with
    // ClassCastException.
    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new ViewMainItemDynamicBinding((CommonRefreshView) rootView, refreshView);
  }
}
