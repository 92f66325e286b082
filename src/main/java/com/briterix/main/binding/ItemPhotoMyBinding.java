/*
 * Inflates or wraps the item_photo_my layout and keeps typed references to its ConstraintLayout
 * root, the rounded img, the img_private image, and the status and watch_num texts. Both inflate
 * overloads end in bind, which requires all four children before building the object.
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

public final class ItemPhotoMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView watchNum;

  private ItemPhotoMyBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView img,
      @NonNull ImageView imgPrivate, @NonNull TextView status, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.img = img;
    this.imgPrivate = imgPrivate;
    this.status = status;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only giving layout params. addView below attaches
    // it, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_photo_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoMyBinding bind(@NonNull View rootView) {
    int id;
    // The order is img, img_private, status, watch_num. If img is present but img_private is
    // missing, id is left at R.id.img_private and that name goes into the exception.
    missingId: {
      id = R.id.img;
      RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = (ImageView) rootView.findViewById(id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = (TextView) rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemPhotoMyBinding((ConstraintLayout) rootView, img, imgPrivate, status, watchNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
