/*
 * Wraps the view_no_data_subcribe_2 layout and exposes only its LinearLayout root. No child IDs
 * are looked up, so bind cannot fail on a missing view.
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

public final class NoDataSubscribeBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataSubscribeBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataSubscribeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataSubscribeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_data_subcribe_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataSubscribeBinding2 bind(@NonNull View rootView) {
    // The only check is for a null root, which is reported with the parameter name as the message.
    // A root that is not a LinearLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataSubscribeBinding2((LinearLayout) rootView);
  }
}
