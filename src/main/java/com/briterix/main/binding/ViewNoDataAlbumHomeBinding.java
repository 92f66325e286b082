/*
 * Wraps the view_no_data_album_home layout, exposing only its LinearLayout root through getRoot.
 * No child views are bound, so bind just checks the root for null and casts it, and both inflate
 * overloads go through that same bind path.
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

/**
 * ViewBinding for {@code view_no_data_album_home.xml}.
 */
@SuppressWarnings("unused")
public final class ViewNoDataAlbumHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataAlbumHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataAlbumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataAlbumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; when attachToParent is true the root is added afterwards,
    // and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.view_no_data_album_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataAlbumHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewNoDataAlbumHomeBinding((LinearLayout) rootView);
  }
}
