/*
 * Binds the xpopup_bottom_service_card layout, whose ConstraintLayout root holds twenty child
 * views. They are five ImageViews, eight TextViews, an EditText, a CircularProgressView, a
 * VoiceWaveView, a LinearLayout and three plain Views. Either inflate overload creates the tree
 * and passes the root to bind. bind resolves all twenty children by id and builds the holder
 * through the private constructor. Because bind throws on the first absent id before constructing
 * anything, a created instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CircularProgressView;
import com.briterix.common.custom.voicewaveview.VoiceWaveView;
import com.briterix.main.R;

public final class XpopupBottomServiceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView btDel;

  @NonNull
  public final ImageView btPlay;

  /**
   * btSubmit is typed TextView, so the layout element with id bt_submit must be a TextView or a
   * subclass of it. Otherwise bind's cast throws ClassCastException.
   */
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final ImageView btVoice;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPalyTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared after the TextViews but looked up in bind between bt_voice and circularProgressView.
   * The constructor takes it near the end, so the lookup order and the argument order differ.
   */
  @NonNull
  public final VoiceWaveView bview;

  /**
   * view2, view3 and view4 are plain View fields, so any widget type in the layout satisfies them,
   * and bind does no cast for them.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private and reached only from bind after all twenty lookups succeed. Arguments are positional
   * and many share a type, so swapping two TextViews here would still compile but bind the wrong
   * views.
   */
  private XpopupBottomServiceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btClose, @NonNull ImageView btDel, @NonNull ImageView btPlay,
      @NonNull TextView btSubmit, @NonNull ImageView btVoice,
      @NonNull CircularProgressView circularProgressView, @NonNull EditText etContent,
      @NonNull ImageView ivTag, @NonNull LinearLayout llPlay, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView5, @NonNull TextView tvNum,
      @NonNull TextView tvPalyTime, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull VoiceWaveView bview, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.root = rootView;
    this.btClose = btClose;
    this.btDel = btDel;
    this.btPlay = btPlay;
    this.btSubmit = btSubmit;
    this.btVoice = btVoice;
    this.circularProgressView = circularProgressView;
    this.etContent = etContent;
    this.ivTag = ivTag;
    this.llPlay = llPlay;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.tvNum = tvNum;
    this.tvPalyTime = tvPalyTime;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.bview = bview;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupBottomServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps inflate returning the card root rather than parent, while parent
    // still supplies matching layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.xpopup_bottom_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomServiceCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one leaves the block with its id for the error.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. bt_close is checked first and view4
      // last, and later views are never searched once one is missing.
      id = R.id.bt_close;
      ImageView btClose = (ImageView) rootView.findViewById(id);
      if (btClose == null) {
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

      id = R.id.bt_submit;
      TextView btSubmit = (TextView) rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.bt_voice;
      ImageView btVoice = (ImageView) rootView.findViewById(id);
      if (btVoice == null) {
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

      id = R.id.iv_tag;
      ImageView ivTag = (ImageView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = (LinearLayout) rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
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
      // No cast here, since findViewById already returns View, so only absence can make this step
      // fail.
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
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. bview is passed after tvTip to fit the
      // constructor's parameter order, not the lookup order.
      return new XpopupBottomServiceCardBinding((ConstraintLayout) rootView, btClose, btDel, btPlay,
          btSubmit, btVoice, circularProgressView, etContent, ivTag, llPlay, textView10, textView11,
          textView5, tvNum, tvPalyTime, tvTime, tvTip, bview, view2, view3, view4);
    }
    // Example: if bt_close through tv_tip all resolve but view2 is absent, id is R.id.view2 and
    // the exception names it. view3 and view4 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
