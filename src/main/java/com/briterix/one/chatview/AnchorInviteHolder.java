/*
 * Call invitation screen on the anchor side, with two panels. showAudienceCall is the outgoing
 * path: it shows infoGroup, sends the invite through ChatInviteSender, starts the ringtone and
 * tells the activity about the outgoing call, with no countdown. showAnchorCall is the incoming
 * path: it shows callGroup, starts the two wave animations and a 10-second timer, and backs out of
 * the activity when the timer ends. Both accept buttons stop that timer before handing acceptance
 * to ChatAnchorActivity. The context must be a ChatAnchorActivity, because every action casts
 * mContext to it.
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briterix.common.custom.voicewaveview.VoiceWaveView;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.CalculatorUtil;
import com.briterix.common.utils.ClickUtil;
import com.briterix.im.chat2.ChatInviteSender;
import com.briterix.one.R;
import com.briterix.one.activity.ChatAnchorActivity;
import com.briterix.one.activity.ChatBaseActivity;

/**
 * 主播端通话邀请界面。
 *
 * <p>
 * 主播发起呼叫时显示等待界面；收到呼叫时显示倒计时和接听按钮，倒计时结束自动退出。
 */
public class AnchorInviteHolder extends RingtoneViewHolder implements View.OnClickListener {

    private ImageView avatarView;
    private TextView nameView;
    private TextView tipView;
    private View cancelButton;
    private View acceptButton;
    private ImageView acceptIcon;
    private LinearLayout infoGroup;
    private ConstraintLayout callGroup;
    private TextView tipNewView;
    private ImageView avatarNewView;
    private TextView nameNewView;
    private TextView ageNewView;
    private TextView timeNewView;
    private ImageView acceptNewButton;
    /**
     * Countdown for the incoming panel, built once in init. It is started only by showAnchorCall
     * and stopped by either accept button.
     */
    private CalculatorUtil timer;
    /**
     * Two wave views shown on the incoming panel. Their bar shapes are set once by initWaves, and
     * showAnchorCall starts them.
     */
    private VoiceWaveView waveView;
    private VoiceWaveView waveViewAlt;

    /**
     * @param context    上下文
     * @param parentView 父视图容器
     */
    public AnchorInviteHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_new_chat_invite_anc;
    }

    @Override
    public void init() {
        avatarView = (ImageView) findViewById(R.id.avatar);
        nameView = (TextView) findViewById(R.id.name);
        tipView = (TextView) findViewById(R.id.tip);
        cancelButton = findViewById(R.id.btn_cancel);
        acceptButton = findViewById(R.id.btn_accept);
        cancelButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        acceptIcon = (ImageView) findViewById(R.id.img_accept);
        infoGroup = (LinearLayout) findViewById(R.id.ll_group);
        callGroup = (ConstraintLayout) findViewById(R.id.csl_group);
        tipNewView = (TextView) findViewById(R.id.tip_new);
        nameNewView = (TextView) findViewById(R.id.name_new);
        ageNewView = (TextView) findViewById(R.id.age_new);
        timeNewView = (TextView) findViewById(R.id.time_new);
        avatarNewView = (ImageView) findViewById(R.id.avatar_new);
        acceptNewButton = (ImageView) findViewById(R.id.btn_accept_new);
        acceptNewButton.setOnClickListener(this);
        waveView = (VoiceWaveView) findViewById(R.id.yinbo);
        waveViewAlt = (VoiceWaveView) findViewById(R.id.yinbo1);
        // The wave shapes are filled in here, before any start() call in showAnchorCall can run.
        initWaves();
        // A 10-second count whose onOver leaves the screen as if Back were pressed. An unanswered
        // incoming call therefore closes on its own.
        timer = new CalculatorUtil(mContext, 10, new CalculatorUtil.OnOverListener() {
            @Override
            public void onOver() {
                ((ChatAnchorActivity) mContext).onBackPressed();
            }

            @Override
            public void onTick(int time) {
                // Shows the remaining seconds with an "s" suffix. For example, a tick of 7 shows
                // "7s".
                timeNewView.setText(time + "s");
            }
        });
    }

    /**
     * Passes straight to RingtoneViewHolder.onDestroy, which stops and frees the ringtone player
     * before the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks that ClickUtil rejects, so a quick double tap cannot accept or cancel
        // twice.
        if (!ClickUtil.canClick()) {
            return;
        }
        if (v.getId() == R.id.btn_cancel) {
            ((ChatAnchorActivity) mContext).onBackPressed();
        } else if (v.getId() == R.id.btn_accept) {
            // The timer is stopped first so that onOver cannot back out of the activity after the
            // call has been accepted.
            timer.stopTimer();
            ((ChatAnchorActivity) mContext).acceptAudienceCall();
        } else if (v.getId() == R.id.btn_accept_new) {
            timer.stopTimer();
            ((ChatAnchorActivity) mContext).acceptAudienceCall();
        }
    }

    /**
     * Outgoing call from the anchor to an audience member. No timer is started here, so this panel
     * stays until a button is pressed or the activity closes it.
     */
    public void showAudienceCall(String toUid, String avatar, String nickname, String inviteId,
                                 int chatType, String callPrice) {
        infoGroup.setVisibility(View.VISIBLE);
        callGroup.setVisibility(View.GONE);
        // Chat type 1 gets the video accept icon; any other value gets the voice icon.
        acceptIcon.setImageResource(chatType == 1
                ? R.mipmap.o_chat_invite_accept_video
                : R.mipmap.o_chat_invite_accept_voice);
        ImgLoader.displayCircleBorder(mContext, avatar,
                avatarView, 3, R.color.white);
        nameView.setText(nickname);
        tipView.setText(R.string.chat_invite_tip_3);
        // The invite is sent before the ringtone starts and before the activity is notified.
        // toUid, inviteId, chatType and callPrice pass through unchanged.
        ChatInviteSender.inviteAudience(toUid, inviteId, chatType, callPrice);
        startRingtone();
        ((ChatBaseActivity) mContext).onOutgoingCall();
    }

    /**
     * Incoming call shown to the anchor. It swaps to callGroup, starts the 10-second auto-exit
     * countdown and the wave animations, then rings.
     */
    public void showAnchorCall(String avatar, String nickname, int age, int chatType) {
        infoGroup.setVisibility(View.GONE);
        callGroup.setVisibility(View.VISIBLE);
        timer.startTimer();
        waveView.start();
        waveViewAlt.start();
        ImgLoader.displayCircleBorder(mContext, avatar,
                avatarNewView, 3, R.color.white);
        nameNewView.setText(nickname);
        // The age is shown as the number followed by "岁". For example, 23 shows "23岁".
        ageNewView.setText(age + "岁");
        // Type 1 uses the chat_invite_tip_2 text; every other type uses chat_invite_tip_3.
        tipNewView.setText(chatType == 1
                ? R.string.chat_invite_tip_2
                : R.string.chat_invite_tip_3);
        acceptButton.setVisibility(View.VISIBLE);
        startRingtone();
        ((ChatBaseActivity) mContext).onIncomingCall();
    }

    /**
     * Feeds fixed values, in order, into the header, body and footer of each wave view. The second
     * view gets a longer sequence with a multi-value footer, while the first ends with a single
     * footer value.
     */
    private void initWaves() {
        waveView.addHeader(2);
        waveView.addHeader(2);
        waveView.addHeader(2);
        waveView.addHeader(6);
        waveView.addHeader(7);

        waveView.addBody(7);
        waveView.addBody(9);
        waveView.addBody(13);
        waveView.addBody(17);
        waveView.addBody(11);
        waveView.addBody(9);
        waveView.addBody(7);
        waveView.addFooter(7);


        waveViewAlt.addHeader(5);
        waveViewAlt.addHeader(2);
        waveViewAlt.addHeader(2);
        waveViewAlt.addHeader(2);
        waveViewAlt.addHeader(2);
        waveViewAlt.addHeader(5);
        waveViewAlt.addHeader(7);

        waveViewAlt.addBody(7);
        waveViewAlt.addBody(9);
        waveViewAlt.addBody(13);
        waveViewAlt.addBody(19);
        waveViewAlt.addBody(27);
        waveViewAlt.addBody(17);
        waveViewAlt.addBody(11);
        waveViewAlt.addBody(9);
        waveViewAlt.addBody(7);
        waveViewAlt.addFooter(7);

        waveViewAlt.addFooter(5);
        waveViewAlt.addFooter(2);
        waveViewAlt.addFooter(2);
        waveViewAlt.addFooter(2);
        waveViewAlt.addFooter(2);
    }
}
