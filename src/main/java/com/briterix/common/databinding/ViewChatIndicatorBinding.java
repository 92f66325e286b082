/*
 * Binds the view_chat_indicator layout, whose root is a single RadioButton with no children, so
 * bind only rejects null and casts the root; both inflate overloads end there.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class ViewChatIndicatorBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewChatIndicatorBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the RadioButton comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatIndicatorBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RadioButton.
    return new ViewChatIndicatorBinding((RadioButton) rootView);
  }
}
