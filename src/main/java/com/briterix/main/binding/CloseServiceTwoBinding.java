/*
 * Gives typed access to the ten child views of the cell_close_service_two layout through final
 * fields. Both inflate overloads create the layout and hand its root to bind, which finds each
 * child by id in a fixed order and builds the object through the private constructor. bind can
 * also wrap a view that was already inflated from this layout.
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

import org.raphets.roundimageview.RoundImageView;

public final class CloseServiceTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VoiceWaveView bview;

  /**
 修改简介
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTurn;

  @NonNull
  public final View view;

  private CloseServiceTwoBinding(@NonNull ConstraintLayout rootView, @NonNull VoiceWaveView bview,
      @NonNull ImageView ivEdit, @NonNull RoundImageView ivLogo, @NonNull ImageView ivPlay,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTurn, @NonNull View view) {
    this.rootView = rootView;
    this.bview = bview;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.linearLayout4 = linearLayout4;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTurn = tvTurn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseServiceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseServiceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with attach true the inflater returns the parent
    // instead of the new root, and bind needs the root; the parent is still passed so layout
    // params fit it.
    View root = inflater.inflate(R.layout.cell_close_service_two, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseServiceTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was missing. The
    // first gap in this order is the one reported: if iv_logo and tv_desc are both absent, the
    // error names iv_logo.
    missingId: {
      id = R.id.bview;
      VoiceWaveView bview = rootView.findViewById(id);
      if (bview == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_turn;
      TextView tvTurn = rootView.findViewById(id);
      if (tvTurn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new CloseServiceTwoBinding((ConstraintLayout) rootView, bview, ivEdit, ivLogo, ivPlay,
          linearLayout4, tvDesc, tvName, tvTime, tvTurn, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
