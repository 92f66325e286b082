/*
 * Binds the view_user_dynamic layout, whose root view is itself a CommonRefreshView. inflate
 * builds the tree and bind wraps it, exposing the one object as both getRoot() and refreshView.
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

public final class UserDynamicBinding implements ViewBinding {
  @NonNull
  private final CommonRefreshView root;

  @NonNull
  public final CommonRefreshView refreshView;

  private UserDynamicBinding(@NonNull CommonRefreshView rootView,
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
  public static UserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent.
    // addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDynamicBinding bind(@NonNull View rootView) {
    // A null passes the casts below without error, so this check is what stops a null root from
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommonRefreshView refreshView = (CommonRefreshView) rootView;

    return new UserDynamicBinding((CommonRefreshView) rootView, refreshView);
  }
}
