/*
 * Shows three flippable user cards from a server batch, with reward video ads and a countdown from
 * a background service deciding when the user may act. A loading animation plays first, and when
 * it ends the batch is fetched and bound to the three reused card views in the pager. Tapping the
 * match button loads an ad, and closing the ad flips the shown cards, zooms the pager and starts
 * NextCardService, whose "countdown" events toggle the match, next and countdown views. Tapping
 * next sets nextClicked, so the ad's reward callback refetches the batch and its close restarts
 * the service. superMatchList and cardViews are paired by index, and the flags firstLoad,
 * cardsShown, nextClicked and cardFlipped steer which branch each callback takes.
 */
package com.briterix.main.activity.supermatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.briterix.common.CommonAppContext;
import com.briterix.common.TTAdManagerHolder;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.SelectScrollViewPager;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.mmkvs;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.XStatusBar;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.bean.supermatch.SuperMatchBean;
import com.briterix.main.util.ClickThrottle;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.service.NextCardService;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tmall.ultraviewpager.UltraViewPager;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Handles clicks for the back, match and next views through the single onClick below; the
 * countdown text is registered too but has no branch there.
 */
public class SuperMatchActivity extends AbsActivity implements View.OnClickListener {

    private RelativeLayout topBarLayout;
    private ImageView backButton;
    private ImageView callButton;
    private ImageView nextButton;
    /**
     * Beans of the current batch; entry i feeds card i, so bindCardViews and resetCards need at
     * least three entries.
     */
    private ArrayList<SuperMatchBean> superMatchList = new ArrayList<>();
    /**
     * The three card roots are inflated once in initCardViewPager and reused for every batch; each
     * is cast to EasyFlipView, so the layout's root must be one.
     */
    private ArrayList<View> cardViews = new ArrayList<>();
    private SelectScrollViewPager cardViewPager;
    private PagerAdapter pagerAdapter;
    /**
     * True until resetCards runs; the loading animation's end reveals and fetches cards only while
     * it holds.
     */
    private boolean firstLoad = true;
    private LottieAnimationView loadingAnimation;
    /**
     * Set by the next button or by resetCards; it decides whether ad callbacks refetch and restart
     * the countdown or flip the cards for the first time.
     */
    private boolean nextClicked = false;
    /**
     * Set when the first loading animation ends; lookCard does nothing until then.
     */
    private boolean cardsShown = false;
    /**
     * Set once the cards reach their back side; the countdown observer then shows the next button
     * when the countdown ends.
     */
    private boolean cardFlipped = false;
    private TextView countdownText;

    private static final String TAG = "SuperMatchActivity";
    private TTAdNative adNative;
    private TTRewardVideoAd rewardVideoAd;
    private UserBean currentUser;


    // 用于启动 NextCardService 的 Intent
    private Intent nextCardIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_match;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        XStatusBar.setDarkMode(this);
        // Built once and reused for every startService call, both after the first flip and after
        // each next-batch ad.
        nextCardIntent = new Intent(mContext, NextCardService.class);
        topBarLayout = findViewById(R.id.top_bar_rl);
        backButton = findViewById(R.id.back_left);
        backButton.setOnClickListener(this);
        // Keeps the top bar above its siblings, including the card pager that later scales up by
        // 1.9.
        topBarLayout.bringToFront();
        callButton = findViewById(R.id.super_match_btn);
        callButton.setOnClickListener(this);
        nextButton = findViewById(R.id.super_match_btn_next);
        nextButton.setOnClickListener(this);
        countdownText = findViewById(R.id.super_match_countdown);
        countdownText.setOnClickListener(this);
        loadingAnimation = findViewById(R.id.super_llav);
        cardViewPager = findViewById(R.id.super_card_vp);
        // 防止重复点击
        if (ClickThrottle.isFastClick()) {
            // When the throttle reports a fast click, main returns here, so the ad loader, the
            // countdown observer, the cards and the loading animation are not set up on this pass.
            return;
        }
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        // 创建TTAdNative对象
        if (adNative == null) {
            // loadRewardVideoAd uses this instance for every ad request.
            adNative = ttAdManager.createAdNative(CommonAppContext.sInstance);
        }
        // The match button starts visible only when no countdown service is alive; if one is
        // running, the countdown events decide what shows.
        if (!isServiceRunning("com.briterix.main.service.NextCardService", mContext)) {
            callButton.setVisibility(View.VISIBLE);
        }

        // Observed with this activity as lifecycle owner, so updates are tied to its lifecycle.
        // Any value but "-1" is taken as seconds left, e.g. "15" hides the match button and shows
        // "再换一批(15秒后)".
        LiveEventBus.get("countdown", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String countdown) {
                if (!countdown.equals("-1")) {
                    callButton.setEnabled(false);
                    callButton.setVisibility(View.INVISIBLE);
                    countdownText.setVisibility(View.VISIBLE);
                    countdownText.setText("再换一批(" + countdown + "秒后)");
                } else {
                    callButton.setEnabled(true);
                    countdownText.setVisibility(View.INVISIBLE);
                    // After a flip in this instance the finished countdown offers the next batch;
                    // otherwise the mmkvs flag set in onDestroy tells whether to offer the match
                    // button again or the next button.
                    if (cardFlipped) {
                        nextButton.setVisibility(View.VISIBLE);
                    }else {
                        // 页面之前被销毁过时重新显示匹配按钮
                        if (mmkvs.isDestory()) {
                            // Clearing the flag means only the first finished countdown after a
                            // teardown brings back the match button.
                            callButton.setVisibility(View.VISIBLE);
                            mmkvs.setDestory(false);
                        } else {
                            if (!mmkvs.isDestory()) {
                                nextButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
        // Cards must exist before the animation starts, because its end listener fetches data and
        // binds it into cardViews.
        initCardViewPager();
        initAnimation();
    }
    /**
     * Scans up to 1000 running services and returns true on the first whose class name equals
     * serviceName exactly, so a simple class name without its package never matches.
     */
    public static boolean isServiceRunning(String serviceName, Context context) {
        // 获取 ActivityManager
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        // 获取所有正在运行的服务
        List<ActivityManager.RunningServiceInfo> runningServices =
                activityManager.getRunningServices(1000);
        // 遍历查找指定服务
        for (ActivityManager.RunningServiceInfo runningService : runningServices) {
            ComponentName componentName = runningService.service;
            String className = componentName.getClassName();
            if (className.equals(serviceName)) {
                // 服务正在运行
                return true;
            }
        }
        // 服务未运行
        return false;
    }

    /**
     * The end listener is added once; it fires after every playback, including replays from
     * resetCards, but acts only while firstLoad is true.
     */
    private void initAnimation() {
        loadingAnimation.playAnimation();
        loadingAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (firstLoad) {
                    // Set before the fetch, so lookCard can flip the cards even while the response
                    // is still pending.
                    cardsShown = true;
                    requestSuperMatchData();
                    loadingAnimation.setVisibility(View.INVISIBLE);
                    cardViewPager.setVisibility(View.VISIBLE);
                    Log.e("TAG", "正常: "+ cardViewPager.getX()+ "---"+cardViewPager.getY());
                }
            }
        });
    }

    /**
     * On success, rebuilds superMatchList with one Gson parse per entry, then rebinds all three
     * cards. With five entries, all five are stored but only the first three reach the cards.
     */
    private void requestSuperMatchData() {
        MainHttpUtil.superMatch(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The current batch is replaced only when the call succeeds with an entry for
                // every card; otherwise the old cards stay as they are.
                if (code == 0 && info.length >= cardViews.size()) {
                    superMatchList.clear();
                    for (int i = 0; i < info.length; i++) {
                        SuperMatchBean superMatchBean = new Gson().fromJson(info[i], SuperMatchBean.class);
                        superMatchList.add(superMatchBean);
                    }
                    bindCardViews();
                }
            }
        });
    }


    /**
     * Inflates three cards from the same layout with no parent, then hands them to a pager that
     * starts on the middle one.
     */
    private void initCardViewPager() {
        View card1 = LayoutInflater.from(mContext).inflate(R.layout.super_card_filp_view, null);
        View card2 = LayoutInflater.from(mContext).inflate(R.layout.super_card_filp_view, null);
        View card3 = LayoutInflater.from(mContext).inflate(R.layout.super_card_filp_view, null);
        cardViews.add(card1);
        cardViews.add(card2);
        cardViews.add(card3);
        cardViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The adapter keeps nothing from its boolean argument; it only serves cardViews.
        pagerAdapter = new CardPagerAdapter(true);
        cardViewPager.setAdapter(pagerAdapter);
        // Item 1 is the centre of the three cards; the next-batch reward callback returns the
        // pager here.
        cardViewPager.setCurrentItem(1);
        cardViewPager.setMultiScreen(0.29f);
        cardViewPager.setItemRatio(0.65f);
        cardViewPager.setAutoMeasureHeight(true);


    }


    /**
     * Rebinds each card from the bean at the same index, first resetting its call and message
     * buttons to the untapped state. The loop runs over cardViews, so superMatchList must hold at
     * least three beans, which requestSuperMatchData checks before calling.
     */
    private void bindCardViews() {
        for (int i = 0; i < cardViews.size(); i++) {
            EasyFlipView card = (EasyFlipView) cardViews.get(i);
            ImageView cardHead = card.findViewById(R.id.super_card_front_head);
            ImageView cardSex = card.findViewById(R.id.super_card_front_sex);
            TextView cardName = card.findViewById(R.id.super_card_front_name);
            TextView cardConAge = card.findViewById(R.id.super_card_front_age_con);
            TextView cardTag = card.findViewById(R.id.super_card_front_user_tag);
            ImageView cardCall = card.findViewById(R.id.super_card_front_call);
            ImageView cardSendMessage = card.findViewById(R.id.super_card_front_send_message);

            RoundImageView cardBack = card.findViewById(R.id.super_card_front_back);
            cardCall.setVisibility(View.VISIBLE);
            card.findViewById(R.id.super_card_front_uncall).setVisibility(View.INVISIBLE);
            cardSendMessage.setVisibility(View.VISIBLE);
            card.findViewById(R.id.super_card_front_send_unmessage).setVisibility(View.INVISIBLE);

            ImgLoader.displayCircle(mContext, superMatchList.get(i).getAvatar(), cardHead);
            cardName.setText(superMatchList.get(i).getUser_nickname());
            // Sex 1 and 2 pick an icon; any other value leaves whatever icon the reused card
            // showed before.
            if (superMatchList.get(i).getSex() == 1) {
                ImgLoader.display(mContext, R.mipmap.super_card_front_sex_man, cardSex);
            }else if (superMatchList.get(i).getSex() == 2) {
                ImgLoader.display(mContext, R.mipmap.find_sex_woman, cardSex);
            }
            // Constellation is appended only when present, e.g. age 23 with an empty constellation
            // gives "23岁", and with one set gives "23岁 | " followed by its name.
            if (TextUtils.isEmpty(superMatchList.get(i).getConstellation())) {
                cardConAge.setText(superMatchList.get(i).getAge() + "岁");
            } else {
                cardConAge.setText(superMatchList.get(i).getAge() + "岁" + " | " + superMatchList.get(i).getConstellation());
            }

            // The tag shows only for is_auth 1. Levels 1 to 5 map to fixed labels, and any other
            // level shows empty text.
            if (superMatchList.get(i).getIs_auth() == 1) {
                cardTag.setVisibility(View.VISIBLE);
                switch (superMatchList.get(i).getLevel_anchor()) {
                    case 1:
                        cardTag.setText("新人");
                        break;
                    case 2:
                        cardTag.setText("银牌");
                        break;
                    case 3:
                        cardTag.setText("金牌");
                        break;
                    case 4:
                        cardTag.setText("镇店");
                        break;
                    case 5:
                        cardTag.setText("神");
                        break;
                    default:
                        cardTag.setText("");
                        break;
                }
            } else {
                cardTag.setVisibility(View.GONE);
            }
            // The same avatar, blurred with radius 12, fills the card's back image.
            Glide.with(mContext)
                    .load(superMatchList.get(i).getAvatar())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(12)))
                    .into(cardBack);

            // Copied into an effectively final local so each listener keeps its own card index.
            int finalI = i;
            cardCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean's call flag is set before the request, so further taps on this card
                    // do nothing until resetCards clears it.
                    if (!superMatchList.get(finalI).isCall()) {
                        superMatchList.get(finalI).setCall(true);
                        requestCallUser(superMatchList.get(finalI), finalI);
                        cardViews.get(finalI).findViewById(R.id.super_card_front_call).setVisibility(View.INVISIBLE);
                        cardViews.get(finalI).findViewById(R.id.super_card_front_uncall).setVisibility(View.VISIBLE);
                    }
                }
            });
            cardSendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same one-tap guard as the call button, using the bean's message flag.
                    if (!superMatchList.get(finalI).isMessage()) {
                        superMatchList.get(finalI).setMessage(true);
                        startChatWithUser(superMatchList.get(finalI), finalI);
                        cardViews.get(finalI).findViewById(R.id.super_card_front_send_message).setVisibility(View.INVISIBLE);
                        cardViews.get(finalI).findViewById(R.id.super_card_front_send_unmessage).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Back starts MainActivity instead of finishing this one.
        if (v.getId() == R.id.back_left) {
            Log.e("TAG", "onClick: 返回");
            mContext.startActivity(new Intent(mContext, MainActivity.class));
        } else if (v.getId() == R.id.super_match_btn) {
            // The match button leaves nextClicked as it is, so on the first run the ad's close
            // leads to lookCard.
            loadRewardVideoAd("YOUR_REWARD_AD_CODE_ID");
        } else if (v.getId() == R.id.super_match_btn_next) {
            // 防止重复点击
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // Set before the ad loads so its show, reward and close callbacks take the next-batch
            // branch.
            nextClicked = true;
            loadRewardVideoAd("YOUR_REWARD_AD_CODE_ID");
        }
    }

    /**
     * Flips all three cards, but only after the first loading animation has ended. The listener
     * sits on the third card alone, so the zoom and service start follow that card's flip, and
     * each call replaces the previous listener.
     */
    private void lookCard() {
        Log.e("Dev", "lookCard: 开始执行该方法");
        if (cardsShown) {
            callButton.setEnabled(false);
            ((EasyFlipView) cardViews.get(0)).flipTheView();
            ((EasyFlipView) cardViews.get(1)).flipTheView();
            EasyFlipView card = (EasyFlipView) cardViews.get(2);
            card.flipTheView();
            card.setOnFlipListener(new EasyFlipView.OnFlipAnimationListener() {
                @Override
                public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
                    Log.e(TAG, "onViewFlipCompleted: " + newCurrentSide);
                    if (newCurrentSide == EasyFlipView.FlipState.BACK_SIDE) {

                        // The pager is scaled 1.9 times and moved down 160 pixels over 500 ms, and
                        // touch scrolling stops, so the middle card fills the view.
                        cardViewPager.animate().scaleX(1.9f).scaleY(1.9f).translationY(160).setDuration(500).start();
                        cardViewPager.setScroll$Touch(false);
                        callButton.setVisibility(View.INVISIBLE);
                        countdownText.setVisibility(View.VISIBLE);
                        cardFlipped = true;
                        // NextCardService drives the countdown events observed in main.
                        startService(nextCardIntent);
                    }

                }
            });
        }
    }


    /**
     * Restores the pre-reveal state: it flips every card back, undoes the zoom in 10 ms, replays
     * the loading animation with the pager hidden, and clears each card's call and message flags.
     * Setting firstLoad false keeps the animation's end listener from revealing cards again, and
     * the loop needs superMatchList to hold at least three beans.
     */
    private void resetCards() {
        nextButton.setVisibility(View.GONE);
        cardsShown = false;
        cardViewPager.setVisibility(View.INVISIBLE);
        cardViewPager.setScroll$Touch(true);
        cardViewPager.animate().scaleX(1f).scaleY(1f).translationY(0).setDuration(10).start();
        ((EasyFlipView) cardViews.get(0)).flipTheView();
        ((EasyFlipView) cardViews.get(1)).flipTheView();
        ((EasyFlipView) cardViews.get(2)).flipTheView();
        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
        cardViewPager.setVisibility(View.INVISIBLE);
        firstLoad = false;
        nextClicked = true;
        for (int i = 0; i < cardViews.size(); i++) {
            cardViews.get(i).findViewById(R.id.super_card_front_call).setVisibility(View.VISIBLE);
            cardViews.get(i).findViewById(R.id.super_card_front_uncall).setVisibility(View.INVISIBLE);
            cardViews.get(i).findViewById(R.id.super_card_front_send_message).setVisibility(View.VISIBLE);
            cardViews.get(i).findViewById(R.id.super_card_front_send_unmessage).setVisibility(View.INVISIBLE);
            superMatchList.get(i).setCall(false);
            superMatchList.get(i).setMessage(false);
        }
    }




    /**
     * Serves the fixed list of three card views; views are never recreated, only attached to and
     * detached from the pager.
     */
    public class CardPagerAdapter extends PagerAdapter {



        public CardPagerAdapter(boolean isMultiScr) {

        }

        @Override
        public int getCount() {
            return cardViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Items are the views themselves, so identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            EasyFlipView view = (EasyFlipView) cardViews.get(position);
            // Adds the existing view; since a view can have only one parent, this relies on
            // destroyItem having removed it from any earlier container.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Loads the user's home data by uid and opens a chat room from the first info entry; a
     * non-zero code or empty info does nothing.
     */
    private void startChatWithUser(SuperMatchBean chat, int position) {
        CommonHttpUtil.getUserHome(chat.getUid() + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    openChatRoom(JSON.parseObject(info[0]));
                }
            }
        });
    }

    private void openChatRoom(JSONObject obj) {
        // Following, blacklist and auth flags from the fetched profile are passed through to the
        // chat room.
        UserBean userBean = JSON.toJavaObject(obj, UserBean.class);
        ChatRoomActivity.forward(mContext, userBean, userBean.isFollowing(), userBean.isBlacking(), userBean.isAlAuth(), false);
    }

    /**
     * Same profile lookup as startChatWithUser, but hands the profile to checkChatAndCall with
     * type 2.
     */
    private void requestCallUser(SuperMatchBean chat, int position) {
        CommonHttpUtil.getUserHome(chat.getUid() + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    checkChatAndCall(JSON.parseObject(info[0]), chat.getUid() + "", 2, position);
                }
            }
        });
    }

    private void checkChatAndCall(JSONObject obj, String mToUid, int type, int position) {
        // Stored in currentUser, replacing any earlier profile.
        currentUser = JSON.toJavaObject(obj, UserBean.class);
        ChatSender checkChatPresenter = new ChatSender(mContext);
        checkChatPresenter.checkChat(mToUid, type, currentUser, "1");
    }

    @Override
    protected void onDestroy() {
        // Recorded so a later instance's countdown observer knows this screen was torn down and
        // shows the match button again.
        mmkvs.setDestory(true);
        super.onDestroy();
    }

    /**
     * Set when the ad SDK reports a cached video and cleared when a new ad loads.
     */
    private boolean videoCached = false;
    /**
     * Set on the first active download report and cleared on onIdle, so the download toast shows
     * once per run.
     */
    private boolean downloading = false;

    /**
     * 加载激励视频广告，缓存完成后展示
     *
     * @param codeId 广告位ID
     */
    private void loadRewardVideoAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        // Each call issues a fresh load; the ad is shown only in the cached callback that receives
        // it.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
                // Load failures are only logged and toasted, so the flags and buttons stay as they
                // were.
                ToastUtil.show(message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "Callback --> onRewardVideoCached");
                videoCached = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.d(TAG, "Callback --> onRewardVideoCached");
                videoCached = true;
                // The ad is shown from this overload as soon as it is cached; the no-argument
                // overload above only records the flag.
                ttRewardVideoAd.showRewardVideoAd((Activity) mContext, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_customize");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.d(TAG, "Callback --> onRewardVideoAdLoad" + getRewardVideoTypeName(ttRewardVideoAd.getRewardVideoAdType()));
                videoCached = false;
                // Listeners are attached to the loaded ad here, so the show, close and reward
                // callbacks below apply once it plays.
                rewardVideoAd = ttRewardVideoAd;
                // The play-again listener only logs.
                rewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");

                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.d(TAG, "Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                        // On a next-batch ad, the next button gives way to the countdown as soon
                        // as the ad appears.
                        if (nextClicked) {
                            nextButton.setVisibility(View.GONE);
                            countdownText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                        // The first ad's close reveals the cards; after a next tap it restarts the
                        // countdown service instead.
                        if (!nextClicked) {
                            lookCard();
                        }else {
                            startService(nextCardIntent);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");

                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.d(TAG, "Callback --> " + logString);

                        // After a next tap the batch is refetched on any reward callback, whatever
                        // rewardVerify says, and the pager returns to its middle card.
                        if (nextClicked) {
                            requestSuperMatchData();
                            if (cardViewPager.getCurrentItem() != 1 ) {
                                cardViewPager.setCurrentItem(1);
                            }
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // Download callbacks only log, apart from the one-time toast guarded by
                // downloading.
                rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        downloading = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        if (!downloading) {
                            downloading = true;
                            ToastUtil.show("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }
        });
    }


    /**
     * Turns the ad type into a log label: 0, 1 and 2 get names and anything else is marked
     * unknown, e.g. 1 gives "Playable激励视频，type=1".
     */
    private String getRewardVideoTypeName(int rewardVideoType) {
        String rewardVideoTypeName = null;
        switch (rewardVideoType) {
            case 0:
                rewardVideoTypeName = "普通激励视频，type=" + rewardVideoType;
                break;
            case 1:
                rewardVideoTypeName = "Playable激励视频，type=" + rewardVideoType;
                break;
            case 2:
                rewardVideoTypeName = "纯Playable，type=" + rewardVideoType;
                break;
            default:
                rewardVideoTypeName = "未知类型+type=" + rewardVideoType;
                break;
        }
        return rewardVideoTypeName;
    }
}
