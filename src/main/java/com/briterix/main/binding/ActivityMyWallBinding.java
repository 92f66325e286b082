/*
 * Holds the view references for a layout whose only required child is a refresh view under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up that child
 * and either wraps both in a new holder or throws an exception naming the ID it could not find.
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

public final class ActivityMyWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRefreshView refreshView;

  private ActivityMyWallBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters; the view is added to it only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityMyWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWallBinding bind(@NonNull View rootView) {
    int id;
    // If refreshView is not found, id still holds R.id.refreshView, so the exception below names
    // it; a view of another type at that ID fails the cast instead.
    missingId: {
      id = R.id.refreshView;
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      return new ActivityMyWallBinding((LinearLayout) rootView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
