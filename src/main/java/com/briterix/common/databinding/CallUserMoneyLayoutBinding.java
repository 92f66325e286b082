/*
 * Binds the views of the call_user_money_layout layout, whose root is a LinearLayout, to typed
 * fields. The layout holds a FrameLayout, a LottieAnimationView, a RelativeLayout, another
 * LinearLayout and three TextViews. Inflate creates the view tree and passes its root to bind.
 * Bind fetches each required view by id in a fixed order, then either builds an instance with all
 * seven views set or throws a NullPointerException naming the first id it could not find. No field
 * changes after construction.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briterix.common.R;

public final class CallUserMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameTipsMain;

  @NonNull
  public final LottieAnimationView imgTipsIcon;

  @NonNull
  public final RelativeLayout linearMain;

  @NonNull
  public final LinearLayout linearTxtMain;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTipsSubtitle;

  @NonNull
  public final TextView tvTipsTitle;

  private CallUserMoneyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameTipsMain, @NonNull LottieAnimationView imgTipsIcon,
      @NonNull RelativeLayout linearMain, @NonNull LinearLayout linearTxtMain,
      @NonNull TextView tvSeconds, @NonNull TextView tvTipsSubtitle, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.frameTipsMain = frameTipsMain;
    this.imgTipsIcon = imgTipsIcon;
    this.linearMain = linearMain;
    this.linearTxtMain = linearTxtMain;
    this.tvSeconds = tvSeconds;
    this.tvTipsSubtitle = tvTipsSubtitle;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallUserMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallUserMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than the parent, so bind
    // receives the view it needs. The parent, which may be null, only helps create layout params,
    // and it is added to separately below. That separate step calls addView on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.call_user_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallUserMoneyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first view that
    // was null; a missing tv_seconds, for instance, yields a message ending in a name such as
    // package:id/tv_seconds.
    missingId: {
      id = R.id.frame_tips_main;
      FrameLayout frameTipsMain = rootView.findViewById(id);
      if (frameTipsMain == null) {
        break missingId;
      }

      id = R.id.img_tips_icon;
      LottieAnimationView imgTipsIcon = rootView.findViewById(id);
      if (imgTipsIcon == null) {
        break missingId;
      }

      id = R.id.linear_main;
      RelativeLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_txt_main;
      LinearLayout linearTxtMain = rootView.findViewById(id);
      if (linearTxtMain == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_tips_subtitle;
      TextView tvTipsSubtitle = rootView.findViewById(id);
      if (tvTipsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise this cast throws ClassCastException;
      // linearMain is stored as the RelativeLayout found under linear_main.
      return new CallUserMoneyLayoutBinding((LinearLayout) rootView, frameTipsMain, imgTipsIcon,
          linearMain, linearTxtMain, tvSeconds, tvTipsSubtitle, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
