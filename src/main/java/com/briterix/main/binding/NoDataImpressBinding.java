/*
 * Wraps the view_no_data_impress layout, a LinearLayout whose children are not exposed, so inflate
 * and bind only produce and check its root.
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

public final class NoDataImpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataImpressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataImpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataImpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params. The root is added to it only below, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_no_data_impress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataImpressBinding bind(@NonNull View rootView) {
    // Null is the only case checked here. A root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataImpressBinding((LinearLayout) rootView);
  }
}
