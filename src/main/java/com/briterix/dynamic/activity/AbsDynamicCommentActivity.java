/*
 * Manages comment input for a dynamic. Input can come from a text dialog with an emoji panel, or
 * from a voice recorder overlay. The current text dialog is kept in mInputDialog so the emoji
 * panel (created once by getFaceView) can insert faces, delete characters and send through it. The
 * dialog clears that field by calling onInputDialogDismiss. While a voice recording is flagged,
 * the text input will not open. When a comment is sent, onCommentSent calls the subclass's
 * onCommentListRefresh.
 */
package com.briterix.dynamic.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.common.activity.AbsActivity;
import com.briterix.common.interfaces.OnFaceClickListener;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.views.ChatFaceViewHolder;
import com.briterix.dynamic.bean.DynamicCommentBean;
import com.briterix.dynamic.comment.CommentInputDialog;
import com.briterix.dynamic.voice.DynamicCommentVoiceViewHolder;

/**
 * A screen where a dynamic can be commented: the text input dialog, switching to voice input, and
 * the hooks those call back when a comment went out.
 */
public abstract class AbsDynamicCommentActivity extends AbsActivity implements OnFaceClickListener {

    /**
     * The text dialog now showing, or null; the emoji panel and face callbacks act on it.
     */
    private CommentInputDialog mInputDialog;
    private ChatFaceViewHolder mFaceHolder;
    private DynamicCommentVoiceViewHolder mVoiceHolder;
    /**
     * Set through setVoiceRecording; while true, openCommentInput does nothing.
     */
    private boolean mVoiceRecording;

    /**
     * 打开评论输入框；replyTo 为被回复的评论，null 为评论动态
     */
    public void openCommentInput(boolean openFace, String dynamicId, String dynamicUid, DynamicCommentBean replyTo) {
        // Text input is blocked while a voice comment is being recorded.
        if (mVoiceRecording) {
            return;
        }
        CommentInputDialog dialog = new CommentInputDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("videoOpenFace", openFace);
        // The face panel height is 220 dp converted to pixels for this screen's density.
        bundle.putInt("videoFaceHeight", DpUtil.dp2px(220));
        // A null replyTo means the comment goes to the dynamic itself, not to a comment.
        bundle.putParcelable("videoCommnetBean", replyTo);
        dialog.setArguments(bundle);
        dialog.setDynamicInfo(dynamicId, dynamicUid);
        // Stored before show so face clicks and send presses reach this dialog.
        mInputDialog = dialog;
        dialog.show(getSupportFragmentManager(), "CommentInputDialog");
    }

    /**
     * The emoji panel shown under the input; its faces go into the open input dialog.
     */
    public View getFaceView() {
        // The panel is built once and reused for every later dialog.
        if (mFaceHolder == null) {
            mFaceHolder = new ChatFaceViewHolder(this, null, this);
            mFaceHolder.setOnSendClickListener(v -> {
                if (mInputDialog != null) {
                    mInputDialog.sendComment();
                }
            });
        }
        return mFaceHolder.getContentView();
    }

    @Override
    public void onFaceClick(String str, int res) {
        if (mInputDialog != null) {
            mInputDialog.insertFace(str, res);
        }
    }

    @Override
    public void onFaceDeleteClick() {
        if (mInputDialog != null) {
            mInputDialog.deleteChar();
        }
    }

    /**
     * The input dialog is gone.
     */
    public void onInputDialogDismiss() {
        mInputDialog = null;
    }

    /**
     * Switches from text to voice input for the same target.
     */
    public void openVoiceInput(String dynamicId, String dynamicUid, DynamicCommentBean reply) {
        if (mVoiceHolder == null) {
            // The voice overlay attaches to the window's content view, so it covers the whole
            // screen.
            mVoiceHolder = new DynamicCommentVoiceViewHolder(this, (ViewGroup) findViewById(android.R.id.content));
        }
        mVoiceHolder.setVideoId(dynamicId);
        mVoiceHolder.setVideoUid(dynamicUid);
        mVoiceHolder.setReplyComment(reply);
        mVoiceHolder.addToParent();
    }

    /**
     * A comment went out; the comment list is loaded again.
     */
    public void onCommentSent() {
        // Subclasses that override onCommentSent can skip this hook.
        onCommentListRefresh();
    }

    public abstract void onCommentListRefresh();

    public void setVoiceRecording(boolean voiceRecording) {
        mVoiceRecording = voiceRecording;
    }

    public boolean isVoiceRecording() {
        return mVoiceRecording;
    }

    @Override
    protected void onDestroy() {
        if (mVoiceHolder != null) {
            // The voice holder owns its recorder resources, so it is released before the screen
            // goes away.
            mVoiceHolder.release();
        }
        super.onDestroy();
    }
}
