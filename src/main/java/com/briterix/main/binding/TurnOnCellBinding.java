/*
 * Binds the cell_turn_on layout, rooted in a ConstraintLayout, to eleven child views: text labels,
 * two images, a voice button with a VoiceWaveView, an info LinearLayout and a plain View. inflate
 * builds the tree and passes it to bind, which looks up each ID in turn and stops at the first
 * absent one. The private constructor runs only when all eleven are found, so no field of an
 * existing binding is null.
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

public final class TurnOnCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Field names map to IDs with prefixes dropped, for example edit from tv_edit and turnText from
   * tv_turn.
   */
  @NonNull
  public final TextView edit;

  /**
   * infoLayout is bound to R.id.linearLayout4 and voiceWave to R.id.bview.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView turnText;

  /**
   * Typed as plain View, so any widget type under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView voiceButton;

  @NonNull
  public final VoiceWaveView voiceWave;

  private TurnOnCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView edit, @NonNull LinearLayout infoLayout, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull ImageView play, @NonNull TextView time,
      @NonNull TextView turnText, @NonNull View view, @NonNull TextView voiceButton,
      @NonNull VoiceWaveView voiceWave) {
    this.rootView = rootView;
    this.desc = desc;
    this.edit = edit;
    this.infoLayout = infoLayout;
    this.logo = logo;
    this.name = name;
    this.play = play;
    this.time = time;
    this.turnText = turnText;
    this.view = view;
    this.voiceButton = voiceButton;
    this.voiceWave = voiceWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnOnCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnOnCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the root is attached by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_turn_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnOnCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its ID is reported.
    int id;
    // Lookup order is alphabetical by ID name and differs from the constructor's parameter order,
    // so reordering one does not reorder the other; if iv_play and view are both missing, iv_play
    // is reported.
    missingId: {
      id = R.id.bt_voice;
      TextView voiceButton = rootView.findViewById(id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.bview;
      VoiceWaveView voiceWave = rootView.findViewById(id);
      if (voiceWave == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_turn;
      TextView turnText = rootView.findViewById(id);
      if (turnText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments are passed by position in constructor order, and the root cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new TurnOnCellBinding((ConstraintLayout) rootView, desc, edit, infoLayout, logo, name,
          play, time, turnText, view, voiceButton, voiceWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
