/*
 * Holds typed references to the views of the cell_sel_img layout: the root ConstraintLayout, a
 * delete ImageView and a RoundedImageView. The inflate overloads build the view tree and pass it
 * to bind. bind resolves the two children by ID and builds the immutable holder, and it also works
 * on a tree inflated elsewhere. The root is stored twice, as root and as cellSel.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CellSelImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cellSel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImg;

  private CellSelImgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cellSel,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivImg) {
    this.root = rootView;
    this.cellSel = cellSel;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellSelImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSelImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned rather than parent. parent then
    // only supplies layout params, and passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.cell_sel_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout cellSel = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it holding the ID of the view that was not
      // found.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new CellSelImgBinding((ConstraintLayout) rootView, cellSel, ivDelete, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
