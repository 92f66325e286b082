/*
 * Gives typed access to the seventeen child views of the xpopup_bottom_voice_picker layout, under
 * a LinearLayout root: buttons, two RecyclerViews, a VoiceWaveView, a CircularProgressView and
 * several text views. Both inflate overloads create the layout and hand the root to bind, which
 * looks up every child by id in a fixed order and builds the object through the private
 * constructor, throwing at the first missing id. The object only holds these references; no
 * adapters, listeners or progress values are set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CircularProgressView;
import com.briterix.common.custom.voicewaveview.VoiceWaveView;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VoicePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView; findViewById casts to the field's type, so a view of another class
   * under bg_progress throws ClassCastException during bind.
   */
  @NonNull
  public final RoundedImageView bgProgress;

  @NonNull
  public final ImageView btDel;

  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final ImageView btVoice;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final VoiceWaveView bview;

  @NonNull
  public final CircularProgressView circularProgressView;

  /**
   * Typed LinearLayout, so the view under ll_play must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llPlay;

  /**
   * No adapter or layout manager is attached here; the caller must set both before this list shows
   * items.
   */
  @NonNull
  public final RecyclerView rvMandarin;

  /**
   * Like rvMandarin, this list is empty until the caller gives it an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final TextView textView11;

  /**
   * Filled from the view with id tv_paly_time, so renaming this field alone does not change which
   * view it holds.
   */
  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under the view3 id is accepted.
   */
  @NonNull
  public final View view3;

  private VoicePickerBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView bgProgress,
      @NonNull ImageView btDel, @NonNull ImageView btPlay, @NonNull ImageView btVoice,
      @NonNull ImageView btnCancel, @NonNull TextView btnConfirm, @NonNull VoiceWaveView bview,
      @NonNull CircularProgressView circularProgressView, @NonNull LinearLayout llPlay,
      @NonNull RecyclerView rvMandarin, @NonNull RecyclerView rvVoice,
      @NonNull TextView textView11, @NonNull TextView tvPlayTime, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.btDel = btDel;
    this.btPlay = btPlay;
    this.btVoice = btVoice;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.bview = bview;
    this.circularProgressView = circularProgressView;
    this.llPlay = llPlay;
    this.rvMandarin = rvMandarin;
    this.rvVoice = rvVoice;
    this.textView11 = textView11;
    this.tvPlayTime = tvPlayTime;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, not the parent; the parent, if given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.xpopup_bottom_voice_picker, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the seventeen lookups, so a break leaves it on the view that
    // was not found. Only the first gap in this order is reported: if both bt_play and rv_voice
    // are absent, the error names bt_play, and after that is fixed a second run would name
    // rv_voice.
    missingId: {
      id = R.id.bg_progress;
      RoundedImageView bgProgress = rootView.findViewById(id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.bt_del;
      ImageView btDel = rootView.findViewById(id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.bt_play;
      ImageView btPlay = rootView.findViewById(id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.bt_voice;
      ImageView btVoice = rootView.findViewById(id);
      if (btVoice == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.bview;
      VoiceWaveView bview = rootView.findViewById(id);
      if (bview == null) {
        break missingId;
      }

      id = R.id.circularProgressView;
      CircularProgressView circularProgressView = rootView.findViewById(id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.rv_mandarin;
      RecyclerView rvMandarin = rootView.findViewById(id);
      if (rvMandarin == null) {
        break missingId;
      }

      id = R.id.rv_voice;
      RecyclerView rvVoice = rootView.findViewById(id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // The id here is tv_paly_time, while the field is tvPlayTime; the lookup uses the resource
      // id exactly as spelled.
      id = R.id.tv_paly_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Constructor arguments must follow the same order as the constructor's parameters; the root
      // must be a LinearLayout or this cast throws ClassCastException.
      return new VoicePickerBinding((LinearLayout) rootView, bgProgress, btDel, btPlay, btVoice,
          btnCancel, btnConfirm, bview, circularProgressView, llPlay, rvMandarin, rvVoice,
          textView11, tvPlayTime, tvTime, tvTip, tvTitle, view3);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name, and
    // the method throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
