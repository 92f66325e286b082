/*
 * Base for the call control bar, shared by the anchor and audience bars. Its arguments give a chat
 * type and an optional free-live string. init wires the mute, speaker and hang-up buttons, wires
 * beauty and camera switch only for chat type 1, and looks up the tips banner used by subclasses.
 * Mute and speaker are local toggles that flip a flag, push the new value to ChatBaseActivity and
 * swap the icon. The context must be a ChatBaseActivity for any button to work.
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.briterix.common.views.AbsViewHolder;
import com.briterix.one.R;
import com.briterix.one.activity.ChatBaseActivity;

/**
 * 聊天控制栏抽象基类。
 *
 * <p>封装摄像头操作、麦克风操作、扬声器操作及静音功能的统一 UI 控制。
 */
public abstract class ChatControlsHolder extends AbsViewHolder implements View.OnClickListener {

    /**
     * Filled from the constructor's extra arguments by processArguments. freeLive stays null when
     * only one argument is given.
     */
    protected String freeLive;
    protected int chatType;

    /**
     * Both start false and are changed only by their toggle methods. The activity's actual audio
     * state is never read back.
     */
    private boolean muted;
    private boolean speakerOn;
    private LinearLayout tipsLayout;
    private TextView tipsText;

    private ImageView muteIcon;
    private ImageView speakerIcon;
    private Drawable muteOnIcon;
    private Drawable muteOffIcon;
    private Drawable speakerOnIcon;
    private Drawable speakerOffIcon;

    /**
     * Subclasses compare freeLive against this with FREE_LIVE_FLAG.equals, so a null freeLive
     * simply counts as not free.
     */
    protected static final String FREE_LIVE_FLAG = "1";

    /**
     * @param context      上下文
     * @param parentView   父视图容器
     */
    public ChatControlsHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * @param context      上下文
     * @param parentView   父视图容器
     * @param args         扩展参数
     */
    public ChatControlsHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected void processArguments(Object... args) {
        // args[0] must be a boxed Integer, such as an autoboxed int chatType; any other type fails
        // the cast. args[1], when present, must be a String.
        chatType = (int) args[0];
        if (args.length > 1) {
            freeLive = (String) args[1];
        }
    }

    @Override
    public void init() {
        // Chat type 1 gets working beauty and camera-switch buttons. Every other type hides them
        // with INVISIBLE, which keeps their slots in the row.
        if (chatType == 1) {
            findViewById(R.id.btn_beauty).setOnClickListener(this);
            findViewById(R.id.btn_camera_switch).setOnClickListener(this);
        } else {
            View beautyView = findViewById(R.id.btn_beauty);
            beautyView.setVisibility(View.INVISIBLE);
            View cameraView = findViewById(R.id.btn_camera_switch);
            cameraView.setVisibility(View.INVISIBLE);
        }
        findViewById(R.id.btn_mute).setOnClickListener(this);
        findViewById(R.id.btn_hang_up).setOnClickListener(this);
        findViewById(R.id.btn_speaker).setOnClickListener(this);
        muteIcon = (ImageView) findViewById(R.id.mute_icon);
        speakerIcon = (ImageView) findViewById(R.id.speaker_icon);
        // The four toggle icons are loaded once here, so each toggle only swaps an already loaded
        // drawable.
        muteOnIcon = ContextCompat.getDrawable(mContext, R.mipmap.icon_mute_sel);
        muteOffIcon = ContextCompat.getDrawable(mContext, R.mipmap.icon_mute_un);
        speakerOnIcon = ContextCompat.getDrawable(mContext, R.mipmap.icon_speaker_sel);
        speakerOffIcon = ContextCompat.getDrawable(mContext, R.mipmap.icon_speaker_un);
        tipsLayout = (LinearLayout) findViewById(R.id.linear_user_tips_main);
        tipsText = (TextView) findViewById(R.id.tv_tips_content);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_beauty) {
            ((ChatBaseActivity) mContext).openBeauty();
        } else if (viewId == R.id.btn_mute) {
            toggleMute();
        } else if (viewId == R.id.btn_hang_up) {
            ((ChatBaseActivity) mContext).hangUp();
        } else if (viewId == R.id.btn_camera_switch) {
            ((ChatBaseActivity) mContext).switchCamera();
        } else if (viewId == R.id.btn_speaker) {
            toggleSpeaker();
        }
    }

    /**
     * Null check so that a call before init, or on a layout without the banner, does nothing.
     */
    protected void setTipsVisible(boolean visible) {
        if (tipsLayout != null) {
            tipsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setTipsText(int id) {
        if (tipsText != null) {
            tipsText.setText(id);
        }
    }

    private void toggleMute() {
        // The flag is flipped first and the new value is sent. Starting from false, the first tap
        // sends setMute(true) and shows the selected icon.
        muted = !muted;
        ((ChatBaseActivity) mContext).setMute(muted);
        if (muteIcon != null) {
            muteIcon.setImageDrawable(muted ? muteOnIcon : muteOffIcon);
        }
    }

    private void toggleSpeaker() {
        // Same pattern as mute: the first tap turns the speaker on and shows icon_speaker_sel.
        speakerOn = !speakerOn;
        ((ChatBaseActivity) mContext).setSpeakerOn(speakerOn);
        if (speakerIcon != null) {
            speakerIcon.setImageDrawable(speakerOn ? speakerOnIcon : speakerOffIcon);
        }
    }

    /**
     * 显示聊天控制栏。
     */
    public void show() {
        // Does nothing if the content view was never created.
        if (mContentView != null) {
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏聊天控制栏。
     */
    public void hide() {
        if (mContentView != null) {
            // GONE, so the bar gives up its space in the layout while hidden.
            mContentView.setVisibility(View.GONE);
        }
    }
}
