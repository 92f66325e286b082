/*
 * Binds the view_chat_face_page layout, whose root is itself a RecyclerView with no bound
 * children, so bind only checks for null and casts; inflate always ends in bind.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class ViewChatFacePageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewChatFacePageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatFacePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatFacePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_face_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatFacePageBinding bind(@NonNull View rootView) {
    // The explicit check keeps a binding from ever holding a null root, since casting null would
    // not fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new ViewChatFacePageBinding((RecyclerView) rootView);
  }
}
