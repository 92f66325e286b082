/*
 * Wraps the item_auth_image layout, whose root is itself an UploadImageView with no child views
 * looked up, so binding only checks and casts that root.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.briterix.main.custom.UploadImageView;

public final class AuthImageItemBinding implements ViewBinding {
  @NonNull
  private final UploadImageView rootView;

  private AuthImageItemBinding(@NonNull UploadImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UploadImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_auth_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthImageItemBinding bind(@NonNull View rootView) {
    // With no children to find, null is the only failure checked here. It is reported by the
    // parameter name rather than by a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an UploadImageView.
    return new AuthImageItemBinding((UploadImageView) rootView);
  }
}
