/*
 * Exposes only the root of the view_no_data_video_home layout: inflate builds it, attaching it to
 * a parent when asked, and bind checks the root and casts it to LinearLayout without looking up
 * any child.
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

public final class NoDataVideoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataVideoHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_data_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataVideoHomeBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation here; a root that is not a
    // LinearLayout still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataVideoHomeBinding((LinearLayout) rootView);
  }
}
