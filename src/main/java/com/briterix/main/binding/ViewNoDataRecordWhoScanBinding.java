/*
 * Wraps the view_no_data_record_who_scan layout, a LinearLayout root with no views that need
 * binding, so callers get only the root to show or add. inflate creates the root, and bind checks
 * it for null and casts it.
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

public final class ViewNoDataRecordWhoScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ViewNoDataRecordWhoScanBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewNoDataRecordWhoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataRecordWhoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when requested, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_record_who_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataRecordWhoScanBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ViewNoDataRecordWhoScanBinding((LinearLayout) rootView);
  }
}
