/*
 * Wraps the empty_cryptonym layout, whose root is a FrameLayout with no child views looked up, so
 * the binding only carries that root for getRoot. inflate builds the view and hands it to bind,
 * which only checks for null and casts.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class EmptyCryptonymBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyCryptonymBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCryptonymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCryptonymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_cryptonym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCryptonymBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is turned into an
    // exception naming the parameter here rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyCryptonymBinding((FrameLayout) rootView);
  }
}
