/*
 * Inflates the say-hello activity layout and exposes each of its required child views as a typed
 * final field. This includes the rounded background, the voice wave and circular progress widgets,
 * and the text input. inflate always delegates to bind. bind looks the views up one id at a time,
 * in a fixed sequence, and builds the instance only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CircularProgressView;
import com.briterix.common.custom.voicewaveview.VoiceWaveView;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySayHelloBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts it to LinearLayout, so any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView bgProgress;

  @NonNull
  public final ImageView btDel;

  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final ImageView btVoice;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final VoiceWaveView bview;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPalyTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * view2 and view3 are stored as plain View, so bind accepts any view class under these ids and
   * callers get only View methods.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Typed as LinearLayout, and cast accordingly in bind, even though its name matches the plain
   * View fields above.
   */
  @NonNull
  public final LinearLayout view4;

  /**
   * Private, so instances exist only through bind, after every argument has passed its null check.
   */
  private ActivitySayHelloBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView bgProgress, @NonNull ImageView btDel, @NonNull ImageView btPlay,
      @NonNull ImageView btVoice, @NonNull ImageView btnBack, @NonNull TextView btnSubmit,
      @NonNull VoiceWaveView bview, @NonNull CircularProgressView circularProgressView,
      @NonNull EditText etContent, @NonNull LinearLayout llPlay, @NonNull TextView textView11,
      @NonNull TextView textView5, @NonNull TextView titleView, @NonNull TextView tvNum,
      @NonNull TextView tvPalyTime, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull View view2, @NonNull View view3, @NonNull LinearLayout view4) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.btDel = btDel;
    this.btPlay = btPlay;
    this.btVoice = btVoice;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.bview = bview;
    this.circularProgressView = circularProgressView;
    this.etContent = etContent;
    this.llPlay = llPlay;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.titleView = titleView;
    this.tvNum = tvNum;
    this.tvPalyTime = tvPalyTime;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout attributes are not converted to
    // LayoutParams until the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams of the parent's class are created. The inflater is
    // told not to attach, and attaching is handled below.
    View root = inflater.inflate(R.layout.activity_say_hello, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayHelloBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that findViewById could not
    // find.
    int id;
    // Every break jumps past the constructor call to the shared error path after this block.
    missingId: {
      id = R.id.bg_progress;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view under this id is not a RoundedImageView.
      RoundedImageView bgProgress = (RoundedImageView) rootView.findViewById(id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.bt_del;
      ImageView btDel = (ImageView) rootView.findViewById(id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.bt_play;
      ImageView btPlay = (ImageView) rootView.findViewById(id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.bt_voice;
      ImageView btVoice = (ImageView) rootView.findViewById(id);
      if (btVoice == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.bview;
      VoiceWaveView bview = (VoiceWaveView) rootView.findViewById(id);
      if (bview == null) {
        break missingId;
      }

      id = R.id.circularProgressView;
      CircularProgressView circularProgressView = (CircularProgressView) rootView.findViewById(id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = (LinearLayout) rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_paly_time;
      TextView tvPalyTime = (TextView) rootView.findViewById(id);
      if (tvPalyTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast here, so any view class under this id is accepted, and only a missing view stops
      // binding.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout view4 = (LinearLayout) rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many of them share the TextView or
      // ImageView type, so a swap would compile yet wire the wrong views.
      return new ActivitySayHelloBinding((LinearLayout) rootView, bgProgress, btDel, btPlay,
          btVoice, btnBack, btnSubmit, bview, circularProgressView, etContent, llPlay, textView11,
          textView5, titleView, tvNum, tvPalyTime, tvTime, tvTip, view2, view3, view4);
    }
    // Turns the numeric id into its package:type/entry name. For example, a missing tv_tip
    // produces "Missing required view with ID: <package>:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in the lookup sequence is reported, even if later ones are missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
