/*
 * Holds typed references to the avatar RoundedImageView and bg ImageView of the item_main_rank
 * layout under a RelativeLayout root. Inflating goes through bind, which finds both views by id.
 * If one is absent it throws a NullPointerException naming the first absent id; otherwise it
 * builds the binding through the private constructor.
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

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding for {@code item_main_rank.xml}.
 */
@SuppressWarnings("unused")
public final class ItemMainRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView bg;

  private ItemMainRankBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull ImageView bg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bg = bg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams; use the
    // three-argument overload to get them from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_main_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRankBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.avatar;
      // avatar must be a RoundedImageView in the layout, not just any ImageView, or this cast
      // throws ClassCastException.
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after both lookups have succeeded.
      return new ItemMainRankBinding((RelativeLayout) rootView, avatar, bg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
