/*
 * Binds the view_no_data_impress_2 layout and exposes only its LinearLayout root; no child view is
 * resolved, so bind only checks and casts the root.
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

public final class ViewNoDataImpress2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataImpress2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataImpress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataImpress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater while attaching stays under the flag, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_no_data_impress_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataImpress2Binding bind(@NonNull View rootView) {
    // Without this check a null root would be cast and stored, because there is no lookup that
    // could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataImpress2Binding((LinearLayout) rootView);
  }
}
