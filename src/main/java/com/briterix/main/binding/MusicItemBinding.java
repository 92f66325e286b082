/*
 * Binds the item_music layout, a ConstraintLayout row holding three images, a CircleProgressBar
 * and two texts. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * six required children by id in a fixed order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

import com.briterix.common.custom.CircleProgressBar;
import com.briterix.main.R;

public final class MusicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  /**
   * Parameters keep the layout id names and are stored under descriptive field names. For example,
   * the view with id imageView3 becomes cover, iv_bg becomes background, progress becomes
   * progressBar and tv_num becomes numberText.
   */
  private MusicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView ivBg, @NonNull ImageView ivPlay, @NonNull CircleProgressBar progress,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cover = imageView3;
    this.background = ivBg;
    this.playIcon = ivPlay;
    this.progressBar = progress;
    this.nameText = tvName;
    this.numberText = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params on the root without
    // attaching it. The explicit addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so the reported id depends on this order. If both iv_play
      // and tv_name were absent, iv_play is named.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      // The result is cast to CircleProgressBar on assignment, so a view with this id of another
      // type throws ClassCastException.
      CircleProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Only reached when all six views were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new MusicItemBinding((ConstraintLayout) rootView, imageView3, ivBg, ivPlay, progress,
          tvName, tvNum);
    }
    // getResourceName maps the integer id left by the break to its full resource name, so the
    // exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
