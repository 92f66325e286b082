/*
 * Wraps the view_no_data_list layout, whose LinearLayout root has no children bound, so bind only
 * checks and casts the root, and getRoot returns it.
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

public final class NoDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; a true attachToParent calls addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_no_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataListBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast below can throw
    // ClassCastException for a non-LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataListBinding((LinearLayout) rootView);
  }
}
