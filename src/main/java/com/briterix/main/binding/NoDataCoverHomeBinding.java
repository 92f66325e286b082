/*
 * Binds view_no_data_cover_home and exposes only its LinearLayout root. bind does no child
 * lookups, so the binding simply gives callers a typed root.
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

public final class NoDataCoverHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private NoDataCoverHomeBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoDataCoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataCoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides LayoutParams. Attaching happens through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_cover_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataCoverHomeBinding bind(@NonNull View rootView) {
    // A null root fails with a message naming rootView. A root of another type fails at the cast
    // with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataCoverHomeBinding((LinearLayout) rootView);
  }
}
