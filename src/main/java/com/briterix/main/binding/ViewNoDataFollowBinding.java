/*
 * Wraps the view_no_data_follow layout, whose only bound view is its LinearLayout root; no child
 * ids are looked up. inflate creates the layout and passes it to bind, which checks the root for
 * null and casts it.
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

public final class ViewNoDataFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataFollowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, goes to bind; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataFollowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than LinearLayout throws ClassCastException.
    return new ViewNoDataFollowBinding((LinearLayout) rootView);
  }
}
