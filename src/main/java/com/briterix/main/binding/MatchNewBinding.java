/*
 * Gives typed access to the view_match_new layout. inflate builds the tree and passes it to bind,
 * which finds thirty-four required children by id in a fixed order and hands them, with the root,
 * to the private constructor. The first absent child aborts with a NullPointerException naming its
 * id, so a returned instance holds non-null references to all of them. The root is private and
 * reached through getRoot, while the children are public final fields that callers read directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briterix.common.custom.particle.ParticleView;
import com.briterix.main.R;
import com.stx.xmarqueeview.XMarqueeView;

public final class MatchNewBinding implements ViewBinding {
  /**
   * getRoot returns this root, and bind casts the supplied view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every child field below, this is assigned once by the constructor and cannot be
   * reassigned.
   */
  @NonNull
  public final ConstraintLayout clsAudience;

  /**
   * A Guideline is an invisible positioning helper of ConstraintLayout, so this reference serves
   * for reading or changing its position, not for showing content.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * Field names follow the ids: snake_case ids such as iv_avatar become camelCase fields like
   * ivAvatar, while ids already in camelCase, like imageView10, keep their spelling.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Eleven LottieAnimationView fields follow; bind looks them up in the same order in which they
   * are declared here.
   */
  @NonNull
  public final LottieAnimationView lottieAccompany;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final LottieAnimationView lottieBroadcast;

  @NonNull
  public final LottieAnimationView lottieCp;

  @NonNull
  public final LottieAnimationView lottieFirst;

  @NonNull
  public final LottieAnimationView lottieLianmai;

  @NonNull
  public final LottieAnimationView lottieMatch;

  @NonNull
  public final LottieAnimationView lottieSecond;

  @NonNull
  public final LottieAnimationView lottieSendbroadcast;

  @NonNull
  public final LottieAnimationView lottieSupermatch;

  @NonNull
  public final LottieAnimationView lottieThree;

  /**
   * This type comes from the project's common custom package, so the element with this id in the
   * layout must be that class. findViewById casts at the assignment in bind, so a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final ParticleView particleView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAccompany;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvLianmai;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchRecord;

  /**
   * This field is of the XMarqueeView type from its library, and the same rule applies: the layout
   * element for vf_layout must be of that type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final XMarqueeView vfLayout;

  /**
   * The constructor is private, so instances come only from bind, which finds every argument
   * first; the parameters match the fields one for one, in declaration order.
   */
  private MatchNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clsAudience,
      @NonNull Guideline guideline3, @NonNull ImageView imageView10, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView5, @NonNull ImageView imageView7, @NonNull ImageView ivAvatar,
      @NonNull LottieAnimationView lottieAccompany, @NonNull LottieAnimationView lottieAnimationView2,
      @NonNull LottieAnimationView lottieBroadcast, @NonNull LottieAnimationView lottieCp,
      @NonNull LottieAnimationView lottieFirst, @NonNull LottieAnimationView lottieLianmai,
      @NonNull LottieAnimationView lottieMatch, @NonNull LottieAnimationView lottieSecond,
      @NonNull LottieAnimationView lottieSendbroadcast, @NonNull LottieAnimationView lottieSupermatch,
      @NonNull LottieAnimationView lottieThree, @NonNull ParticleView particleView,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView19, @NonNull TextView textView21, @NonNull TextView textView7,
      @NonNull TextView tvAccompany, @NonNull TextView tvCp, @NonNull TextView tvLianmai,
      @NonNull TextView tvMatch, @NonNull TextView tvMatchRecord, @NonNull XMarqueeView vfLayout) {
    this.rootView = rootView;
    this.clsAudience = clsAudience;
    this.guideline3 = guideline3;
    this.imageView10 = imageView10;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.ivAvatar = ivAvatar;
    this.lottieAccompany = lottieAccompany;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.lottieBroadcast = lottieBroadcast;
    this.lottieCp = lottieCp;
    this.lottieFirst = lottieFirst;
    this.lottieLianmai = lottieLianmai;
    this.lottieMatch = lottieMatch;
    this.lottieSecond = lottieSecond;
    this.lottieSendbroadcast = lottieSendbroadcast;
    this.lottieSupermatch = lottieSupermatch;
    this.lottieThree = lottieThree;
    this.particleView = particleView;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView7 = textView7;
    this.tvAccompany = tvAccompany;
    this.tvCp = tvCp;
    this.tvLianmai = tvLianmai;
    this.tvMatch = tvMatch;
    this.tvMatchRecord = tvMatchRecord;
    this.vfLayout = vfLayout;
  }

  /**
   * Returns the concrete ConstraintLayout type instead of View, narrowing the ViewBinding contract
   * so callers need no cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes become layout params only once
   * the caller adds it to a container.
   */
  @NonNull
  public static MatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachment left to addView, so the view
    // given to bind is always this layout's own root and never the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_match_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchNewBinding bind(@NonNull View rootView) {
    // Carries the id of the most recent lookup out of the labeled block, so the error path knows
    // which view was absent.
    int id;
    // Every break jumps past the return to the error path below; the block cannot complete
    // normally because it ends in a return.
    missingId: {
      id = R.id.cls_audience;
      ConstraintLayout clsAudience = rootView.findViewById(id);
      if (clsAudience == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so a child may be nested at any
      // depth; if two views share an id, the first one the search meets is taken.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The Lottie lookups run after the image views and before the text views; with several views
      // missing, only the earliest in this order is reported.
      id = R.id.lottie_accompany;
      LottieAnimationView lottieAccompany = rootView.findViewById(id);
      if (lottieAccompany == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = rootView.findViewById(id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.lottie_broadcast;
      LottieAnimationView lottieBroadcast = rootView.findViewById(id);
      if (lottieBroadcast == null) {
        break missingId;
      }

      id = R.id.lottie_cp;
      LottieAnimationView lottieCp = rootView.findViewById(id);
      if (lottieCp == null) {
        break missingId;
      }

      id = R.id.lottie_first;
      LottieAnimationView lottieFirst = rootView.findViewById(id);
      if (lottieFirst == null) {
        break missingId;
      }

      id = R.id.lottie_lianmai;
      LottieAnimationView lottieLianmai = rootView.findViewById(id);
      if (lottieLianmai == null) {
        break missingId;
      }

      id = R.id.lottie_match;
      LottieAnimationView lottieMatch = rootView.findViewById(id);
      if (lottieMatch == null) {
        break missingId;
      }

      id = R.id.lottie_second;
      LottieAnimationView lottieSecond = rootView.findViewById(id);
      if (lottieSecond == null) {
        break missingId;
      }

      id = R.id.lottie_sendbroadcast;
      LottieAnimationView lottieSendbroadcast = rootView.findViewById(id);
      if (lottieSendbroadcast == null) {
        break missingId;
      }

      id = R.id.lottie_supermatch;
      LottieAnimationView lottieSupermatch = rootView.findViewById(id);
      if (lottieSupermatch == null) {
        break missingId;
      }

      id = R.id.lottie_three;
      LottieAnimationView lottieThree = rootView.findViewById(id);
      if (lottieThree == null) {
        break missingId;
      }

      // If this view is absent, the error names particleView even when later ids are also missing,
      // because the lookups stop at the first failure.
      id = R.id.particleView;
      ParticleView particleView = rootView.findViewById(id);
      if (particleView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_accompany;
      TextView tvAccompany = rootView.findViewById(id);
      if (tvAccompany == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = rootView.findViewById(id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_lianmai;
      TextView tvLianmai = rootView.findViewById(id);
      if (tvLianmai == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = rootView.findViewById(id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_record;
      TextView tvMatchRecord = rootView.findViewById(id);
      if (tvMatchRecord == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty-four children were found.
      id = R.id.vf_layout;
      XMarqueeView vfLayout = rootView.findViewById(id);
      if (vfLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type throws
      // ClassCastException, not the missing-id error.
      return new MatchNewBinding((ConstraintLayout) rootView, clsAudience, guideline3, imageView10,
          imageView14, imageView15, imageView16, imageView17, imageView5, imageView7, ivAvatar,
          lottieAccompany, lottieAnimationView2, lottieBroadcast, lottieCp, lottieFirst,
          lottieLianmai, lottieMatch, lottieSecond, lottieSendbroadcast, lottieSupermatch,
          lottieThree, particleView, textView13, textView14, textView15, textView19, textView21,
          textView7, tvAccompany, tvCp, tvLianmai, tvMatch, tvMatchRecord, vfLayout);
    }
    // getResourceName returns the package:type/entry form of the id for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; callers that catch NullPointerException will
    // also catch this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
