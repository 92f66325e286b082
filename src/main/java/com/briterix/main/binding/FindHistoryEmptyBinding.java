/*
 * Binds find_history_empty_layout, whose only exposed part is its ConstraintLayout root. inflate
 * creates the tree, and bind wraps it without looking up any children.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class FindHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private FindHistoryEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams. The addView below attaches the root
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.find_history_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindHistoryEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter. A root that is not a
    // ConstraintLayout fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FindHistoryEmptyBinding((ConstraintLayout) rootView);
  }
}
