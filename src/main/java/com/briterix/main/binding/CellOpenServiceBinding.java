/*
 * Wraps the cell_open_service layout so its child views can be reached as fields. inflate builds
 * the view tree and passes it to bind. bind looks up ten child views by id and stores them, with
 * the ConstraintLayout root, in public final fields. Callers either inflate a fresh tree or bind
 * one that already exists, and then read the fields instead of calling findViewById again. A
 * binding is only ever complete, because bind throws as soon as any required id is absent.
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

public final class CellOpenServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.bview. Several fields have names that differ from their layout ids: edit comes
   * from iv_edit, logo from iv_logo, contentLayout from linearLayout4, description from tv_desc
   * and divider from view.
   */
  @NonNull
  public final VoiceWaveView waveView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RoundImageView logo;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView turn;

  @NonNull
  public final View divider;

  private CellOpenServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull VoiceWaveView bview, @NonNull ImageView ivEdit, @NonNull RoundImageView ivLogo,
      @NonNull ImageView ivPlay, @NonNull LinearLayout linearLayout4, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTurn,
      @NonNull View view) {
    this.root = rootView;
    this.waveView = bview;
    this.edit = ivEdit;
    this.logo = ivLogo;
    this.play = ivPlay;
    this.contentLayout = linearLayout4;
    this.description = tvDesc;
    this.name = tvName;
    this.time = tvTime;
    this.turn = tvTurn;
    this.divider = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellOpenServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOpenServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from the parent's type.
    // Passing false stops it from attaching the root, so attaching happens below and only on
    // request. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_open_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOpenServiceBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so a failed lookup leaves the block with
    // id still naming the missing view.
    int id;
    // Each break jumps past the return to the throw below. Lookups run in the order shown, so only
    // the first missing id is reported.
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

      // This cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws a ClassCastException here.
      return new CellOpenServiceBinding((ConstraintLayout) rootView, bview, ivEdit, ivLogo, ivPlay,
          linearLayout4, tvDesc, tvName, tvTime, tvTurn, view);
    }
    // Example: if iv_logo is missing, the break happens with id = R.id.iv_logo, and the message
    // ends with a resource name of the form package:id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
