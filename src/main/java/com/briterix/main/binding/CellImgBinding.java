/*
 * Binds the cell_img layout, whose root view is itself the only RatioRoundImageView, so the
 * binding exposes that one view twice: as the root and as img. inflate builds the view and hands
 * it to bind, which just checks and casts it; no child lookup is done.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.RatioRoundImageView;
import com.briterix.main.R;

public final class CellImgBinding implements ViewBinding {
  @NonNull
  private final RatioRoundImageView rootView;

  @NonNull
  public final RatioRoundImageView img;

  private CellImgBinding(@NonNull RatioRoundImageView rootView, @NonNull RatioRoundImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RatioRoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root layout
    // params from the parent without attaching it yet; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so a root of any other type fails here with
    // ClassCastException.
    RatioRoundImageView img = (RatioRoundImageView) rootView;

    return new CellImgBinding((RatioRoundImageView) rootView, img);
  }
}
