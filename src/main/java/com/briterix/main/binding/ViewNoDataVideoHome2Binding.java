/*
 * Wraps the view_no_data_video_home_2 layout and exposes only its LinearLayout root, since no
 * child views are bound. The inflate overloads create the tree, and bind wraps its root.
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

public final class ViewNoDataVideoHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ViewNoDataVideoHome2Binding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewNoDataVideoHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataVideoHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params still come from parent. Attaching afterward
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_video_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataVideoHome2Binding bind(@NonNull View rootView) {
    // There is no child lookup here to fail on a null root, so without this check a null would
    // pass the cast silently and be stored as root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or ClassCastException is thrown.
    return new ViewNoDataVideoHome2Binding((LinearLayout) rootView);
  }
}
