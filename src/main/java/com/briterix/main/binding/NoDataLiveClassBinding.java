/*
 * Wraps the view_no_data_live_class layout, which binds no children by id, so the binding holds
 * only its LinearLayout root. inflate creates the root and bind wraps it.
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

public final class NoDataLiveClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private NoDataLiveClassBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoDataLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_data_live_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLiveClassBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear exception naming the argument, since there are no child
    // lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the only requirement is that the root is a LinearLayout, or the
    // cast throws.
    return new NoDataLiveClassBinding((LinearLayout) rootView);
  }
}
