/*
 * Binds the view_my_video layout, rooted in a RelativeLayout, to a btn_add image and a
 * CommonRefreshView. inflate produces the view tree and passes its root to bind. bind looks up
 * btn_add and then refreshView, and constructs the binding only if both are present. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class ViewMyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMyVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull CommonRefreshView refreshView) {
    this.root = rootView;
    this.btnAdd = btnAdd;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // This is checked after btn_add, so when both are missing the message names btn_add.
      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewMyVideoBinding((RelativeLayout) rootView, btnAdd, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
