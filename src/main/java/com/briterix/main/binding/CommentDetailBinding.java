/*
 * Binds the R.layout.activity_comment_detail layout into a ViewBinding that exposes each view it
 * needs as a typed, non-null public field. Callers either inflate the layout through inflate or
 * inflateAttach, or pass an already inflated root to bind, and both inflation paths end in bind.
 * bind looks up every view by ID beneath the root, casts it to its field type and calls the
 * private constructor only when all are present. So a binding object never exists with a missing
 * view, and the first absent ID aborts binding with a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonQuickRefreshView;
import com.briterix.main.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import org.raphets.roundimageview.RoundImageView;

/**
 * Widget references:
 *
 * R.id.cls_main             →  clsMain        (ConstraintLayout)
 * R.id.recyclerView         →  recyclerView   (CommonQuickRefreshView)
 * R.id.cls_publish_info     →  clsPublishInfo (ConstraintLayout)
 * R.id.iv_random            →  ivRandom       (ImageView)
 * R.id.iv_cy_head           →  ivCyHead       (ImageView)
 * R.id.iv_head              →  ivHead         (RoundImageView)
 * R.id.iv_hot               →  ivHot          (ImageView)
 * R.id.iv_report            →  ivReport       (ImageView)
 * R.id.constraintLayout3    →  constraintLayout3  (ConstraintLayout)
 * R.id.tv_nikename          →  tvNikename     (TextView)
 * R.id.tv_id                →  tvId           (TextView)
 * R.id.tv_time              →  tvTime         (TextView)
 * R.id.view_like            →  viewLike       (FrameLayout)
 * R.id.iv_like              →  ivLike         (ImageView)
 * R.id.frameLayout          →  frameLayout    (FrameLayout)
 * R.id.tv_like_num          →  tvLikeNum      (TextView)
 * R.id.tv_cy_nikename       →  tvCyNikename   (TextView)
 * R.id.tv_is_author         →  tvIsAuthor     (TextView)
 * R.id.tv_content           →  tvContent      (ExpandableTextView)
 * R.id.btn_back             →  btnBack        (ImageView)
 * R.id.mSwitch              →  mSwitch        (Switch)
 * R.id.tv_reply_name        →  tvReplyName    (TextView)
 * R.id.fl_brow              →  flBrow         (FrameLayout)
 * R.id.et_comment           →  etComment      (EditText)
 * R.id.fl_send              →  flSend         (FrameLayout)
 */
public final class CommentDetailBinding implements ViewBinding {

    // ── Root to satisfy ViewBinding's getRoot() contract ─────────────────
    @NonNull
    private final ConstraintLayout rootLayout;

    // ── Widget references ─────────────────────────────────────────────────
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout clsMain;

    @NonNull
    public final ConstraintLayout clsPublishInfo;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final FrameLayout flBrow;

    @NonNull
    public final FrameLayout flSend;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivCyHead;

    /**
     * A RoundImageView, unlike the other image fields; bind casts the view with R.id.iv_head to
     * this class, so the layout must declare that type for the ID.
     */
    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivRandom;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final Switch mSwitch;

    /**
     * Typed as CommonQuickRefreshView rather than a RecyclerView; bind casts the view with
     * R.id.recyclerView to this class.
     */
    @NonNull
    public final CommonQuickRefreshView recyclerView;

    /**
     * Refers to the same ConstraintLayout object as rootLayout, because bind passes rootView for
     * both constructor parameters; root and getRoot() therefore give one view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * An ExpandableTextView; bind throws ClassCastException if the view with R.id.tv_content is a
     * plain TextView instead.
     */
    @NonNull
    public final ExpandableTextView tvContent;

    @NonNull
    public final TextView tvCyNikename;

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
     * Private, so instances come only from bind, which has already null-checked every view.
     * rootView goes to the private rootLayout behind getRoot(), while the separate root parameter
     * fills the public root field.
     */
    private CommentDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull ConstraintLayout clsMain,
            @NonNull ConstraintLayout clsPublishInfo,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull EditText etComment,
            @NonNull FrameLayout flBrow,
            @NonNull FrameLayout flSend,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView ivCyHead,
            @NonNull RoundImageView ivHead,
            @NonNull ImageView ivHot,
            @NonNull ImageView ivLike,
            @NonNull ImageView ivRandom,
            @NonNull ImageView ivReport,
            @NonNull Switch mSwitch,
            @NonNull CommonQuickRefreshView recyclerView,
            @NonNull ConstraintLayout root,
            @NonNull ExpandableTextView tvContent,
            @NonNull TextView tvCyNikename,
            @NonNull TextView tvId,
            @NonNull TextView tvIsAuthor,
            @NonNull TextView tvLikeNum,
            @NonNull TextView tvNikename,
            @NonNull TextView tvReplyName,
            @NonNull TextView tvTime,
            @NonNull FrameLayout viewLike) {
        this.rootLayout       = rootView;
        this.btnBack          = btnBack;
        this.clsMain          = clsMain;
        this.clsPublishInfo   = clsPublishInfo;
        this.constraintLayout3 = constraintLayout3;
        this.etComment        = etComment;
        this.flBrow           = flBrow;
        this.flSend           = flSend;
        this.frameLayout      = frameLayout;
        this.ivCyHead         = ivCyHead;
        this.ivHead           = ivHead;
        this.ivHot            = ivHot;
        this.ivLike           = ivLike;
        this.ivRandom         = ivRandom;
        this.ivReport         = ivReport;
        this.mSwitch          = mSwitch;
        this.recyclerView     = recyclerView;
        this.root             = root;
        this.tvContent        = tvContent;
        this.tvCyNikename     = tvCyNikename;
        this.tvId             = tvId;
        this.tvIsAuthor       = tvIsAuthor;
        this.tvLikeNum        = tvLikeNum;
        this.tvNikename       = tvNikename;
        this.tvReplyName      = tvReplyName;
        this.tvTime           = tvTime;
        this.viewLike         = viewLike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, which is the layout's own root, not a parent it may have
        // been attached to.
        return rootLayout;
    }

    // ── Inflation helpers ─────────────────────────────────────────────────

    @NonNull
    public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build LayoutParams from the root's layout_
        // attributes, and the view is left unattached for the caller to add.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static CommentDetailBinding inflateAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root rather than
        // parent, which is what bind needs; parent, when given, only supplies LayoutParams for
        // that root.
        View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
        if (attachToParent) {
            // Attaching is done here, after inflation; parent must be non-null whenever
            // attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        // Runs after any attaching, so if bind throws for a missing view the root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static CommentDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value, the ID being looked up when a
        // break happened, is still readable after the block.
        int id;

        // Leaves the block at the first missing view; id then holds its ID.
        missing:
        {
            id = R.id.btn_back;
            // findViewById searches rootView and its descendants. The cast throws
            // ClassCastException if the view with this ID has another type, which is a separate
            // failure from the null check below.
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) break missing;

            // Lookups run in a fixed order and only the first absent ID is reported: if both
            // cls_main and tv_time are missing, the message names cls_main.
            id = R.id.cls_main;
            ConstraintLayout clsMain = (ConstraintLayout) rootView.findViewById(id);
            if (clsMain == null) break missing;

            id = R.id.cls_publish_info;
            ConstraintLayout clsPublishInfo = (ConstraintLayout) rootView.findViewById(id);
            if (clsPublishInfo == null) break missing;

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(id);
            if (constraintLayout3 == null) break missing;

            id = R.id.et_comment;
            EditText etComment = (EditText) rootView.findViewById(id);
            if (etComment == null) break missing;

            id = R.id.fl_brow;
            FrameLayout flBrow = (FrameLayout) rootView.findViewById(id);
            if (flBrow == null) break missing;

            id = R.id.fl_send;
            FrameLayout flSend = (FrameLayout) rootView.findViewById(id);
            if (flSend == null) break missing;

            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) break missing;

            id = R.id.iv_cy_head;
            ImageView ivCyHead = (ImageView) rootView.findViewById(id);
            if (ivCyHead == null) break missing;

            id = R.id.iv_head;
            // Cast to RoundImageView, not ImageView, to match the ivHead field type.
            RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
            if (ivHead == null) break missing;

            id = R.id.iv_hot;
            ImageView ivHot = (ImageView) rootView.findViewById(id);
            if (ivHot == null) break missing;

            id = R.id.iv_like;
            ImageView ivLike = (ImageView) rootView.findViewById(id);
            if (ivLike == null) break missing;

            id = R.id.iv_random;
            ImageView ivRandom = (ImageView) rootView.findViewById(id);
            if (ivRandom == null) break missing;

            id = R.id.iv_report;
            ImageView ivReport = (ImageView) rootView.findViewById(id);
            if (ivReport == null) break missing;

            id = R.id.mSwitch;
            Switch mSwitch = (Switch) rootView.findViewById(id);
            if (mSwitch == null) break missing;

            id = R.id.recyclerView;
            // Cast to the custom CommonQuickRefreshView, the type the recyclerView field requires.
            CommonQuickRefreshView recyclerView = (CommonQuickRefreshView) rootView.findViewById(id);
            if (recyclerView == null) break missing;

            id = R.id.tv_content;
            ExpandableTextView tvContent = (ExpandableTextView) rootView.findViewById(id);
            if (tvContent == null) break missing;

            id = R.id.tv_cy_nikename;
            TextView tvCyNikename = (TextView) rootView.findViewById(id);
            if (tvCyNikename == null) break missing;

            id = R.id.tv_id;
            TextView tvId = (TextView) rootView.findViewById(id);
            if (tvId == null) break missing;

            id = R.id.tv_is_author;
            TextView tvIsAuthor = (TextView) rootView.findViewById(id);
            if (tvIsAuthor == null) break missing;

            id = R.id.tv_like_num;
            TextView tvLikeNum = (TextView) rootView.findViewById(id);
            if (tvLikeNum == null) break missing;

            id = R.id.tv_nikename;
            TextView tvNikename = (TextView) rootView.findViewById(id);
            if (tvNikename == null) break missing;

            id = R.id.tv_reply_name;
            TextView tvReplyName = (TextView) rootView.findViewById(id);
            if (tvReplyName == null) break missing;

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) break missing;

            id = R.id.view_like;
            FrameLayout viewLike = (FrameLayout) rootView.findViewById(id);
            // viewLike is the last lookup, so reaching the return below means every view was
            // found.
            if (viewLike == null) break missing;

            // rootView is cast to ConstraintLayout twice, once for rootLayout and once for the
            // public root field, so both refer to one object. A root of another type throws
            // ClassCastException here, only after all lookups have succeeded.
            return new CommentDetailBinding(
                    (ConstraintLayout) rootView,
                    btnBack, clsMain, clsPublishInfo, constraintLayout3,
                    etComment, flBrow, flSend, frameLayout,
                    ivCyHead, ivHead, ivHot, ivLike, ivRandom, ivReport,
                    mSwitch, recyclerView,
                    (ConstraintLayout) rootView,
                    tvContent, tvCyNikename, tvId, tvIsAuthor, tvLikeNum,
                    tvNikename, tvReplyName, tvTime, viewLike);
        }

        // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
        // for example one ending in id/tv_time when tv_time was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding keeps the rule that every public field
        // is non-null.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
