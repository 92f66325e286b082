/*
 * Binds a layout with a LinearLayout root and one required CommonRefreshView child to a typed
 * holder. Either inflate overload builds the view tree and passes it to bind. bind looks up the
 * child, throws if it is absent, and otherwise wraps the root and the child in one immutable
 * instance.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class BlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private BlackListBinding(@NonNull LinearLayout rootView, @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and the addView below does the attaching,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.refreshView;
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, when the layout root
      // is not a LinearLayout.
      return new BlackListBinding((LinearLayout) rootView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
