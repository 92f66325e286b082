/*
 * Holds typed references to the views of the cell_crytonym_detail_comment layout, so callers reach
 * each view without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves fourteen
 * views by id and fails fast if any is absent. All references are set once in the private
 * constructor, so one binding maps to exactly one view tree. The root must be a ConstraintLayout,
 * because it is cast to that type both as the root and as clsCell.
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

import com.briterix.main.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import org.raphets.roundimageview.RoundImageView;

/**
 * ViewBinding for {@code cell_crytonym_detail_comment.xml}.
 */
@SuppressWarnings("unused")
public final class CrytonymDetailCommentBinding implements ViewBinding {
  /**
   * The root view; getRoot returns it, and it is the same object as clsCell.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so changes made through clsCell
   * apply to the whole cell.
   */
  @NonNull
  public final ConstraintLayout clsCell;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvChildReply;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final ExpandableTextView tvContent2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIsAuthor;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view5;

  @NonNull
  public final FrameLayout viewLike;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded, which is why
   * every field can be marked non-null.
   */
  private CrytonymDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clsCell, @NonNull RoundImageView ivHead, @NonNull ImageView ivHot,
      @NonNull ImageView ivLike, @NonNull TextView tvChildReply,
      @NonNull ExpandableTextView tvContent, @NonNull ExpandableTextView tvContent2,
      @NonNull TextView tvCount, @NonNull TextView tvId, @NonNull TextView tvIsAuthor,
      @NonNull TextView tvLikeNum, @NonNull TextView tvNikename, @NonNull TextView tvTime,
      @NonNull View view5, @NonNull FrameLayout viewLike) {
    this.rootView = rootView;
    this.clsCell = clsCell;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.ivLike = ivLike;
    this.tvChildReply = tvChildReply;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvCount = tvCount;
    this.tvId = tvId;
    this.tvIsAuthor = tvIsAuthor;
    this.tvLikeNum = tvLikeNum;
    this.tvNikename = tvNikename;
    this.tvTime = tvTime;
    this.view5 = view5;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root produce no LayoutParams until
   * the view is added somewhere.
   */
  @NonNull
  public static CrytonymDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrytonymDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only supplies LayoutParams for the root,
    // and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.cell_crytonym_detail_comment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView passes the cast below but throws a NullPointerException at the first
   * findViewById, and a root that is not a ConstraintLayout throws ClassCastException at that
   * cast.
   */
  @NonNull
  public static CrytonymDetailCommentBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout clsCell = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent id, so only that one is reported
      // even when several are absent. A view found with the wrong class throws ClassCastException
      // instead.
      id = R.id.iv_head;
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = (ImageView) rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_child_reply;
      TextView tvChildReply = (TextView) rootView.findViewById(id);
      if (tvChildReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = (ExpandableTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      ExpandableTextView tvContent2 = (ExpandableTextView) rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_is_author;
      TextView tvIsAuthor = (TextView) rootView.findViewById(id);
      if (tvIsAuthor == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = (TextView) rootView.findViewById(id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so any view class with this id is accepted.
      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_like;
      FrameLayout viewLike = (FrameLayout) rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as clsCell.
      return new CrytonymDetailCommentBinding((ConstraintLayout) rootView, clsCell, ivHead, ivHot,
          ivLike, tvChildReply, tvContent, tvContent2, tvCount, tvId, tvIsAuthor, tvLikeNum,
          tvNikename, tvTime, view5, viewLike);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // id/tv_time, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled binding, means no caller ever holds a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
