/*
 * Inflates the cryptonym detail activity layout and keeps a typed, final reference to each
 * required child view, so callers reach them without their own lookups. Both inflate overloads end
 * in bind. bind walks the view ids in a fixed sequence, stops at the first one whose view is
 * absent, and otherwise passes every view it found to the private constructor. A missing view
 * surfaces as a NullPointerException naming the resource entry. A view of an unexpected class
 * surfaces as a ClassCastException from the cast.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyViewPager;
import com.briterix.main.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCryptonymDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns. bind casts it to FrameLayout, so
   * the layout's outermost element has to be a FrameLayout or binding throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flCommentLikes;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCommentBrow;

  @NonNull
  public final ImageView ivCommentLikes;

  @NonNull
  public final ImageView ivCommentSend;

  @NonNull
  public final ImageView ivCyHead;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final Switch mSwitch;

  /**
   * Always the same object as rootView. bind assigns it directly from the root rather than by id
   * lookup, so this field and getRoot() return one instance.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView topicRecyclerView;

  @NonNull
  public final TextView tvCommentLikes;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentNum1;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvCyNikename;

  @NonNull
  public final TextView tvDispute;

  @NonNull
  public final TextView tvId;

  /**
   * Typed as FrameLayout despite its prefix, so only View and container methods are available on
   * it, not TextView ones.
   */
  @NonNull
  public final FrameLayout tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * bind casts the view under R.id.viewPager to the custom MyViewPager class, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityCryptonymDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText etComment, @NonNull FrameLayout flComment,
      @NonNull FrameLayout flCommentLikes, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull RecyclerView imgRecyclerView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivAvatar, @NonNull ImageView ivComment,
      @NonNull ImageView ivCommentBrow, @NonNull ImageView ivCommentLikes,
      @NonNull ImageView ivCommentSend, @NonNull ImageView ivCyHead, @NonNull ImageView ivRandom,
      @NonNull Switch mSwitch, @NonNull FrameLayout root, @NonNull RecyclerView topicRecyclerView,
      @NonNull TextView tvCommentLikes, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentNum1, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvCyNikename, @NonNull TextView tvDispute, @NonNull TextView tvId,
      @NonNull FrameLayout tvMore, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.etComment = etComment;
    this.flComment = flComment;
    this.flCommentLikes = flCommentLikes;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.imgRecyclerView = imgRecyclerView;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivCommentBrow = ivCommentBrow;
    this.ivCommentLikes = ivCommentLikes;
    this.ivCommentSend = ivCommentSend;
    this.ivCyHead = ivCyHead;
    this.ivRandom = ivRandom;
    this.mSwitch = mSwitch;
    this.root = root;
    this.topicRecyclerView = topicRecyclerView;
    this.tvCommentLikes = tvCommentLikes;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentNum1 = tvCommentNum1;
    this.tvContent = tvContent;
    this.tvCyNikename = tvCyNikename;
    this.tvDispute = tvDispute;
    this.tvId = tvId;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that was inflated or handed to bind, the same instance stored at
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityCryptonymDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout attributes into LayoutParams,
    // and the returned root is attached to nothing until the caller places it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCryptonymDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's XML layout attributes become LayoutParams suited to the
    // parent's class. The false flag stops the inflater from attaching it, because attaching is
    // done explicitly just below.
    View root = inflater.inflate(R.layout.activity_cryptonym_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCryptonymDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step assigns it before calling findViewById, so
    // after a break it still identifies the view that was not found.
    int id;
    // Labeled block. Any break missingId skips the constructor call below and falls through to the
    // error path, so one throw site serves every lookup.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and all of its descendants. The cast throws
      // ClassCastException if a view with this id exists but is not an ImageView.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = (FrameLayout) rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_comment_likes;
      FrameLayout flCommentLikes = (FrameLayout) rootView.findViewById(id);
      if (flCommentLikes == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = (FrameLayout) rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_brow;
      ImageView ivCommentBrow = (ImageView) rootView.findViewById(id);
      if (ivCommentBrow == null) {
        break missingId;
      }

      id = R.id.iv_comment_likes;
      ImageView ivCommentLikes = (ImageView) rootView.findViewById(id);
      if (ivCommentLikes == null) {
        break missingId;
      }

      id = R.id.iv_comment_send;
      ImageView ivCommentSend = (ImageView) rootView.findViewById(id);
      if (ivCommentSend == null) {
        break missingId;
      }

      id = R.id.iv_cy_head;
      ImageView ivCyHead = (ImageView) rootView.findViewById(id);
      if (ivCyHead == null) {
        break missingId;
      }

      id = R.id.iv_random;
      ImageView ivRandom = (ImageView) rootView.findViewById(id);
      if (ivRandom == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = (Switch) rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root itself is this view and cannot be
      // absent. The later lookups keep going in the same fixed sequence.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.topicRecyclerView;
      RecyclerView topicRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comment_likes;
      TextView tvCommentLikes = (TextView) rootView.findViewById(id);
      if (tvCommentLikes == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num1;
      TextView tvCommentNum1 = (TextView) rootView.findViewById(id);
      if (tvCommentNum1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = (ExpandableTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cy_nikename;
      TextView tvCyNikename = (TextView) rootView.findViewById(id);
      if (tvCyNikename == null) {
        break missingId;
      }

      id = R.id.tv_dispute;
      TextView tvDispute = (TextView) rootView.findViewById(id);
      if (tvDispute == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FrameLayout tvMore = (FrameLayout) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup in the sequence. Getting past this check means every required view was found.
      id = R.id.viewPager;
      MyViewPager viewPager = (MyViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. There are eight ImageView
      // and eight TextView parameters, so swapping two of the same type would still compile but
      // would bind the wrong views.
      return new ActivityCryptonymDetailBinding((FrameLayout) rootView, btnBack, constraintLayout,
          constraintLayout3, etComment, flComment, flCommentLikes, frameLayout, frameLayout2,
          imgRecyclerView, indicator, ivAvatar, ivComment, ivCommentBrow, ivCommentLikes,
          ivCommentSend, ivCyHead, ivRandom, mSwitch, root, topicRecyclerView, tvCommentLikes,
          tvCommentNum, tvCommentNum1, tvContent, tvCyNikename, tvDispute, tvId, tvMore, tvName,
          tvTime, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. For example, a missing et_comment yields "Missing required view
    // with ID: <package>:id/et_comment".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a required view is absent, for instance when a
    // configuration-specific copy of the layout leaves out one of these ids. Only the first
    // missing id in the sequence is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
