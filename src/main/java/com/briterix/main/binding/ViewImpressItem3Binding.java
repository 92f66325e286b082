/*
 * Wraps the view_impress_item_3 layout, whose whole content is a single ImpressTextView root, so
 * the binding exposes nothing but that root. inflate produces the root, and bind checks it for
 * null and casts it.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.briterix.one.custom.ImpressTextView;

public final class ViewImpressItem3Binding implements ViewBinding {
  @NonNull
  private final ImpressTextView root;

  /**
   * Only bind creates instances, and it passes a root it has already checked for null.
   */
  private ViewImpressItem3Binding(@NonNull ImpressTextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ImpressTextView getRoot() {
    return root;
  }

  @NonNull
  public static ViewImpressItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImpressItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_impress_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImpressItem3Binding bind(@NonNull View rootView) {
    // With no child views to look up, the only check is on the root itself. A null argument fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not an ImpressTextView.
    return new ViewImpressItem3Binding((ImpressTextView) rootView);
  }
}
