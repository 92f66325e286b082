/*
 * Drives one call screen through a small state machine. main reads the call from the intent
 * extras, builds three stacked full-screen frames, starts a camera preview for call type 1,
 * registers for call signals and lets the subclass show its invite view. acceptCall on this side,
 * or an accept signal from the peer, leads to onTalkStart, which stamps the start time and adds
 * the controls. Every end path goes through endCall, which runs once, tells the peer when this
 * side ends, reports the talk seconds if a talk was under way, and finishes the screen.
 */
package com.briterix.one.activity;

import android.content.Context;
import android.media.AudioManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.briterix.beauty.holder.BasicBeautyPanel;
import com.briterix.beauty.holder.BeautyPagerView;
import com.briterix.beauty.interfaces.BeautyPanel;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.chat2.ChatInviteSender;
import com.briterix.one.chatview.CameraPreviewHelper;
import com.briterix.one.chatview.ChatControlsHolder;
import com.briterix.one.http.OneHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the two one-to-one call screens. A call goes through: invite (outgoing) or ring
 * (incoming), accept, talk, hang up. The talk time is counted from the accept and reported to the
 * server when the call ends, which charges the caller's coins.
 */
public abstract class ChatBaseActivity extends AbsActivity {

    /**
     * Intent extra keys read in main; a starter puts these so the screen knows the peer, the
     * invite, the call type, the price and the direction.
     */
    public static final String EXTRA_TO_UID = "toUid";
    public static final String EXTRA_INVITE_ID = "inviteId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_PRICE = "price";
    public static final String EXTRA_OUTGOING = "outgoing";

    /**
     * Values of mState, which starts at 0 (none of these) until a subclass calls onOutgoingCall or
     * onIncomingCall. STATE_ENDED is terminal: endCall sets it first, so a second end is ignored.
     */
    public static final int STATE_INVITING = 1;
    public static final int STATE_RINGING = 2;
    public static final int STATE_TALKING = 3;
    public static final int STATE_ENDED = 4;

    protected String mToUid;
    protected String mInviteId;
    protected int mChatType;
    protected String mPrice;
    protected boolean mOutgoing;
    protected int mState;
    /**
     * Wall-clock time in ms when the talk began; endCall subtracts it from the end time to get the
     * reported seconds, so it only has meaning in STATE_TALKING.
     */
    protected long mTalkStartTime;
    protected boolean mMuted;
    /**
     * These flags hold the last choice made through setMute, setSpeakerOn and switchCamera;
     * speaker and front camera start on.
     */
    protected boolean mSpeakerOn = true;
    protected boolean mFrontCamera = true;

    /**
     * The root holds video at the bottom, controls above it and the invite view on top, in main's
     * add order; the beauty panel is also attached to it.
     */
    protected FrameLayout mRootView;
    protected FrameLayout mVideoContainer;
    protected FrameLayout mControlsContainer;
    protected FrameLayout mInviteContainer;
    /**
     * Created on the first talk start, so it stays null on calls that never connect; onDestroy
     * checks for null.
     */
    protected ChatControlsHolder mControlsHolder;
    /**
     * Non-null only when the call type is 1.
     */
    protected CameraPreviewHelper mCameraPreview;
    /**
     * Built on the first openBeauty and reused; onBackPressed closes it before the back key can
     * end the call.
     */
    private BeautyPanel mBeautyPanel;

    @Override
    protected int getLayoutId() {
        // 0 tells setContentView below that there is no layout resource to inflate.
        return 0;
    }

    /**
     * The call screens build their views in code.
     */
    @Override
    public void setContentView(int layoutResID) {
        // A call with id 0, the value getLayoutId returns, is dropped; the content comes from
        // main's call with the root view.
        if (layoutResID != 0) {
            super.setContentView(layoutResID);
        }
    }

    @Override
    protected void main() {
        // Missing extras leave the strings null, the call type 2 and the direction incoming.
        mToUid = getIntent().getStringExtra(EXTRA_TO_UID);
        mInviteId = getIntent().getStringExtra(EXTRA_INVITE_ID);
        mChatType = getIntent().getIntExtra(EXTRA_CHAT_TYPE, 2);
        mPrice = getIntent().getStringExtra(EXTRA_PRICE);
        mOutgoing = getIntent().getBooleanExtra(EXTRA_OUTGOING, false);
        mRootView = new FrameLayout(this);
        mVideoContainer = new FrameLayout(this);
        mControlsContainer = new FrameLayout(this);
        mInviteContainer = new FrameLayout(this);
        // -1 is MATCH_PARENT, so all three frames fill the root and overlap; frames added later
        // draw on top.
        mRootView.addView(mVideoContainer, new FrameLayout.LayoutParams(-1, -1));
        mRootView.addView(mControlsContainer, new FrameLayout.LayoutParams(-1, -1));
        mRootView.addView(mInviteContainer, new FrameLayout.LayoutParams(-1, -1));
        setContentView(mRootView);
        // Only call type 1 gets a preview in the video frame; for other types mCameraPreview stays
        // null, and switchCamera and onDestroy skip it.
        if (mChatType == 1) {
            mCameraPreview = new CameraPreviewHelper(this, mVideoContainer);
            mCameraPreview.addToParent();
            mCameraPreview.startPreview();
        }
        // Marks this invite as the current one; onDestroy clears the mark only while it still
        // holds this id.
        ChatInviteSender.getInstance().setCurrentInviteId(mInviteId);
        EventBus.getDefault().register(this);
        showInvite();
    }

    /**
     * Shows the invite screen; it calls back onOutgoingCall or onIncomingCall.
     */
    protected abstract void showInvite();

    /**
     * Called once, on the first talk start, with the controls frame as parent; onTalkStart then
     * adds the result to that frame.
     */
    protected abstract ChatControlsHolder createControlsHolder(ViewGroup parent);

    protected abstract void hideInvite();

    public int getState() {
        return mState;
    }

    /**
     * After this, hangUp sends a cancel and an accept signal can start the talk.
     */
    public void onOutgoingCall() {
        mState = STATE_INVITING;
    }

    /**
     * After this, acceptCall is allowed and hangUp sends a refuse.
     */
    public void onIncomingCall() {
        mState = STATE_RINGING;
    }

    /**
     * This side accepts the ringing call.
     */
    protected void acceptCall() {
        // Only a ringing call is accepted, so a second tap, or a tap after a cancel signal has
        // ended the call, does nothing.
        if (mState != STATE_RINGING) {
            return;
        }
        // The peer is told first, then the local talk clock starts, so the callee's clock starts
        // at its own accept time.
        ChatInviteSender.accept(mToUid, mInviteId, mChatType);
        onTalkStart();
    }

    /**
     * Shared by both sides: the caller enters it from the accept signal, the callee from
     * acceptCall. The start time set here is what endCall bills against.
     */
    protected void onTalkStart() {
        mState = STATE_TALKING;
        mTalkStartTime = System.currentTimeMillis();
        hideInvite();
        // The null check keeps a single controls holder even if the talk start runs twice.
        if (mControlsHolder == null) {
            mControlsHolder = createControlsHolder(mControlsContainer);
            mControlsHolder.addToParent();
        }
    }

    /**
     * MAIN delivery keeps signal handling on the UI thread, the same thread as the button
     * handlers, so mState changes happen on one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallSignal(ChatInviteSender.CallSignal signal) {
        // Signals with no id, or for another invite, are ignored, so a stale invite cannot end
        // this call.
        if (signal.inviteId == null || !signal.inviteId.equals(mInviteId)) {
            return;
        }
        switch (signal.type) {
            case ChatInviteSender.SIGNAL_ACCEPT:
                // Only a caller waiting on its invite starts talking; an accept in any other
                // state, such as a repeated one, is dropped.
                if (mState == STATE_INVITING) {
                    onTalkStart();
                }
                break;
            case ChatInviteSender.SIGNAL_REFUSE:
            case ChatInviteSender.SIGNAL_CANCEL:
            case ChatInviteSender.SIGNAL_HANG_UP:
                // false because the peer ended the call: nothing is sent back, but a talk under
                // way is still reported.
                endCall(false);
                break;
            default:
                break;
        }
    }

    /**
     * 挂断：邀请中为取消，响铃中为拒绝，通话中为挂断
     */
    public void hangUp() {
        endCall(true);
    }

    /**
     * bySelf decides whether the peer is told. Example: a caller in STATE_INVITING hangs up, so a
     * cancel is sent, no length is reported because no talk took place, and the screen finishes.
     */
    protected void endCall(boolean bySelf) {
        // Makes ending idempotent: a signal after a local hang-up, or a second back press,
        // finishes only once.
        if (mState == STATE_ENDED) {
            return;
        }
        // The old state is saved before STATE_ENDED is set, because the branches below depend on
        // it.
        int oldState = mState;
        mState = STATE_ENDED;
        if (bySelf) {
            if (oldState == STATE_INVITING) {
                ChatInviteSender.cancel(mToUid, mInviteId, mChatType);
            } else if (oldState == STATE_RINGING) {
                ChatInviteSender.refuse(mToUid, mInviteId, mChatType);
            } else {
                // Talking, and also the 0 state before any direction was set, sends a hang-up.
                ChatInviteSender.hangUp(mToUid, mInviteId, mChatType);
            }
        }
        // Only a talk is reported; an unanswered or refused call has no length.
        if (oldState == STATE_TALKING) {
            // Integer division drops the fraction: a talk of 65 400 ms reports 65 seconds, and one
            // under a second reports 0.
            long seconds = (System.currentTimeMillis() - mTalkStartTime) / 1000;
            OneHttpUtil.hangUp(mInviteId, mToUid, mChatType, seconds, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // A non-zero code shows the server's message; the screen is already finishing,
                    // so nothing else happens.
                    if (code != 0) {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
        // The screen finishes at once, without waiting for the report's answer.
        finish();
    }

    public void openBeauty() {
        if (mBeautyPanel == null) {
            // The panel type is chosen from the app config only at the first open.
            if (CommonAppConfig.getInstance().isMhBeautyEnable()) {
                mBeautyPanel = new BeautyPagerView(this, mRootView);
            } else {
                mBeautyPanel = new BasicBeautyPanel(this, mRootView);
            }
        }
        mBeautyPanel.show();
    }

    public void switchCamera() {
        // The flag flips even when there is no preview, so it records the choice for every call
        // type.
        mFrontCamera = !mFrontCamera;
        if (mCameraPreview != null) {
            mCameraPreview.switchCamera();
        }
    }

    public void setMute(boolean mute) {
        mMuted = mute;
    }

    public void setSpeakerOn(boolean speakerOn) {
        mSpeakerOn = speakerOn;
        // The speaker route goes through the system AudioManager; if that service is null, only
        // the flag changes.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(speakerOn);
        }
    }

    public boolean isMuted() {
        return mMuted;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open beauty panel; only a back press with no panel open ends the
        // call through hangUp.
        if (mBeautyPanel != null && mBeautyPanel.isShowed()) {
            mBeautyPanel.hide();
            return;
        }
        hangUp();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps signals from reaching a screen that is being torn down.
        EventBus.getDefault().unregister(this);
        // Clears the current invite only if it is still this one, as another call screen may have
        // set its own since.
        if (mInviteId != null && mInviteId.equals(ChatInviteSender.getInstance().getCurrentInviteId())) {
            ChatInviteSender.getInstance().setCurrentInviteId(null);
        }
        if (mControlsHolder != null) {
            mControlsHolder.release();
        }
        if (mCameraPreview != null) {
            mCameraPreview.release();
        }
        super.onDestroy();
    }
}
