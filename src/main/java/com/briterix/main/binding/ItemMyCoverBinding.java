/*
 * Binds the item_my_cover layout so that each cover item's play icon, rounded cover image, delete
 * icon and two text views can be reached as fields. inflate creates the tree under a
 * ConstraintLayout root and calls bind. bind resolves the five ids in order and throws a
 * NullPointerException naming the first one missing. Callers use the one-argument inflate for a
 * detached view, or the three-argument form to place it in a parent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView setLabel;

  /**
   * Parameter names keep the layout id names: ivCover, ivDelete and tvSet are stored in the fields
   * cover, deleteButton and setLabel.
   */
  private ItemMyCoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPlay,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivDelete, @NonNull TextView status,
      @NonNull TextView tvSet) {
    this.root = rootView;
    this.iconPlay = iconPlay;
    this.cover = ivCover;
    this.deleteButton = ivDelete;
    this.status = status;
    this.setLabel = tvSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams. The view joins parent through the addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCoverBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the missing view. For
    // example, if iv_delete is absent, id is R.id.iv_delete, and its resource name ends the
    // exception message.
    missingId: {
      id = R.id.icon_play;
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemMyCoverBinding((ConstraintLayout) rootView, iconPlay, ivCover, ivDelete,
          status, tvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
