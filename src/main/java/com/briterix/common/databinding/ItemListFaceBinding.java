/*
 * Wraps the item_list_face layout, whose root is itself a SquareImageView. No child views are
 * looked up, so the binding holds only that root.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;
import com.briterix.common.custom.SquareImageView;

public final class ItemListFaceBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  private ItemListFaceBinding(@NonNull SquareImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Adding the view separately means bind
    // receives the SquareImageView itself.
    View root = inflater.inflate(R.layout.item_list_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFaceBinding bind(@NonNull View rootView) {
    // With no child IDs to check, this is the only argument check. A non-null view that is not a
    // SquareImageView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListFaceBinding((SquareImageView) rootView);
  }
}
