/*
 * Inflates or wraps the view_no_data_live layout, which has no id-bound children, so the binding
 * carries only its LinearLayout root.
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

public final class ViewNoDataLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataLiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only giving layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_data_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataLiveBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard. It turns a
    // null argument into a NullPointerException with the message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataLiveBinding((LinearLayout) rootView);
  }
}
