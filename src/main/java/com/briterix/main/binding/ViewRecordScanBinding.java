/*
 * Binds the view_record_scan layout, rooted in a RelativeLayout, to its single CommonRefreshView.
 * inflate inflates the layout and hands the root to bind. bind finds refreshView by id and wraps
 * both views in the binding, or throws a NullPointerException naming refreshView when it is
 * absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class ViewRecordScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewRecordScanBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonRefreshView refreshView) {
    this.root = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRecordScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done next, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_record_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // Unlike view_main_home_near, the refresh view here is found below the root, and the root
      // must be a RelativeLayout or this cast throws ClassCastException.
      return new ViewRecordScanBinding((RelativeLayout) rootView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
