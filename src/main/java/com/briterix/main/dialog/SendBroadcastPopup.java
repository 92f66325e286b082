/*
 * Shows a bottom sheet where the user types a short broadcast and publishes it either through the
 * paid-publish text or, for free, after watching a rewarded video ad. A free publish is sent only
 * once the ad reports a verified reward. A successful free publish then starts BroadCastService,
 * whose countdown comes back on the "brcountdown" LiveEventBus channel and swaps the free button
 * for a countdown button until "-1" arrives. After any successful publish, the current user's
 * profile is fetched and posted on the default EventBus as a BroadCastBean carrying the typed
 * text, and the sheet closes.
 */
package com.briterix.main.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.CommonAppContext;
import com.briterix.common.TTAdManagerHolder;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.bean.BroadCastBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.service.BroadCastService;
import com.briterix.main.util.ClickThrottle;
import com.briterix.main.util.ToastHelper;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * The popup is its own click listener for all four clickable views, and onClick tells them apart
 * by view id.
 */
public class SendBroadcastPopup extends BottomPopupView implements View.OnClickListener {

    private FrameLayout cancelBtn, freePushBtn,countdownBtn; // 免费发布，取消
    private EditText contentEdit; // 广播内容
    private TextView paidPushText, numText , countdownText; //付费发布 , 字数统计  , 倒计时
    private static final String TAG = "SendBroadcastPopup";
    /**
     * Set to this instance in onCreate; the click handler and the publish callback dismiss the
     * sheet through it.
     */
    private SendBroadcastPopup popup;
    /**
     * Built once in onCreate so that the success path of a free publish can start the countdown
     * service without rebuilding the intent.
     */
    private Intent serviceIntent;


    public SendBroadcastPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_send_broadcast;
    }

    @Override
    @SuppressLint("WrongViewCast")
    protected void onCreate() {
        super.onCreate();
        // Must be assigned before any click can reach onClick or sendBroadcast, since both dismiss
        // through this field.
        popup = this;
        serviceIntent = new Intent(getContext(), BroadCastService.class);

        cancelBtn = (FrameLayout) findViewById(R.id.btnCancel); // 取消按钮
        contentEdit = findViewById(R.id.et_content); // 广播内容输入框

        countdownBtn = (FrameLayout) findViewById(R.id.bt_countdown_free_push);
        countdownText = (TextView)findViewById(R.id.textView6); // 倒计时文字

        numText = (TextView) findViewById(R.id.tv_num); // 字数限制文字
        // Raises the counter in its parent's drawing order so overlapping views in the layout do
        // not cover it.
        numText.bringToFront();
        paidPushText = (TextView) findViewById(R.id.tv_paid_push); // 付费发布文字
        freePushBtn = (FrameLayout)findViewById(R.id.bt_free_push); // 发布按钮

        // 监听点击事件
        cancelBtn.setOnClickListener(this);
        paidPushText.setOnClickListener(this);
        freePushBtn.setOnClickListener(this);
        countdownBtn.setOnClickListener(this);

        // The free button is forced visible only when no running service has this exact class
        // name; otherwise it keeps its layout visibility until a countdown event decides which
        // button shows.
        if(!isServiceRunning("com.briterix.main.service.BroadCastService",getContext())){
            freePushBtn.setVisibility(View.VISIBLE);
        }

        //监听广播倒计时
        com.jeremyliao.liveeventbus.LiveEventBus
                .get("brcountdown", String.class)
                .observe((MainActivity) getContext(), new Observer<String>() {
                    // The observer is bound to the lifecycle of the hosting MainActivity, so
                    // getContext() must be that activity or the cast throws.
                    @Override
                    public void onChanged(String countdown) {
                        // Any value other than "-1" is taken as seconds left: "42" hides the free
                        // button and shows the countdown button labelled 免费发布(42s). "-1" reverses
                        // the swap.
                        if (!countdown.equals("-1")){
                            freePushBtn.setVisibility(View.GONE);
                            countdownBtn.setVisibility(View.VISIBLE);
                            countdownText.setText("免费发布("+countdown+"s)");
                        }else if (countdown.equals("-1")){
                            countdownBtn.setVisibility(View.GONE);
                            freePushBtn.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // 监听输入框文字变化
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is recomputed from the whole text after every edit: 12 characters
                // shows 已输入12/30. The warning toast fires on every edit while the length is 30 or
                // more.
                numText.setText("已输入" + editable.toString().length() + "/30");
                if (editable.toString().length() >= 30) {
                    ToastHelper.showMessage(WordUtil.getString(R.string.edit_max_input_tip));
                }
            }
        });
    }

    //判断服务是否已经运行
    public static boolean isServiceRunning(String ServiceName, Context MyContext) {
        // Scans up to 1000 running-service entries and compares each fully qualified class name
        // exactly; an empty list gives false.
        ActivityManager myManager = (ActivityManager) MyContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(1000);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View view) {
        // Each branch handles one clickable view; taps on any other view are ignored.
        int i = view.getId();
        if (i == R.id.btnCancel) {
            popup.dismiss();
        } else if (i == R.id.tv_paid_push) {
            // A tap for which ClickThrottle.isFastClick returns true is dropped, so rapid repeated
            // taps do not send duplicate publish requests.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // Only the length is checked, so whitespace-only text passes while empty text never
            // reaches the server.
            if (contentEdit.getText().toString().length()>0){
                // The paid path goes straight to the server with is_free "2" and shows no ad.
                sendBroadcast("2",contentEdit.getText().toString());
            }else {
                ToastHelper.showMessage("请输入要发布的内容!");
            }
        } else if (i == R.id.bt_free_push) {   //免费广播发布监听
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (contentEdit.getText().toString().length() > 0) {
                // The ad loader is created lazily on the first free tap and reused afterwards. The
                // free publish itself is not sent here but later, from the ad's reward callback.
                TTAdManager ttAdManager = TTAdManagerHolder.get();
                TTAdManagerHolder.get().requestPermissionIfNecessary(getContext());
                if (adNative == null) {
                    adNative = ttAdManager.createAdNative(CommonAppContext.sInstance);
                }
                loadRewardVideoAd("YOUR_REWARD_VIDEO_CODE_ID");
            } else {
                ToastHelper.showMessage("请输入要发布的内容!");
            }
        }
    }

    /**
     * 穿山甲激励视频广告
     */
    private TTAdNative adNative;
    /**
     * Holds the most recently loaded ad so its interaction and download listeners can be attached.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Reset to false on each new load and set to true once the video is cached.
     */
    private boolean rewardVideoReady = false;
    /**
     * Requests a rewarded video for the given code id. The load callback attaches listeners, the
     * cached callback plays the video at once, and any error only toasts the SDK message, so
     * nothing is published.
     */
    private void loadRewardVideoAd(String code_id) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(code_id)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("SendBroadcastPopup", "Callback --> onError: " + i + ", " + String.valueOf(s));
                ToastUtil.show(s);
            }

            @Override
            public void onRewardVideoCached() {
                Log.d("SendBroadcastPopup", "Callback --> " + "onRewardVideoCached");
                rewardVideoReady = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.d("SendBroadcastPopup", "Callback --> " + "onRewardVideoCached");
                rewardVideoReady = true;
                // Playback starts as soon as the video is cached, which requires the popup's
                // context to be an Activity.
                ttRewardVideoAd.showRewardVideoAd((Activity) getContext(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_customize");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.d("SendBroadcastPopup", "Callback --> "
                        + "onRewardVideoAdLoad"
                        + describeRewardType(ttRewardVideoAd.getRewardVideoAdType()));
                rewardVideoReady = false;
                rewardVideoAd = ttRewardVideoAd;
                //设置rewardPlayAgain(继续观看)和rewardAdInteraction(普通激励视频广告)的监听器
                rewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d("SendBroadcastPopup", "Callback --> " + "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("SendBroadcastPopup", "Callback --> " + "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("SendBroadcastPopup", "Callback --> " + "rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("SendBroadcastPopup", "Callback --> " + "rewardVideoAd complete");

                    }

                    @Override
                    public void onVideoError() {
                        Log.e("SendBroadcastPopup", "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Log.d("SendBroadcastPopup", "Callback --> " + "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
                        // Only a verified reward publishes, with is_free "1". The text is read
                        // from the field at this moment, so edits made while the ad plays are what
                        // gets sent.
                        if (rewardVerify) {
                            sendBroadcast("1",contentEdit.getText().toString());
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("SendBroadcastPopup", "Callback --> rewardVideoAd has onSkippedVideo");
                    }

                });
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d("SendBroadcastPopup", "Callback --> " + "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("SendBroadcastPopup", "Callback --> " + "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("SendBroadcastPopup", "Callback --> " + "rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("SendBroadcastPopup", "Callback --> " + "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("SendBroadcastPopup", "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Log.d("SendBroadcastPopup", "Callback --> " + "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
                        if (rewardVerify) {
                            sendBroadcast("1",contentEdit.getText().toString());
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("SendBroadcastPopup", "Callback --> rewardVideoAd has onSkippedVideo");
                    }

                });
                //设置下载监听
                rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Resetting the flag on idle lets the next active download show its toast
                        // again.
                        downloading = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // The flag limits the "downloading" toast to once per active stretch, even
                        // though progress callbacks arrive repeatedly.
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
    private boolean downloading = false;
    /**
     * Used only to build log text: types 0, 1 and 2 get their own labels, and any other value is
     * reported as unknown together with its raw number.
     */
    private String describeRewardType(int rewardVideoAdType) {
        String type = "";
        switch (rewardVideoAdType) {
            case 0:
                type = "普通激励视频，type=" + rewardVideoAdType;
                break;
            case 1:
                type = "Playable激励视频，type=" + rewardVideoAdType;
                break;
            case 2:
                type = "纯Playable，type=" + rewardVideoAdType;
                break;
            default:
                type = "未知类型+type=" + rewardVideoAdType;
                break;
        }
        return type;
    }

    /**
     * 网络调用 sendBroadcast
     */
    private void sendBroadcast(String is_free,String content) {
        // Sends the content and the is_free flag to the server; the callback only reacts when the
        // server returns code 0.
        MainHttpUtil.setBroadcast(content,is_free, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Only the "1" path swaps to the countdown button and starts the service,
                    // whose later "brcountdown" posts keep the label updated; the paid path leaves
                    // the buttons unchanged.
                    if (is_free.equals("1")) {
                        countdownBtn.setVisibility(View.VISIBLE);
                        freePushBtn.setVisibility(View.GONE);
                        //开启广播倒计时
                        getContext().startService(serviceIntent);
                    }
                    ToastHelper.showMessage("发布成功");
                    // The profile request is asynchronous and the sheet is dismissed right after
                    // it starts, so the event later carries whatever text contentEdit holds when
                    // the response arrives.
                    postBroadcastEvent();
                    popup.dismiss();
                } else {
                    // On a non-zero code, the server message is shown and the sheet stays open so
                    // the user can retry.
                    ToastHelper.showMessage(msg);
                }
            }
        });
    }

    /**
     * 传递广播信息到eventbus
     */
    private void postBroadcastEvent() {
        // Runs only on code 0 with at least one entry. The first entry is parsed as the current
        // user's profile to fill the avatar, name, auth and VIP fields of the event.
        CommonHttpUtil.getUserHome(CommonAppConfig.getInstance().getUid(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    UserBean user = JSON.parseObject(info[0], UserBean.class);
                    BroadCastBean bcb = new BroadCastBean();
                    bcb.setUid(CommonAppConfig.getInstance().getUid());
                    bcb.setAvatar(user.getAvatar());
                    bcb.setInfo(contentEdit.getText().toString());
                    bcb.setName(user.getUserNiceName());
                    bcb.setIs_auth(user.getAuth());
                    bcb.setIs_vip(user.getIsvip());
                    // Any subscriber on the default EventBus receives the new broadcast entry.
                    org.greenrobot.eventbus.EventBus.getDefault().post(bcb);
                    Log.e("TAG", "广播发出去了: " + bcb.getName());
                }
            }
        });
    }
}
