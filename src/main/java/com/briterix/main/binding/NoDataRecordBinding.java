/*
 * Wraps a layout with a LinearLayout root and no id-bound children, so bind only checks and casts
 * the root. The inflate overloads behave as in the other bindings.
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

public final class NoDataRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_data_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataRecordBinding bind(@NonNull View rootView) {
    // No child is looked up, so this binding can fail in only two ways. This null test throws
    // NullPointerException with the message "rootView" despite the @NonNull annotation. The cast
    // below throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataRecordBinding((LinearLayout) rootView);
  }
}
