/*
 * Wraps a layout whose root LinearLayout is the only view it exposes; with no child lookups,
 * binding cannot fail on a missing ID.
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

public final class NoDataSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataSubscribeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, is returned; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.view_no_data_subcribe_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataSubscribeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation isn't enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted as long as it is a LinearLayout; otherwise the cast throws
    // ClassCastException.
    return new NoDataSubscribeBinding((LinearLayout) rootView);
  }
}
