/*
 * Wraps the fragment_cryptonym_detail_comment layout, whose top-level view is itself a
 * CommonQuickRefreshView, so no child lookup is needed. inflate creates the tree and hands it to
 * bind, which exposes that same root object through both getRoot and the recyclerView field.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonQuickRefreshView;
import com.briterix.main.R;

public final class CryptonymDetailCommentBinding implements ViewBinding {
  @NonNull
  private final CommonQuickRefreshView root;

  @NonNull
  public final CommonQuickRefreshView recyclerView;

  private CryptonymDetailCommentBinding(@NonNull CommonQuickRefreshView rootView,
      @NonNull CommonQuickRefreshView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CommonQuickRefreshView getRoot() {
    return root;
  }

  @NonNull
  public static CryptonymDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptonymDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cryptonym_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptonymDetailCommentBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this guard a null would pass the casts below
    // unchanged and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is of another type.
    CommonQuickRefreshView recyclerView = (CommonQuickRefreshView) rootView;

    return new CryptonymDetailCommentBinding((CommonQuickRefreshView) rootView, recyclerView);
  }
}
