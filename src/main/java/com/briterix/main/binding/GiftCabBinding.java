/*
 * Binds the activity_gift_cab layout. inflate builds the tree and passes its LinearLayout root to
 * bind. bind finds the two text views and the refresh view by id and exposes them as public
 * fields. Any missing id aborts the whole bind with a NullPointerException that names the id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class GiftCabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView allValue;

  @NonNull
  public final CommonRefreshView refreshView;

  private GiftCabBinding(@NonNull LinearLayout rootView, @NonNull TextView allCount,
      @NonNull TextView allValue, @NonNull CommonRefreshView refreshView) {
    this.root = rootView;
    this.allCount = allCount;
    this.allValue = allValue;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies LayoutParams here. Attaching waits for the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order all_count, all_value, refreshView. The first one not found breaks
    // out with id still set to it. For example, if all_value is missing, refreshView is never
    // looked up and all_value is the id reported.
    missingId: {
      id = R.id.all_count;
      TextView allCount = rootView.findViewById(id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.all_value;
      TextView allValue = rootView.findViewById(id);
      if (allValue == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new GiftCabBinding((LinearLayout) rootView, allCount, allValue, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
