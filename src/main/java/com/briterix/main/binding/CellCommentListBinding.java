/*
 * Binds the cell_comment_list layout, whose root is a ConstraintLayout, to typed references for
 * its views. inflate inflates the layout and hands the root to bind. bind exposes the root a
 * second time as cell, then looks up eleven children by id. Several field names differ from their
 * ids, such as head for iv_head and like for iv_like. Any missing child stops bind with a
 * NullPointerException naming that id.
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

public final class CellCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root, not a separate child view, so it is non-null whenever bind returns.
   */
  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIsAuthor;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout viewLike;

  /**
   * bind passes the same view as both rootView and cell.
   */
  private CellCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cell, @NonNull RoundImageView head, @NonNull ImageView hot,
      @NonNull ImageView like, @NonNull ExpandableTextView tvContent, @NonNull TextView tvId,
      @NonNull TextView tvIsAuthor, @NonNull TextView tvLikeNum, @NonNull TextView tvNikename,
      @NonNull TextView tvReplyName, @NonNull TextView tvTime, @NonNull FrameLayout viewLike) {
    this.root = rootView;
    this.cell = cell;
    this.head = head;
    this.hot = hot;
    this.like = like;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvIsAuthor = tvIsAuthor;
    this.tvLikeNum = tvLikeNum;
    this.tvNikename = tvNikename;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast, not looked up, so this step cannot reach the missing-view branch. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      // findViewById searches the root's descendants at any depth, so these views need not be
      // direct children of the root.
      id = R.id.iv_head;
      RoundImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // A view with this id that is not an ExpandableTextView fails the assignment with
      // ClassCastException instead of taking the missing branch.
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_is_author;
      TextView tvIsAuthor = rootView.findViewById(id);
      if (tvIsAuthor == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = rootView.findViewById(id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_like;
      FrameLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // The root is cast again for the root field. The cast at the top of the block has already
      // succeeded by this point.
      return new CellCommentListBinding((ConstraintLayout) rootView, cell, head, hot, like,
          tvContent, tvId, tvIsAuthor, tvLikeNum, tvNikename, tvReplyName, tvTime, viewLike);
    }
    // If tv_time is absent but every earlier child is present, id holds R.id.tv_time here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
