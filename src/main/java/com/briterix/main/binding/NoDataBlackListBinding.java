/*
 * Binds the view_no_data_black_list layout, a LinearLayout with no fields beyond its root. inflate
 * builds the view and bind only checks and casts it, so no child ids are ever looked up.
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

public final class NoDataBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataBlackListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is added to it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBlackListBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this null check is the only way bind reports a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new NoDataBlackListBinding((LinearLayout) rootView);
  }
}
