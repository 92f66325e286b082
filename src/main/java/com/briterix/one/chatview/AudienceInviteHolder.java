/*
 * Call invitation screen on the audience side. showInvite takes one of two paths. With active true
 * it shows the full info panel, sends an invite to the anchor and rings without a countdown. With
 * active false it hides those panels, rings and starts a 10-second timer whose end animates the
 * screen away, clears the activity's mInviting flag and backs out. The connect button shows the
 * remaining seconds and, when tapped, stops the timer, animates, then accepts after 500 ms. The
 * context must be a ChatAudienceActivity, since the callbacks and clicks cast mContext to it.
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.ChatAudienceParam;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.AnimationUtil;
import com.briterix.common.utils.CalculatorUtil;
import com.briterix.common.utils.ClickUtil;
import com.briterix.im.chat2.ChatInviteSender;
import com.briterix.one.R;
import com.briterix.one.activity.ChatAudienceActivity;
import com.briterix.one.activity.ChatBaseActivity;

/**
 * 观众端通话邀请界面。
 *
 * <p>
 * 显示主播头像、名称及等级，提供取消/接受按钮，收到邀请时 10 秒倒计时结束自动取消。
 */
public class AudienceInviteHolder extends RingtoneViewHolder implements View.OnClickListener {

    private ImageView avatarView;
    private TextView nameView;
    private ImageView levelView;
    private TextView priceView;
    private TextView tipView;
    private View cancelButton;
    private View acceptButton;
    private ImageView acceptIcon;
    private LinearLayout infoLayout;
    private ConstraintLayout rootGroup;

    private ImageView sexIcon;
    private ImageView logoView;
    private TextView heartTipView;
    private TextView heartTip2View;
    private TextView anchorNameView;
    private TextView anchorAgeView;
    private ImageView anchorLevelView;
    private TextView anchorPositionView;
    private TextView connectButton;
    /**
     * Countdown used only on the incoming path of showInvite. Both the connect and accept buttons
     * stop it.
     */
    private CalculatorUtil timer;
    private LinearLayout bottomLayout;
    private LinearLayout nameLayout;
    private FrameLayout avatarLayout;

    /**
     * @param context    上下文
     * @param parentView 父视图容器
     */
    public AudienceInviteHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_chat_invite_aud;
    }

    @Override
    public void init() {
        // The timer is built before the views are looked up. This works because its callbacks read
        // rootGroup and connectButton only when they fire, after init has finished.
        timer = new CalculatorUtil(mContext, 10, new CalculatorUtil.OnOverListener() {
            @Override
            public void onOver() {
                // The animation on rootGroup runs first. The actual exit is posted 500 ms later on
                // a Handler bound to the current thread's looper, giving the animation time to
                // play before the screen closes.
                AnimationUtil.executeAnimation(false, rootGroup);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ChatAudienceActivity) mContext).mInviting = false;
                        ((ChatAudienceActivity) mContext).onBackPressed();
                    }
                }, 500);
            }

            @Override
            public void onTick(int time) {
                // Writes the remaining seconds into the connect button label. For example, a tick
                // of 7 gives "立即接通（7s）".
                connectButton.setText("立即接通（" + time + "s" + "）");
            }
        });
        rootGroup = (ConstraintLayout) findViewById(R.id.csl_group);
        sexIcon = (ImageView) findViewById(R.id.iv_anchor_sex);
        logoView = (ImageView) findViewById(R.id.iv_anchor_logo);
        heartTipView = (TextView) findViewById(R.id.tv_heart_tip);
        heartTip2View = (TextView) findViewById(R.id.tv_heart_tip2);
        anchorNameView = (TextView) findViewById(R.id.tv_anchor_name);
        anchorAgeView = (TextView) findViewById(R.id.tv_anchor_age);
        anchorLevelView = (ImageView) findViewById(R.id.tv_anchor_level);
        anchorPositionView = (TextView) findViewById(R.id.tv_anchor_position);
        connectButton = (TextView) findViewById(R.id.tv_connect);
        connectButton.setOnClickListener(this);

        infoLayout = (LinearLayout) findViewById(R.id.ll_group);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        nameLayout = (LinearLayout) findViewById(R.id.ll_name);
        avatarLayout = (FrameLayout) findViewById(R.id.fl_avatar);
        avatarView = (ImageView) findViewById(R.id.avatar);
        nameView = (TextView) findViewById(R.id.name);
        levelView = (ImageView) findViewById(R.id.level_anchor_other);
        priceView = (TextView) findViewById(R.id.price);
        tipView = (TextView) findViewById(R.id.tip);
        cancelButton = findViewById(R.id.btn_cancel);
        acceptButton = findViewById(R.id.btn_accept);
        cancelButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        acceptIcon = (ImageView) findViewById(R.id.img_accept);
    }

    @Override
    public void onClick(View v) {
        // Rejects clicks that ClickUtil disallows, so a fast double tap cannot trigger cancel or
        // accept twice.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        // Cancel clears mInviting before backing out, the same order the timeout path uses.
        if (id == R.id.btn_cancel) {
            ((ChatAudienceActivity) mContext).mInviting = false;
            ((ChatAudienceActivity) mContext).onBackPressed();
        } else if (id == R.id.btn_accept) {
            timer.stopTimer();
            ((ChatAudienceActivity) mContext).acceptAnchorCall();
        } else if (id == R.id.tv_connect) {
            // Stopping the timer first keeps onOver from backing out during the 500 ms delay. The
            // info panel is made visible again just before acceptAnchorCall runs.
            timer.stopTimer();
            AnimationUtil.executeAnimation(false, rootGroup);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    infoLayout.setVisibility(View.VISIBLE);
                    ((ChatAudienceActivity) mContext).acceptAnchorCall();
                }
            }, 500);
        }
    }

    /**
     * Shows either an outgoing invite (active true) or an incoming call (active false). The
     * anchor's avatar, name, age, distance and level are filled in first for both cases.
     */
    public void showInvite(ChatAudienceParam audienceParam,
                           String price,
                           String inviteId,
                           int chatType,
                           boolean active) {
        acceptIcon.setImageResource(chatType == 1
                ? R.mipmap.o_chat_invite_accept_video
                : R.mipmap.o_chat_invite_accept_voice);
        ImgLoader.displayCircle(mContext, audienceParam.getAnchorAvatar(),
                logoView);
        ImgLoader.display(mContext, audienceParam.getAnchorAvatar(),
                avatarView);
        anchorNameView.setText(audienceParam.getAnchorName());
        anchorAgeView.setText(audienceParam.getAge() + "岁");
        anchorPositionView.setText(audienceParam.getDistance());
        nameView.setText(audienceParam.getAnchorName());
        // getSex() 1 and 2 pick the two heartbeat icons. Any other value leaves sexIcon as it was.
        int audienceSex = audienceParam.getSex();
        if (audienceSex == 1) {
            sexIcon.setImageResource(R.mipmap.boy_heartbeat);
        } else if (audienceSex == 2) {
            sexIcon.setImageResource(R.mipmap.woman_heartbeat);
        }
        // The level image is loaded only when the config has a LevelBean for this level. With a
        // null result the image is left unchanged.
        LevelBean levelBean = CommonAppConfig.getInstance().getAnchorLevel(audienceParam.getAnchorLevel());
        if (levelBean != null) {
            ImgLoader.display(mContext, levelBean.getThumb(), anchorLevelView);
        }
        // Outgoing invite: the info, bottom, name, avatar and level views are shown, the invite
        // goes to the anchor's ID, and no countdown runs.
        if (active) {
            AnimationUtil.executeAnimation(false, rootGroup);
            infoLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            avatarLayout.setVisibility(View.VISIBLE);
            levelView.setVisibility(View.VISIBLE);
            // The same level lookup is repeated for the second level image. It is again skipped
            // when the result is null.
            LevelBean levelAnchorBean = CommonAppConfig.getInstance().getAnchorLevel(audienceParam.getAnchorLevel());
            if (levelAnchorBean != null) {
                ImgLoader.display(mContext, levelAnchorBean.getThumb(), levelView);
            }
            tipView.setText(R.string.chat_invite_tip_1);
            ChatInviteSender.inviteAnchor(audienceParam.getAnchorID(), inviteId, chatType);
            startRingtone();
            ((ChatBaseActivity) mContext).onOutgoingCall();
        } else {
            // Incoming call: those panels are hidden and the 10-second timer starts. When it runs
            // out, the screen closes as described in init.
            AnimationUtil.executeAnimation(true, rootGroup);
            infoLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            avatarLayout.setVisibility(View.GONE);
            levelView.setVisibility(View.GONE);
            timer.startTimer();
            // Chat type 1 uses chat_invite_tip_2; other types use chat_invite_tip_3.
            tipView.setText(chatType == 1
                    ? R.string.chat_invite_tip_2
                    : R.string.chat_invite_tip_3);
            acceptButton.setVisibility(View.VISIBLE);
            startRingtone();
            ((ChatBaseActivity) mContext).onIncomingCall();
        }
    }
}
