/*
 * Binds the activity_super_match layout. Its ConstraintLayout root holds a top bar, a back image,
 * a SelectScrollViewPager, a Lottie animation view, two button images, a countdown text, a title
 * image and a title text. inflate builds the tree and passes it to bind, which resolves all nine
 * ids in a fixed order before building the binding. A missing id therefore surfaces as a
 * NullPointerException naming that id, and no partly filled instance is ever created.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briterix.common.custom.SelectScrollViewPager;
import com.briterix.main.R;

public final class SuperMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backLeft;

  @NonNull
  public final SelectScrollViewPager superCardViewPager;

  @NonNull
  public final LottieAnimationView superLottie;

  @NonNull
  public final ImageView superMatchBtn;

  @NonNull
  public final ImageView superMatchBtnNext;

  @NonNull
  public final TextView superMatchCountdown;

  @NonNull
  public final ImageView superMatchIvTitle;

  @NonNull
  public final TextView superMatchTitle;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Parameter names follow the layout ids: superCardVp, superLlav and topBarRl are stored in
   * superCardViewPager, superLottie and topBar.
   */
  private SuperMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backLeft,
      @NonNull SelectScrollViewPager superCardVp, @NonNull LottieAnimationView superLlav,
      @NonNull ImageView superMatchBtn, @NonNull ImageView superMatchBtnNext,
      @NonNull TextView superMatchCountdown, @NonNull ImageView superMatchIvTitle,
      @NonNull TextView superMatchTitle, @NonNull RelativeLayout topBarRl) {
    this.root = rootView;
    this.backLeft = backLeft;
    this.superCardViewPager = superCardVp;
    this.superLottie = superLlav;
    this.superMatchBtn = superMatchBtn;
    this.superMatchBtnNext = superMatchBtnNext;
    this.superMatchCountdown = superMatchCountdown;
    this.superMatchIvTitle = superMatchIvTitle;
    this.superMatchTitle = superMatchTitle;
    this.topBar = topBarRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SuperMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives LayoutParams only. Attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_super_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperMatchBinding bind(@NonNull View rootView) {
    // id holds whichever of the nine ids is being looked up, so after a break it names the missing
    // one.
    int id;
    // Order only affects which id is reported. If both super_match_btn and top_bar_rl were absent,
    // the break at super_match_btn ends the block and top_bar_rl is never looked up.
    missingId: {
      id = R.id.back_left;
      ImageView backLeft = rootView.findViewById(id);
      if (backLeft == null) {
        break missingId;
      }

      id = R.id.super_card_vp;
      SelectScrollViewPager superCardVp = rootView.findViewById(id);
      if (superCardVp == null) {
        break missingId;
      }

      id = R.id.super_llav;
      LottieAnimationView superLlav = rootView.findViewById(id);
      if (superLlav == null) {
        break missingId;
      }

      id = R.id.super_match_btn;
      ImageView superMatchBtn = rootView.findViewById(id);
      if (superMatchBtn == null) {
        break missingId;
      }

      id = R.id.super_match_btn_next;
      ImageView superMatchBtnNext = rootView.findViewById(id);
      if (superMatchBtnNext == null) {
        break missingId;
      }

      id = R.id.super_match_countdown;
      TextView superMatchCountdown = rootView.findViewById(id);
      if (superMatchCountdown == null) {
        break missingId;
      }

      id = R.id.super_match_iv_title;
      ImageView superMatchIvTitle = rootView.findViewById(id);
      if (superMatchIvTitle == null) {
        break missingId;
      }

      id = R.id.super_match_title;
      TextView superMatchTitle = rootView.findViewById(id);
      if (superMatchTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_rl;
      RelativeLayout topBarRl = rootView.findViewById(id);
      if (topBarRl == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the root element is a ConstraintLayout.
      return new SuperMatchBinding((ConstraintLayout) rootView, backLeft, superCardVp, superLlav,
          superMatchBtn, superMatchBtnNext, superMatchCountdown, superMatchIvTitle, superMatchTitle,
          topBarRl);
    }
    // getResourceName returns the full package:type/entry form, so a missing super_match_title
    // produces a message ending in id/super_match_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
