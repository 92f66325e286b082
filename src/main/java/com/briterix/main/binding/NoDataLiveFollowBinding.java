/*
 * Wraps the view_no_data_live_follow layout, whose only bound view is its LinearLayout root. No
 * children are looked up, so bind only checks the view for null and casts it.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class NoDataLiveFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataLiveFollowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_data_live_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLiveFollowBinding bind(@NonNull View rootView) {
    // No findViewById call runs first to fail on a null root, and casting null succeeds in Java,
    // so without this check a binding whose getRoot returns null could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataLiveFollowBinding((LinearLayout) rootView);
  }
}
