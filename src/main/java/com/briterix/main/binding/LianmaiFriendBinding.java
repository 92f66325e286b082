/*
 * Gives typed access to fourteen views of the activity_lianmai_friend layout: a back button,
 * avatar and background images, three Lottie animations, a particle view, a voice wave view and a
 * title. The inflate overloads build the view tree and call bind. bind checks each required ID in
 * a fixed order and throws as soon as one is absent, so a returned instance has every field set.
 * cslGroup is not looked up; it is the root ConstraintLayout itself, the same object getRoot
 * returns.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briterix.common.custom.particle.ParticleView;
import com.briterix.common.custom.voicewaveview.VoiceWaveView;
import com.briterix.main.R;

public final class LianmaiFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btnBack;

  /**
   * Refers to the same ConstraintLayout as root; bind obtains it by casting the root, not by
   * searching.
   */
  @NonNull
  public final ConstraintLayout cslGroup;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgTransparent;

  @NonNull
  public final ImageView ivMatchAvatar;

  @NonNull
  public final ImageView ivMatchSuccess;

  @NonNull
  public final LottieAnimationView lottieFirst;

  @NonNull
  public final LottieAnimationView lottieSecond;

  @NonNull
  public final LottieAnimationView lottieThree;

  @NonNull
  public final ParticleView particleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is null.
   */
  private LianmaiFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout cslGroup, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivBgTransparent,
      @NonNull ImageView ivMatchAvatar, @NonNull ImageView ivMatchSuccess,
      @NonNull LottieAnimationView lottieFirst, @NonNull LottieAnimationView lottieSecond,
      @NonNull LottieAnimationView lottieThree, @NonNull ParticleView particleView,
      @NonNull TextView title, @NonNull VoiceWaveView voiceWaveView) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.cslGroup = cslGroup;
    this.frameLayout = frameLayout;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBgTransparent = ivBgTransparent;
    this.ivMatchAvatar = ivMatchAvatar;
    this.ivMatchSuccess = ivMatchSuccess;
    this.lottieFirst = lottieFirst;
    this.lottieSecond = lottieSecond;
    this.lottieThree = lottieThree;
    this.particleView = particleView;
    this.title = title;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching; the caller is responsible for placing getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static LianmaiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LianmaiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The inflater then uses parent
    // only to build layout params, and the explicit addView below does the attaching. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_lianmai_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static LianmaiFriendBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. The labeled block breaks out with it still set, so the code
    // after the block names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is taken as cslGroup by cast instead of lookup. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException, after btn_back has already been
      // found.
      ConstraintLayout cslGroup = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_transparent;
      ImageView ivBgTransparent = rootView.findViewById(id);
      if (ivBgTransparent == null) {
        break missingId;
      }

      id = R.id.iv_match_avatar;
      ImageView ivMatchAvatar = rootView.findViewById(id);
      if (ivMatchAvatar == null) {
        break missingId;
      }

      id = R.id.iv_match_success;
      ImageView ivMatchSuccess = rootView.findViewById(id);
      if (ivMatchSuccess == null) {
        break missingId;
      }

      id = R.id.lottie_first;
      LottieAnimationView lottieFirst = rootView.findViewById(id);
      if (lottieFirst == null) {
        break missingId;
      }

      id = R.id.lottie_second;
      LottieAnimationView lottieSecond = rootView.findViewById(id);
      if (lottieSecond == null) {
        break missingId;
      }

      id = R.id.lottie_three;
      LottieAnimationView lottieThree = rootView.findViewById(id);
      if (lottieThree == null) {
        break missingId;
      }

      id = R.id.particleView;
      ParticleView particleView = rootView.findViewById(id);
      if (particleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voiceWaveView;
      VoiceWaveView voiceWaveView = rootView.findViewById(id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast to ConstraintLayout
      // repeats the one done for cslGroup.
      return new LianmaiFriendBinding((ConstraintLayout) rootView, btnBack, cslGroup, frameLayout,
          ivAvatar, ivBg, ivBgTransparent, ivMatchAvatar, ivMatchSuccess, lottieFirst, lottieSecond,
          lottieThree, particleView, title, voiceWaveView);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, an absent
    // lottie_second yields a message ending in id/lottie_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
