/*
 * Ties the view_my_album layout to its RelativeLayout root, an ImageView btnAdd and a
 * CommonRefreshView refreshView. Both inflate overloads build the hierarchy and pass its root to
 * bind. bind looks up the two children by id and either constructs the object with all three
 * references or throws a NullPointerException naming the first missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class ViewMyAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final CommonRefreshView refreshView;

  private ViewMyAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, a null parent makes the addView call below
    // throw.
    View root = inflater.inflate(R.layout.view_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_add is checked before refreshView, so if both are missing only btn_add is named.
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewMyAlbumBinding((RelativeLayout) rootView, btnAdd, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
