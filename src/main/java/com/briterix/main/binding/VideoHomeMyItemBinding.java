/*
 * Binds a ConstraintLayout-rooted item with a RoundedImageView, a second ImageView imgPrivate, and
 * two TextViews, status and title. Either inflate overload builds R.layout.item_video_home_my and
 * passes the root to bind. bind looks up img, img_private, status and title in that order and
 * returns a binding only when all four are present.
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

public final class VideoHomeMyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private VideoHomeMyItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView img,
      @NonNull ImageView imgPrivate, @NonNull TextView status, @NonNull TextView title) {
    this.root = rootView;
    this.img = img;
    this.imgPrivate = imgPrivate;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoHomeMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHomeMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. addView then needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_home_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHomeMyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      // Throws ClassCastException unless the view with id img is a RoundedImageView.
      RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_private;
      ImageView imgPrivate = (ImageView) rootView.findViewById(id);
      if (imgPrivate == null) {
        break missingId;
      }

      // status and title are both TextViews, so the cast alone cannot tell them apart; only their
      // ids do.
      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new VideoHomeMyItemBinding((ConstraintLayout) rootView, img, imgPrivate, status,
          title);
    }
    // For example, with img present and img_private missing, id here is R.id.img_private and the
    // message names it, whatever the state of status and title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
