/*
 * Holds direct references to the views of the item_cryp_list layout, so a caller can fill a list
 * cell without repeated lookups. Callers either inflate a fresh root through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by ID, stops at the first one missing and throws, and otherwise
 * hands all views to the private constructor. The fields refer to the live views in the tree, so a
 * change made through a field shows in that tree.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import org.raphets.roundimageview.RoundImageView;

public final class ItemCrypListBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind stores this same LinearLayout here and in llCell, so both names
   * reach one view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout cslDiscuss;

  @NonNull
  public final FrameLayout flDiscussLike;

  @NonNull
  public final FrameLayout flIssue;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundImageView ivBgTransparent;

  @NonNull
  public final RoundImageView ivBig;

  @NonNull
  public final RoundImageView ivOne;

  @NonNull
  public final RoundImageView ivThree;

  @NonNull
  public final FrameLayout ivThreeG;

  @NonNull
  public final RoundImageView ivTwo;

  /**
   * Not looked up by ID: bind assigns the root itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llCell;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final ExpandableTextView tvDiscussContent;

  @NonNull
  public final TextView tvDiscussLikeNum;

  @NonNull
  public final TextView tvDispute;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final FrameLayout tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  @NonNull
  public final TextView tvTopic3;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor stores them without further checks.
   */
  private ItemCrypListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslDiscuss, @NonNull FrameLayout flDiscussLike,
      @NonNull FrameLayout flIssue, @NonNull FrameLayout flLike, @NonNull ImageView imageView11,
      @NonNull ImageView imageView8, @NonNull ImageView ivAvatar,
      @NonNull RoundImageView ivBgTransparent, @NonNull RoundImageView ivBig,
      @NonNull RoundImageView ivOne, @NonNull RoundImageView ivThree,
      @NonNull FrameLayout ivThreeG, @NonNull RoundImageView ivTwo, @NonNull LinearLayout llCell,
      @NonNull LinearLayout llImgs, @NonNull ExpandableTextView tvContent,
      @NonNull ExpandableTextView tvDiscussContent, @NonNull TextView tvDiscussLikeNum,
      @NonNull TextView tvDispute, @NonNull TextView tvId, @NonNull TextView tvImgNum,
      @NonNull TextView tvIssue, @NonNull TextView tvLike, @NonNull FrameLayout tvMore,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTopic1,
      @NonNull TextView tvTopic2, @NonNull TextView tvTopic3) {
    this.root = rootView;
    this.cslDiscuss = cslDiscuss;
    this.flDiscussLike = flDiscussLike;
    this.flIssue = flIssue;
    this.flLike = flLike;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.ivAvatar = ivAvatar;
    this.ivBgTransparent = ivBgTransparent;
    this.ivBig = ivBig;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivThreeG = ivThreeG;
    this.ivTwo = ivTwo;
    this.llCell = llCell;
    this.llImgs = llImgs;
    this.tvContent = tvContent;
    this.tvDiscussContent = tvDiscussContent;
    this.tvDiscussLikeNum = tvDiscussLikeNum;
    this.tvDispute = tvDispute;
    this.tvId = tvId;
    this.tvImgNum = tvImgNum;
    this.tvIssue = tvIssue;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
    this.tvTopic3 = tvTopic3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored row root, typed as LinearLayout so callers need no cast.
    return root;
  }

  @NonNull
  public static ItemCrypListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and has no container to build
    // layout params from its layout_ attributes. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrypListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so the same layout root is returned whichever way
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_cryp_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so an inflated layout that lacks a required view fails here with
    // the same missing-ID error.
    return bind(root);
  }

  @NonNull
  public static ItemCrypListBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its ID is reported.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out of the block it still holds the
      // ID that failed. For example, if fl_issue is absent, csl_discuss and fl_discuss_like are
      // found, id equals R.id.fl_issue, and that name is reported.
      id = R.id.csl_discuss;
      // findViewById searches the root and its descendants and returns null when no view has the
      // ID. A view of a different class would instead fail at this assignment with
      // ClassCastException.
      ConstraintLayout cslDiscuss = rootView.findViewById(id);
      if (cslDiscuss == null) {
        break missingId;
      }

      id = R.id.fl_discuss_like;
      FrameLayout flDiscussLike = rootView.findViewById(id);
      if (flDiscussLike == null) {
        break missingId;
      }

      id = R.id.fl_issue;
      FrameLayout flIssue = rootView.findViewById(id);
      if (flIssue == null) {
        break missingId;
      }

      id = R.id.fl_like;
      FrameLayout flLike = rootView.findViewById(id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_transparent;
      RoundImageView ivBgTransparent = rootView.findViewById(id);
      if (ivBgTransparent == null) {
        break missingId;
      }

      id = R.id.iv_big;
      RoundImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_one;
      RoundImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      RoundImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_three_g;
      FrameLayout ivThreeG = rootView.findViewById(id);
      if (ivThreeG == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RoundImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      // The root itself plays this role, so no lookup or null check is needed. If the root is not
      // a LinearLayout, this cast throws ClassCastException rather than the missing-ID error.
      LinearLayout llCell = (LinearLayout) rootView;

      id = R.id.ll_imgs;
      LinearLayout llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discuss_content;
      ExpandableTextView tvDiscussContent = rootView.findViewById(id);
      if (tvDiscussContent == null) {
        break missingId;
      }

      id = R.id.tv_discuss_like_num;
      TextView tvDiscussLikeNum = rootView.findViewById(id);
      if (tvDiscussLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_dispute;
      TextView tvDispute = rootView.findViewById(id);
      if (tvDispute == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = rootView.findViewById(id);
      if (tvImgNum == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FrameLayout tvMore = rootView.findViewById(id);
      if (tvMore == null) {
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

      id = R.id.tv_topic1;
      TextView tvTopic1 = rootView.findViewById(id);
      if (tvTopic1 == null) {
        break missingId;
      }

      id = R.id.tv_topic2;
      TextView tvTopic2 = rootView.findViewById(id);
      if (tvTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_topic3;
      TextView tvTopic3 = rootView.findViewById(id);
      if (tvTopic3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the root field,
      // giving the same object as llCell.
      return new ItemCrypListBinding((LinearLayout) rootView, cslDiscuss, flDiscussLike, flIssue,
          flLike, imageView11, imageView8, ivAvatar, ivBgTransparent, ivBig, ivOne, ivThree,
          ivThreeG, ivTwo, llCell, llImgs, tvContent, tvDiscussContent, tvDiscussLikeNum, tvDispute,
          tvId, tvImgNum, tvIssue, tvLike, tvMore, tvName, tvTime, tvTopic1, tvTopic2, tvTopic3);
    }
    // getResourceName turns the numeric ID into its full resource name, in the package:id/name
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
