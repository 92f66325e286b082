/*
 * Looks up the twelve child views of the cell_service_card layout and holds them, with the
 * ConstraintLayout root, as final fields, so callers reach each view without repeated findViewById
 * calls. Either inflate overload creates the layout and hands the new root to bind. A caller may
 * also pass an already inflated root straight to bind. bind resolves every id in a fixed order and
 * builds an instance only when all twelve are found. The first id that fails is turned into its
 * resource name and thrown as a NullPointerException, so an instance never holds a null view.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.voicewaveview.VoiceWaveView;
import com.briterix.main.R;

public final class CellServiceCardBinding implements ViewBinding {
  /**
   * The inflated root itself. getRoot returns it typed as ConstraintLayout, which is why bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VoiceWaveView bview;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private CellServiceCardBinding(@NonNull ConstraintLayout rootView, @NonNull VoiceWaveView bview,
      @NonNull ImageView imageView4, @NonNull ImageView imageView6, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPlay, @NonNull LinearLayout linearLayout4, @NonNull TextView tvCall,
      @NonNull TextView tvDesc, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.bview = bview;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.linearLayout4 = linearLayout4;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching: with true, inflate would return the
    // parent rather than the new root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.cell_service_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellServiceCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break leaves id holding the id that failed; reaching the return means all twelve
    // lookups succeeded.
    missingId: {
      id = R.id.bview;
      // findViewById searches the root and its descendants. A view with this id but another class
      // throws ClassCastException at the cast instead of taking the null branch.
      VoiceWaveView bview = (VoiceWaveView) rootView.findViewById(id);
      if (bview == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = (TextView) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = (TextView) rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new CellServiceCardBinding((ConstraintLayout) rootView, bview, imageView4, imageView6,
          ivLogo, ivPlay, linearLayout4, tvCall, tvDesc, tvLike, tvName, tvTime, tvUp);
    }
    // Example: if iv_play is absent, the four earlier lookups pass and id is R.id.iv_play.
    // getResourceName then yields a package:type/entry name ending in id/iv_play, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
