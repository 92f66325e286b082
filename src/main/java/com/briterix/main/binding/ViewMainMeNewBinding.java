/*
 * Binds a layout whose root is a PullZoomView to a holder of typed references for its rows, grid
 * items, score and sign views. inflate builds the tree and passes the root to bind. bind looks up
 * every required child by ID in a fixed order, casts each to its expected type and stops at the
 * first one that is absent. A successful bind creates the holder once through the private
 * constructor, whose fields are final, so later code reads them without further lookups.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.pullzoomview.PullZoomView;
import com.briterix.main.R;
import com.briterix.main.custom.MainMeGridView;

public final class ViewMainMeNewBinding implements ViewBinding {
  /**
   * Same object as pullZoomView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  private final PullZoomView rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llAnchorService;

  @NonNull
  public final CardView llAuth;

  @NonNull
  public final LinearLayout llDisturb;

  @NonNull
  public final LinearLayout llFillInfo;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llWantMf;

  @NonNull
  public final MainMeGridView mmgvDynamic;

  @NonNull
  public final MainMeGridView mmgvInfo;

  @NonNull
  public final MainMeGridView mmgvLikeRecord;

  @NonNull
  public final MainMeGridView mmgvMakeFriend;

  @NonNull
  public final MainMeGridView mmgvPhoto;

  @NonNull
  public final View mmgvPlaceholder;

  @NonNull
  public final MainMeGridView mmgvReal;

  @NonNull
  public final MainMeGridView mmgvScanRecord;

  @NonNull
  public final MainMeGridView mmgvVideo;

  @NonNull
  public final MainMeGridView mmgvWallet;

  @NonNull
  public final MainMeGridView mmgvWechat;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by ID; bind assigns the root here, so it cannot be reported missing.
   */
  @NonNull
  public final PullZoomView pullZoomView;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView switchDisturb;

  @NonNull
  public final TextView tvAuthTips;

  @NonNull
  public final TextView tvFillInfo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSign;

  /**
   * Arguments are matched by position, so adding a view means changing this signature and the call
   * in bind together, with rootView first and pullZoomView receiving that same root.
   */
  private ViewMainMeNewBinding(@NonNull PullZoomView rootView, @NonNull ImageView ivScore,
      @NonNull ImageView ivSign, @NonNull LinearLayout llAnchorService,
      @NonNull CardView llAuth, @NonNull LinearLayout llDisturb, @NonNull LinearLayout llFillInfo,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llSign, @NonNull LinearLayout llWantMf,
      @NonNull MainMeGridView mmgvDynamic, @NonNull MainMeGridView mmgvInfo,
      @NonNull MainMeGridView mmgvLikeRecord, @NonNull MainMeGridView mmgvMakeFriend,
      @NonNull MainMeGridView mmgvPhoto, @NonNull View mmgvPlaceholder,
      @NonNull MainMeGridView mmgvReal, @NonNull MainMeGridView mmgvScanRecord,
      @NonNull MainMeGridView mmgvVideo, @NonNull MainMeGridView mmgvWallet,
      @NonNull MainMeGridView mmgvWechat, @NonNull ProgressBar progressBar,
      @NonNull PullZoomView pullZoomView, @NonNull RelativeLayout rlScore,
      @NonNull RelativeLayout rlSign, @NonNull ScrollView scrollView,
      @NonNull ImageView switchDisturb, @NonNull TextView tvAuthTips, @NonNull TextView tvFillInfo,
      @NonNull TextView tvScore, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.ivSign = ivSign;
    this.llAnchorService = llAnchorService;
    this.llAuth = llAuth;
    this.llDisturb = llDisturb;
    this.llFillInfo = llFillInfo;
    this.llInvite = llInvite;
    this.llSetting = llSetting;
    this.llSign = llSign;
    this.llWantMf = llWantMf;
    this.mmgvDynamic = mmgvDynamic;
    this.mmgvInfo = mmgvInfo;
    this.mmgvLikeRecord = mmgvLikeRecord;
    this.mmgvMakeFriend = mmgvMakeFriend;
    this.mmgvPhoto = mmgvPhoto;
    this.mmgvPlaceholder = mmgvPlaceholder;
    this.mmgvReal = mmgvReal;
    this.mmgvScanRecord = mmgvScanRecord;
    this.mmgvVideo = mmgvVideo;
    this.mmgvWallet = mmgvWallet;
    this.mmgvWechat = mmgvWechat;
    this.progressBar = progressBar;
    this.pullZoomView = pullZoomView;
    this.rlScore = rlScore;
    this.rlSign = rlSign;
    this.scrollView = scrollView;
    this.switchDisturb = switchDisturb;
    this.tvAuthTips = tvAuthTips;
    this.tvFillInfo = tvFillInfo;
    this.tvScore = tvScore;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public PullZoomView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a parent until
   * it is added somewhere.
   */
  @NonNull
  public static ViewMainMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates view_main_me_new using parent for layout parameters only; the inflater never
   * attaches, and addView runs afterwards when attachToParent is true, so a null parent then fails
   * with NullPointerException.
   */
  @NonNull
  public static ViewMainMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_me_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so each ID must resolve to a view of the
   * cast type, or a ClassCastException is thrown instead of the missing-view exception.
   */
  @NonNull
  public static ViewMainMeNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the ID of the failed lookup survives the break and
    // can be named after it.
    int id;
    // Lookups run in the order listed and the first null breaks out; a layout that lacks both
    // ll_sign and tv_score reports only ll_sign, and tv_score is never searched.
    missingId: {
      id = R.id.iv_score;
      ImageView ivScore = (ImageView) rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = (ImageView) rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_anchor_service;
      LinearLayout llAnchorService = (LinearLayout) rootView.findViewById(id);
      if (llAnchorService == null) {
        break missingId;
      }

      // The view at ll_auth is cast to CardView, so any other type at that ID throws
      // ClassCastException.
      id = R.id.ll_auth;
      CardView llAuth = (CardView) rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_disturb;
      LinearLayout llDisturb = (LinearLayout) rootView.findViewById(id);
      if (llDisturb == null) {
        break missingId;
      }

      id = R.id.ll_fill_info;
      LinearLayout llFillInfo = (LinearLayout) rootView.findViewById(id);
      if (llFillInfo == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = (LinearLayout) rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = (LinearLayout) rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = (LinearLayout) rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_want_mf;
      LinearLayout llWantMf = (LinearLayout) rootView.findViewById(id);
      if (llWantMf == null) {
        break missingId;
      }

      // The MainMeGridView lookups from here to mmgv_wechat differ only by ID; mmgv_placeholder,
      // in the middle of them, is taken as a plain View.
      id = R.id.mmgv_dynamic;
      MainMeGridView mmgvDynamic = (MainMeGridView) rootView.findViewById(id);
      if (mmgvDynamic == null) {
        break missingId;
      }

      id = R.id.mmgv_info;
      MainMeGridView mmgvInfo = (MainMeGridView) rootView.findViewById(id);
      if (mmgvInfo == null) {
        break missingId;
      }

      id = R.id.mmgv_like_record;
      MainMeGridView mmgvLikeRecord = (MainMeGridView) rootView.findViewById(id);
      if (mmgvLikeRecord == null) {
        break missingId;
      }

      id = R.id.mmgv_make_friend;
      MainMeGridView mmgvMakeFriend = (MainMeGridView) rootView.findViewById(id);
      if (mmgvMakeFriend == null) {
        break missingId;
      }

      id = R.id.mmgv_photo;
      MainMeGridView mmgvPhoto = (MainMeGridView) rootView.findViewById(id);
      if (mmgvPhoto == null) {
        break missingId;
      }

      id = R.id.mmgv_placeholder;
      // No cast here, so only absence can make this lookup fail.
      View mmgvPlaceholder = rootView.findViewById(id);
      if (mmgvPlaceholder == null) {
        break missingId;
      }

      id = R.id.mmgv_real;
      MainMeGridView mmgvReal = (MainMeGridView) rootView.findViewById(id);
      if (mmgvReal == null) {
        break missingId;
      }

      id = R.id.mmgv_scan_record;
      MainMeGridView mmgvScanRecord = (MainMeGridView) rootView.findViewById(id);
      if (mmgvScanRecord == null) {
        break missingId;
      }

      id = R.id.mmgv_video;
      MainMeGridView mmgvVideo = (MainMeGridView) rootView.findViewById(id);
      if (mmgvVideo == null) {
        break missingId;
      }

      id = R.id.mmgv_wallet;
      MainMeGridView mmgvWallet = (MainMeGridView) rootView.findViewById(id);
      if (mmgvWallet == null) {
        break missingId;
      }

      id = R.id.mmgv_wechat;
      MainMeGridView mmgvWechat = (MainMeGridView) rootView.findViewById(id);
      if (mmgvWechat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root view itself is the pull-zoom view
      PullZoomView pullZoomView = (PullZoomView) rootView;

      // id still holds R.id.progressBar after the root assignment, which causes no harm because it
      // is overwritten before the next check.
      id = R.id.rl_score;
      RelativeLayout rlScore = (RelativeLayout) rootView.findViewById(id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = (RelativeLayout) rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      // The ScrollView is searched for as a descendant of the PullZoomView root, not taken from
      // the root itself.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // switch_disturb is expected as an ImageView, so only ImageView methods are available
      // through switchDisturb.
      id = R.id.switch_disturb;
      ImageView switchDisturb = (ImageView) rootView.findViewById(id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips;
      TextView tvAuthTips = (TextView) rootView.findViewById(id);
      if (tvAuthTips == null) {
        break missingId;
      }

      id = R.id.tv_fill_info;
      TextView tvFillInfo = (TextView) rootView.findViewById(id);
      if (tvFillInfo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root is passed twice:
      // once cast as the root and once as pullZoomView.
      return new ViewMainMeNewBinding((PullZoomView) rootView, ivScore, ivSign, llAnchorService,
          llAuth, llDisturb, llFillInfo, llInvite, llSetting, llSign, llWantMf, mmgvDynamic,
          mmgvInfo, mmgvLikeRecord, mmgvMakeFriend, mmgvPhoto, mmgvPlaceholder, mmgvReal,
          mmgvScanRecord, mmgvVideo, mmgvWallet, mmgvWechat, progressBar, pullZoomView, rlScore,
          rlSign, scrollView, switchDisturb, tvAuthTips, tvFillInfo, tvScore, tvSign);
    }
    // Reached only by a break; getResourceName turns the stored ID into its package:type/entry
    // name, for example ending in id/tv_sign when tv_sign was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
