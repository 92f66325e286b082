/*
 * Wraps the view_no_data_follow_2 layout, which exposes no child views, so the binding holds only
 * its LinearLayout root.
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

public final class ViewNoDataFollow2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataFollow2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataFollow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataFollow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout parameters; the root is attached only through the
    // addView below.
    View root = inflater.inflate(R.layout.view_no_data_follow_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataFollow2Binding bind(@NonNull View rootView) {
    // There are no ids to look up, so the only check is this explicit null test on the root; a
    // root that is not a LinearLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataFollow2Binding((LinearLayout) rootView);
  }
}
