/*
 * Shows charge-success notices one at a time in a banner that slides in from the right, stays,
 * then slides off to the left. showCharge fills in the avatar, name and coin text and starts the
 * slide-in. The slide-in's end posts a delayed handler message, and handling that message starts
 * the slide-out. The slide-out's end clears showing and shows the next queued notice, and a notice
 * that arrives while another is on screen waits in chargeQueue. release stops both animators,
 * drops pending messages and empties the queue.
 */
package com.briterix.main.chargesuccess;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.ChargeSuccessBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ChargeSuccessView {

    private Context context;
    private View groupView;
    private TextView nameView;
    private ImageView avatarView;
    private TextView contentView;
    private ObjectAnimator slideOutAnimator;
    private ObjectAnimator slideInAnimator;
    /**
     * Start offset of the slide-in: 500dp in pixels to the right of the banner's resting place.
     */
    private int offscreenDistance;
    private int gapDistance;
    private ConcurrentLinkedQueue<ChargeSuccessBean> chargeQueue;
    /**
     * True from the start of a slide-in until the slide-out ends; while it is true, new notices
     * are queued instead of shown.
     */
    private boolean showing;
    private Handler handler;
    private String coinName;

    public ChargeSuccessView(Context context, View view) {
        this.context = context;

        groupView = view.findViewById(R.id.group_charge_success);
        nameView = view.findViewById(R.id.name_charge_success);
        avatarView = view.findViewById(R.id.avatar_charge_success);
        contentView = view.findViewById(R.id.content_charge_success);

        offscreenDistance = DpUtil.dp2px(500);

        slideInAnimator = ObjectAnimator.ofFloat(groupView, "translationX", offscreenDistance, 0);
        slideInAnimator.setDuration(1000);
        slideInAnimator.setInterpolator(new LinearInterpolator());
        slideInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Keeps the banner on screen for 2000 ms after it settles; the null check skips
                // this once release has cleared the handler.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 2000);
                }
            }
        });


        gapDistance = DpUtil.dp2px(10);

        // Only the end value is given here; the real start and end values are set when the handler
        // fires.
        slideOutAnimator = ObjectAnimator.ofFloat(groupView, "translationX", 0);
        slideOutAnimator.setDuration(800);
        slideOutAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        slideOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // showing must be cleared before showCharge runs, or the polled notice would just
                // be put back in the queue.
                showing = false;
                if (chargeQueue != null) {
                    ChargeSuccessBean tgBean = chargeQueue.poll();
                    if (tgBean != null) {
                        showCharge(tgBean);
                    }
                }
            }
        });

        chargeQueue = new ConcurrentLinkedQueue<>();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The width is read at run time so the banner fully leaves the screen: at density
                // 3, 10dp is 30px, so a 600px-wide banner ends at -630.
                slideOutAnimator.setFloatValues(0, -gapDistance - groupView.getWidth());
                slideOutAnimator.start();
            }
        };

        coinName = CommonAppConfig.getInstance().getCoinName();
    }


    /**
     * Only queues; nothing is shown until a slide-out ends, so with nothing on screen a notice
     * added here waits until showCharge is called.
     */
    public void enqueue(ChargeSuccessBean tgBean) {
        if (chargeQueue != null) {
            chargeQueue.offer(tgBean);
        }
    }

    public ChargeSuccessBean dequeue() {
        if (chargeQueue != null) {
            return chargeQueue.poll();
        }
        return null;
    }


    public void showCharge(ChargeSuccessBean tgBean) {
        if (tgBean == null) {
            return;
        }
        if (showing) {
            if (chargeQueue != null) {
                this.chargeQueue.offer(tgBean);
            }
        } else {
            showing = true;
            ImgLoader.display(context, tgBean.getAvatar(), avatarView);
            nameView.setText(tgBean.getNickname());
            contentView.setText(String.format(WordUtil.getString(R.string.main_charge_tip), tgBean.getCoin(), coinName));
            slideInAnimator.start();
        }
    }


    public void release() {
        if (slideOutAnimator != null) {
            slideOutAnimator.cancel();
            slideOutAnimator.removeAllListeners();
        }
        slideOutAnimator = null;
        if (slideInAnimator != null) {
            slideInAnimator.cancel();
            slideInAnimator.removeAllListeners();
        }
        slideInAnimator = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        if (chargeQueue != null) {
            chargeQueue.clear();
        }
        chargeQueue = null;
    }
}
