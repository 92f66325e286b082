/*
 * Ties the view_photo_detail layout to its FrameLayout root and seven children: three image
 * buttons, a LinearLayout held as btnSetCover, the ImageView img and two TextViews. Callers get an
 * instance only through inflate or bind. bind finds each child by id in declaration order and
 * calls the private constructor only when all seven exist, so no public field is ever null. Any
 * missing id stops binding with a NullPointerException that names it.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ViewPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnMore;

  /**
   * A LinearLayout, unlike the other btn fields; the assignment from findViewById in bind throws
   * ClassCastException if the layout's btn_set_cover view is another type.
   */
  @NonNull
  public final LinearLayout btnSetCover;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvSetCover;

  @NonNull
  public final TextView tvSetCoverTips;

  private ViewPhotoDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ImageView btnMore,
      @NonNull LinearLayout btnSetCover, @NonNull ImageView img, @NonNull TextView tvSetCover,
      @NonNull TextView tvSetCoverTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnMore = btnMore;
    this.btnSetCover = btnSetCover;
    this.img = img;
    this.tvSetCover = tvSetCover;
    this.tvSetCoverTips = tvSetCoverTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from parent; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: the first null among btn_back, btn_delete, btn_more,
    // btn_set_cover, img, tv_set_cover, tv_set_cover_tips is the id named.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_set_cover;
      LinearLayout btnSetCover = rootView.findViewById(id);
      if (btnSetCover == null) {
        break missingId;
      }

      // ItemVideoHomeBinding also looks up R.id.img; each search runs only within its own root, so
      // the two lookups never see each other's views.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_set_cover;
      TextView tvSetCover = rootView.findViewById(id);
      if (tvSetCover == null) {
        break missingId;
      }

      id = R.id.tv_set_cover_tips;
      TextView tvSetCoverTips = rootView.findViewById(id);
      if (tvSetCoverTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewPhotoDetailBinding((FrameLayout) rootView, btnBack, btnDelete, btnMore,
          btnSetCover, img, tvSetCover, tvSetCoverTips);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
