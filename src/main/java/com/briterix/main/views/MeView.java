/*
 * Renders and refreshes the signed-in user's "me" page. init finds every view, makes this holder
 * the one click listener for all tappable views, and draws the cached user from CommonAppConfig
 * right away. loadData then fetches fresh base info, and userCallback redraws it through
 * showUserInfo. showUserInfo is the only place that switches the layout between anchor (auth 2)
 * and non-anchor, and it also sets the shared isAnchor flag. onClick dispatches by view id to
 * other screens, the sign-in popups, the agent invite dialog and the do-not-disturb toggle, which
 * stores its flag only after the server accepts it.
 */
package com.briterix.main.views;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.HtmlConfig;
import com.briterix.common.activity.WebViewActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.bean.UserItemBean;
import com.briterix.common.bean.WallBean;
import com.briterix.common.custom.pullzoomview.PullZoomView;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.mmkvDef;
import com.briterix.common.mmkvs;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.GlideCatchUtil;
import com.briterix.common.utils.RouteUtil;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.activity.AnchorManualActivity;
import com.briterix.main.activity.AnchorServiceActivity;
import com.briterix.main.activity.AuthAuditActivity;
import com.briterix.main.activity.AuthIntroduceActivity;
import com.briterix.main.activity.EditProfileActivity;
import com.briterix.main.activity.FansActivity;
import com.briterix.main.activity.FollowActivity;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.activity.MakeFriendSettingActivity;
import com.briterix.main.activity.MyDynamicActivity;
import com.briterix.main.activity.MyPhotoActivity;
import com.briterix.main.activity.MyVideoActivity;
import com.briterix.main.activity.RealAuthActivity;
import com.briterix.main.activity.RealManActivity;
import com.briterix.main.activity.RecordLikeActivity;
import com.briterix.main.activity.RecordScanActivity;
import com.briterix.main.activity.SettingActivity;
import com.briterix.main.activity.UserProfileActivity;
import com.briterix.main.activity.WalletActivity;
import com.briterix.main.activity.WechatSettingActivity;
import com.briterix.main.custom.MainMeGridView;
import com.briterix.main.dialog.AgentDialog;
import com.briterix.main.dialog.signin.Signin7daysDialog;
import com.briterix.main.dialog.signin.SigninDialog;
import com.briterix.main.dialog.signin.SigninSuccessDialog;
import com.briterix.main.http.MainHttpUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Lifecycle callbacks and getLayoutId are overrides from LazyViewHolder, and onClick serves as the
 * shared handler for every view registered in init.
 */
public class MeView extends LazyViewHolder implements View.OnClickListener {

    private PullZoomView pullZoomView;
    private RelativeLayout headerView;
    private ImageView coverImage;
    private View coverView;
    private View noCoverView;
    private ImageView avatarImage;
    private ImageView anchorIcon;
    private TextView nameText;
    private View fillInfoLayout;
    private ImageView sexImage;
    private TextView realManText;
    private GifImageView vipGif;
    private TextView vipText;
    private TextView vipTipsText;
    private TextView idText;
    private TextView followText;
    private TextView fansText;
    private TextView coinText;
    private TextView coinNameText;
    private TextView authTipsText;
    private ProgressBar progressBar;
    private View authLayout;
    private View anchorServiceLayout;
    private View wantMakeFriendLayout;
    private View scoreLayout;
    private View signRow;
    private View signContainer;
    private TextView scoreText;
    private TextView signText;
    private MainMeGridView dynamicGrid;
    private MainMeGridView photoGrid;
    private MainMeGridView videoGrid;
    private MainMeGridView walletGrid;
    private MainMeGridView infoGrid;
    private MainMeGridView realGrid;
    private MainMeGridView wechatGrid;
    private MainMeGridView makeFriendGrid;
    private MainMeGridView scanRecordGrid;
    private MainMeGridView likeRecordGrid;
    private View gridPlaceholder;
    private ImageView disturbSwitch;
    private ImageView chargeGuideImage;
    /**
     * True when the user's auth value is 2. It is set in init and again on every render, and
     * onClick reads it to choose between the anchor and normal level tip pages.
     */
    private boolean isAnchor;
    private View followButton;
    private View coinButton;
    private View fansButton;
    /**
     * Set in onPause and cleared at the end of onResume. A resume therefore triggers a reload only
     * when a pause came before it; the first resume after creation skips the reload.
     */
    private boolean paused;

    public MeView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_me_new;
    }

    @Override
    public void init() {
        pullZoomView = (PullZoomView) findViewById(R.id.pzv);
        // Parallax stays off and zoom starts on; showUserInfo later turns zoom on or off depending
        // on whether the user is an anchor.
        pullZoomView.setIsParallax(false);//设置视差
        pullZoomView.setIsZoomEnable(true);//设置是否放大
        pullZoomView.setSensitive(1.5f);//设置敏感度
        pullZoomView.setZoomTime(500);//设置回弹时间
        headerView = (RelativeLayout) findViewById(R.id.rl_header_view);
        coverImage = (ImageView) findViewById(R.id.iv_cover);
        coverView = findViewById(R.id.fl_cover);
        noCoverView = findViewById(R.id.fl_no_cover);
        avatarImage = (ImageView) findViewById(R.id.avatar);
        anchorIcon = (ImageView) findViewById(R.id.anchor);
        nameText = (TextView) findViewById(R.id.name);
        sexImage = (ImageView) findViewById(R.id.iv_sex);
        realManText = (TextView) findViewById(R.id.real_man);
        vipGif = (GifImageView) findViewById(R.id.vip);
        vipText = (TextView) findViewById(R.id.tv_vip);
        vipTipsText = (TextView) findViewById(R.id.tv_vip_tips);
        idText = (TextView) findViewById(R.id.id_val);
        followText = (TextView) findViewById(R.id.follow);
        fansText = (TextView) findViewById(R.id.fans);
        coinText = (TextView) findViewById(R.id.coin);
        coinNameText = (TextView) findViewById(R.id.coin_name);
        followButton = findViewById(R.id.btn_follow);
        coinButton = findViewById(R.id.btn_coin);
        fansButton = findViewById(R.id.btn_fans);
        chargeGuideImage = (ImageView) findViewById(R.id.iv_charge_guide);
        signContainer = findViewById(R.id.ll_sign);
        // The sign-in block is hidden when the view is built, and none of the render code here
        // makes it visible again.
        signContainer.setVisibility(View.GONE);
        scoreText = (TextView) findViewById(R.id.tv_score);
        signText = (TextView) findViewById(R.id.tv_sign);
        scoreLayout = findViewById(R.id.rl_score);
        signRow = findViewById(R.id.rl_sign);
        authTipsText = (TextView) findViewById(R.id.tv_auth_tips);
        authLayout = findViewById(R.id.ll_auth);
        anchorServiceLayout = findViewById(R.id.ll_anchor_service);
        wantMakeFriendLayout = findViewById(R.id.ll_want_mf);
        fillInfoLayout = findViewById(R.id.ll_fill_info);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        dynamicGrid = (MainMeGridView) findViewById(R.id.mmgv_dynamic);
        photoGrid = (MainMeGridView) findViewById(R.id.mmgv_photo);
        videoGrid = (MainMeGridView) findViewById(R.id.mmgv_video);
        walletGrid = (MainMeGridView) findViewById(R.id.mmgv_wallet);
        infoGrid = (MainMeGridView) findViewById(R.id.mmgv_info);
        realGrid = (MainMeGridView) findViewById(R.id.mmgv_real);
        wechatGrid = (MainMeGridView) findViewById(R.id.mmgv_wechat);
        makeFriendGrid = (MainMeGridView) findViewById(R.id.mmgv_make_friend);
        scanRecordGrid = (MainMeGridView) findViewById(R.id.mmgv_scan_record);
        likeRecordGrid = (MainMeGridView) findViewById(R.id.mmgv_like_record);
        gridPlaceholder = findViewById(R.id.mmgv_placeholder);
        disturbSwitch = (ImageView) findViewById(R.id.switch_disturb);
        // Every tappable view is routed to this class's onClick, which tells them apart by view
        // id, so a new entry needs both a listener here and a branch there.
        realManText.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        followButton.setOnClickListener(this);
        coinButton.setOnClickListener(this);
        fansButton.setOnClickListener(this);
        scoreLayout.setOnClickListener(this);
        signRow.setOnClickListener(this);
        authLayout.setOnClickListener(this);
        anchorServiceLayout.setOnClickListener(this);
        wantMakeFriendLayout.setOnClickListener(this);
        fillInfoLayout.setOnClickListener(this);
        dynamicGrid.setOnClickListener(this);
        photoGrid.setOnClickListener(this);
        videoGrid.setOnClickListener(this);
        walletGrid.setOnClickListener(this);
        infoGrid.setOnClickListener(this);
        realGrid.setOnClickListener(this);
        wechatGrid.setOnClickListener(this);
        makeFriendGrid.setOnClickListener(this);
        scanRecordGrid.setOnClickListener(this);
        likeRecordGrid.setOnClickListener(this);
        disturbSwitch.setOnClickListener(this);
        findViewById(R.id.ll_vip).setOnClickListener(this);
        findViewById(R.id.btn_charge).setOnClickListener(this);
        findViewById(R.id.ll_invite).setOnClickListener(this);
        findViewById(R.id.ll_setting).setOnClickListener(this);
        // Drawing the cached user here fills the page before loadData's network reply arrives.
        // When no user is cached, nothing is drawn until that reply comes back.
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        UserBean userBean = appConfig.getUserBean();
        List<UserItemBean> list = appConfig.getUserItemList();
        if (userBean != null) {
            isAnchor = userBean.getAuth() == 2;
            // The fans entry is only meaningful for anchors, so it is revealed here when the
            // cached user already has auth 2.
            if (isAnchor && fansButton.getVisibility() != View.VISIBLE) {
                fansButton.setVisibility(View.VISIBLE);
                fansButton.setOnClickListener(this);
            }
            showUserInfo(userBean, list);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // The context is checked before the analytics pause call so a detached holder does not
        // pass null.
        if (mContext != null) {
            MobclickAgent.onPause(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens only when the holder reports it is shown and a pause came first, so
        // returning from another screen refreshes counts and status.
        if (isShowed() && paused) {
            loadData();
        }
        paused = false;
        if (mContext != null) {
            MobclickAgent.onResume(mContext);
        }
    }

    @Override
    public void loadData() {
        // The reply is handed to userCallback, which redraws the page from the new bean.
        MainHttpUtil.getBaseInfo(userCallback);
    }

    /**
     * A null bean is ignored, so a failed fetch leaves the previous render on screen. The item
     * list is read fresh from config on every call rather than being captured once.
     */
    private CommonCallback<UserBean> userCallback = new CommonCallback<UserBean>() {
        @Override
        public void callback(UserBean bean) {
            List<UserItemBean> list = CommonAppConfig.getInstance().getUserItemList();
            if (bean != null) {
                showUserInfo(bean, list);
            }
        }
    };

    /**
     * Re-applies every view from the given bean, so calling it repeatedly is harmless and each
     * call fully replaces the previous state. u must be non-null; both callers check for this
     * before calling.
     */
    private void showUserInfo(UserBean u, List<UserItemBean> list) {
        ImgLoader.displayAvatar(mContext, u.getAvatarThumb(), avatarImage);
        List<WallBean> photos = u.getPhotos();
        // The cover uses the first photo's thumbnail. With a null or empty photo list the cover is
        // left untouched and keeps whatever it showed before.
        if (photos != null && u.getPhotos().size() > 0) {
            ImgLoader.display(mContext, u.getPhotos().get(0).getThumb(), coverImage);
        }
        nameText.setText(u.getUserNiceName());
        // A sex value of 1 gets the male icon; any other value, including 0, gets the female icon.
        sexImage.setImageResource(u.getSex() == 1 ? R.mipmap.male : R.mipmap.female);
        idText.setText(StringUtil.contact("ID:", u.getId()));
        followText.setText(StringUtil.toWan(u.getFollows()));
        coinText.setText(u.getCoin());
        coinNameText.setText(CommonAppConfig.getInstance().getCoinName());

        vipGif.setImageResource(u.isVip() ? R.mipmap.vip_k : R.mipmap.vip_w);
        // VIP users see a prefix followed by their end time, and other users see a prompt string.
        // The label and the tip text always share the same colour so they switch together.
        vipTipsText.setText(u.isVip() ? "至" + u.getEndtime() : WordUtil.getString(R.string.me_extra_vip));
        vipText.setTextColor(u.isVip() ? mContext.getResources().getColor(R.color.yellow_90d) : mContext.getResources().getColor(R.color.gray_0b7));
        vipTipsText.setTextColor(u.isVip() ? mContext.getResources().getColor(R.color.yellow_90d) : mContext.getResources().getColor(R.color.gray_0b7));

        // The switch icon follows the locally stored do-not-disturb flag, not a field of the bean.
        disturbSwitch.setImageResource(CommonAppConfig.getInstance().getUserSwitchDisturb() ? R.mipmap.icon_btn_radio_1 : R.mipmap.icon_btn_radio_0);
        // The real-person badge appears only when is_auth_card equals exactly 1, and the real-name
        // grid's subtext follows the same test.
        realManText.setVisibility(u.getIs_auth_card() == 1 ? View.VISIBLE : View.GONE);
        realGrid.setSubText(u.getIs_auth_card() == 1 ? WordUtil.getString(R.string.me_extra_real_yes) : WordUtil.getString(R.string.me_extra_real_no));
        //动态
        String dynamic = u.getDynamic_total() + "";
        // The count is inserted into the format string, and the colour span then covers the first
        // place the count's text appears. For example, a total of 12 gives "12", and the span runs
        // from that index to the index plus 2.
        String dyMsg = String.format(WordUtil.getString(R.string.me_extra_dynamic), dynamic);
        SpannableString msp2 = new SpannableString(dyMsg);
        int starIndex2 = dyMsg.indexOf(dynamic);
        msp2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black3)), starIndex2, starIndex2 + dynamic.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dynamicGrid.setSubText(msp2);
        //资料完善度
        String info = u.getComplete_ratio() + "%";
        String msg = String.format(WordUtil.getString(R.string.me_extra_info_no), info);
        SpannableString msp = new SpannableString(msg);
        int starIndex = msg.indexOf(info);
        msp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black3)), starIndex, starIndex + info.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        infoGrid.setSubText(msp);
        // The fill-in prompt hides only when iscomplete is 1; any other value keeps it visible.
        fillInfoLayout.setVisibility(u.getIscomplete() == 1 ? View.GONE : View.VISIBLE);
        progressBar.setProgress(u.getComplete_ratio());
        int auth = u.getAuth();
        int isAuthCard = u.getIs_auth_card();
        // isAnchor is recomputed from the newest bean so that onClick's level page choice tracks
        // the server state.
        isAnchor = auth == 2;
        // Anchors get a 405dp header with a cover, zoom enabled and a fans count. Everyone else
        // gets a 255dp header without a cover, with the auth entry shown and zoom disabled. The
        // cast assumes the header sits inside a LinearLayout.
        if (auth == 2) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
            params.height = DpUtil.dp2px(405);
            headerView.setLayoutParams(params);
            coverView.setVisibility(View.VISIBLE);
            noCoverView.setVisibility(View.GONE);
            authLayout.setVisibility(View.GONE);
            anchorIcon.setVisibility(View.VISIBLE);
            anchorServiceLayout.setVisibility(View.VISIBLE);
            pullZoomView.setIsZoomEnable(true);//设置是否放大
            if (fansButton.getVisibility() != View.VISIBLE) {
                fansButton.setVisibility(View.VISIBLE);
                fansButton.setOnClickListener(this);
            }
            // The fans count is written only in the anchor branch; in the other branch the button
            // is hidden, so its stale text is never seen.
            fansText.setText(StringUtil.toWan(u.getFans()));
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
            params.height = DpUtil.dp2px(255);
            headerView.setLayoutParams(params);
            coverView.setVisibility(View.GONE);
            noCoverView.setVisibility(View.VISIBLE);
            authLayout.setVisibility(View.VISIBLE);
            anchorIcon.setVisibility(View.GONE);
            anchorServiceLayout.setVisibility(View.GONE);
            pullZoomView.setIsZoomEnable(false);//设置是否放大
            if (fansButton.getVisibility() == View.VISIBLE) {
                fansButton.setVisibility(View.GONE);
            }
        }

        // This branching matches onAuthClick, so the tip shown and the screen opened stay
        // consistent; both must change together. With auth 2, or any auth value not listed, the
        // tip text is left as it was, but the auth entry is hidden for anchors anyway.
        if (auth == 0) {
            if (isAuthCard == 0) {
                authTipsText.setText(R.string.me_extra_auth);
                authTipsText.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (isAuthCard == 1) {
                authTipsText.setText(R.string.me_extra_auth3);
                authTipsText.setTextColor(mContext.getResources().getColor(R.color.green_fa7));
            } else if (isAuthCard >= 2) {
                authTipsText.setText(R.string.me_extra_auth2);
                authTipsText.setTextColor(mContext.getResources().getColor(R.color.green_fa7));
            }
        } else if (auth == 1) {
            authTipsText.setText(R.string.me_extra_auth4);
            authTipsText.setTextColor(mContext.getResources().getColor(R.color.green_fa7));
        } else if (auth == 3) {
            authTipsText.setText(R.string.me_extra_auth5);
            authTipsText.setTextColor(mContext.getResources().getColor(R.color.red2));
        }
        // An age of 18 or more shows the make-friend grid. Younger users see a placeholder in its
        // slot, so an age of 17 shows the placeholder.
        if (u.getAge() >= 18) {
            makeFriendGrid.setVisibility(View.VISIBLE);
            gridPlaceholder.setVisibility(View.GONE);
        } else {
            makeFriendGrid.setVisibility(View.GONE);
            gridPlaceholder.setVisibility(View.VISIBLE);
        }
        // The charge guide follows a config flag that onClick clears when the coin or charge entry
        // is tapped. The image itself hides only on the next render.
        boolean chargeGuide = CommonAppConfig.getInstance().getChargeGuide();
        chargeGuideImage.setVisibility(chargeGuide ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the user's agent info before opening the invite dialog. A reply with code 0 and at
     * least one info entry passes the first entry, parsed as JSON. Any other reply opens the
     * dialog with no data, and an error opens nothing.
     */
    private void requestAgent() {
        MainHttpUtil.checkAgent(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    showAgentDialog(obj);
                } else {
                    showAgentDialog(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * A null object gives an empty code, so the dialog opens either with the server's "code" value
     * or with an empty one.
     */
    private void showAgentDialog(JSONObject obj) {
        String curCode = "";
        if (obj == null) {
            curCode = "";
        } else {
            curCode = obj.getString("code");
        }
        AgentDialog fragment = new AgentDialog();
        fragment.setCode(curCode);
        fragment.setCancelable(true);
        // The dialog is shown after a 200 ms delay, and only when the context is a MainActivity,
        // because the fragment manager comes from that activity. With any other context the dialog
        // is quietly never shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) mContext;
                    fragment.show(mainActivity.getSupportFragmentManager(), "AgentDialogFragment");
                }
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtil.canClick rejects are dropped before any dispatch, which keeps rapid
        // taps from opening a screen twice.
        if (!ClickUtil.canClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.avatar) {
            mContext.startActivity(new Intent(mContext, EditProfileActivity.class));
        } else if (i == R.id.btn_follow) {
            FollowActivity.forward(mContext, CommonAppConfig.getInstance().getUid());

        } else if (i == R.id.btn_fans) {
            FansActivity.forward(mContext, CommonAppConfig.getInstance().getUid());

        } else if (i == R.id.btn_coin || i == R.id.btn_charge) {
            // Clearing the charge guide flag here means the next showUserInfo hides the guide
            // image. Both the coin and charge entries then route to the coin page with the same
            // arguments.
            CommonAppConfig.getInstance().setChargeGuide(false);
            RouteUtil.forwardMyCoin("", "3");
        } else if (i == R.id.level) {
            WebViewActivity.forward(mContext, isAnchor ? HtmlConfig.LEVEL_ANCHOR_TIP : HtmlConfig.LEVEL_TIP);
        } else if (i == R.id.ll_vip || i == R.id.ll_want_mf) {
            RouteUtil.forwardVip();
        } else if (i == R.id.rl_score) {
            ToastUtil.show("TODO");
        } else if (i == R.id.rl_sign) {
            // The sign-in popup cannot be closed by back or an outside touch, so the user must
            // finish it. Its callback shows the success popup for true and the seven-day popup for
            // false, and both of those can be dismissed.
            new XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new SigninDialog(mContext, new CommonCallback<Boolean>() {
                        @Override
                        public void callback(Boolean bean) {
                            if (bean) {
                                new XPopup.Builder(mContext)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(new SigninSuccessDialog(mContext, null))
                                        .show();
                            } else {
                                new XPopup.Builder(mContext)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(new Signin7daysDialog(mContext, null))
                                        .show();
                            }
                        }
                    }))
                    .show();
        } else if (i == R.id.ll_auth) {
            // The screen that opens depends on the cached user's auth state; see onAuthClick.
            onAuthClick();
        } else if (i == R.id.ll_anchor_service) {
            mContext.startActivity(new Intent(mContext, AnchorServiceActivity.class));
        } else if (i == R.id.mmgv_dynamic) {
            MyDynamicActivity.forward(mContext);
        } else if (i == R.id.mmgv_photo) {
            mContext.startActivity(new Intent(mContext, MyPhotoActivity.class));
        } else if (i == R.id.mmgv_video) {
            mContext.startActivity(new Intent(mContext, MyVideoActivity.class));
        } else if (i == R.id.mmgv_wallet) {
            mContext.startActivity(new Intent(mContext, WalletActivity.class));
        } else if (i == R.id.mmgv_info || i == R.id.ll_fill_info) {
            UserProfileActivity.start(mContext);
        } else if (i == R.id.mmgv_real) {
            mContext.startActivity(new Intent(mContext, RealManActivity.class));
        } else if (i == R.id.mmgv_wechat) {
            mContext.startActivity(new Intent(mContext, WechatSettingActivity.class));
        } else if (i == R.id.mmgv_make_friend) {
            mContext.startActivity(new Intent(mContext, MakeFriendSettingActivity.class));
        } else if (i == R.id.mmgv_scan_record) {
            mContext.startActivity(new Intent(mContext, RecordScanActivity.class));
        } else if (i == R.id.mmgv_like_record) {
            mContext.startActivity(new Intent(mContext, RecordLikeActivity.class));
        } else if (i == R.id.ll_setting) {
            mContext.startActivity(new Intent(mContext, SettingActivity.class));
        } else if (i == R.id.ll_invite) {
            // The invite entry waits for the agent request to finish before any dialog appears.
            requestAgent();
        } else if (i == R.id.switch_disturb) {
            // Turning do-not-disturb on requires confirmation, while turning it off happens at
            // once. In both cases the icon changes immediately, but the stored flag changes only
            // when the server returns code 0. showUserInfo later redraws the icon from that stored
            // flag.
            boolean open = CommonAppConfig.getInstance().getUserSwitchDisturb();
            if (!open) {
                new XPopup.Builder(mContext)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asConfirm("勿扰模式", "打开勿扰模式后23:00~08:00将不能接收到语音连麦，确认开启？", "暂不", "开启",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        disturbSwitch.setImageResource(R.mipmap.icon_btn_radio_1);
                                        setDisturb(true);
                                    }
                                },
                                null, false)
                        .show();

            } else {
                disturbSwitch.setImageResource(R.mipmap.icon_btn_radio_0);
                setDisturb(false);
            }
        }

    }

    /**
     * 实名认证
     */
    private void onAuthClick() {
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        int auth = u.getAuth();
        int isAuthCard = u.getIs_auth_card();
        if (auth == 0) {
            if (isAuthCard == 0) {
                mContext.startActivity(new Intent(mContext, AnchorManualActivity.class));
            } else if (isAuthCard == 1) {
                mContext.startActivity(new Intent(mContext, AuthIntroduceActivity.class));
            } else if (isAuthCard >= 2) {
                mContext.startActivity(new Intent(mContext, RealAuthActivity.class));
            }
        } else if (auth == 1) {
            mContext.startActivity(new Intent(mContext, AuthAuditActivity.class));
        } else if (auth == 3) {
            mContext.startActivity(new Intent(mContext, AuthIntroduceActivity.class));
        }
    }

    /**
     * The server's message is toasted whatever the result code, but the local flag is saved only
     * when the code is 0.
     */
    private void setDisturb(boolean open) {
        MainHttpUtil.setDisturbSwitch(open, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    CommonAppConfig.getInstance().setUserSwitchDisturb(open);
                }
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending base-info and disturb requests are cancelled by their tag names so their
        // callbacks do not touch views after destroy.
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("setDisturbSwitch");
    }

    /**
     * 切换服务器环境，切换后清空缓存并结束进程
     */
    private void showServerDialog() {
        // The list indices line up with localUrlNames, so entry 0 is the live host and entry 1 is
        // the test host.
        final String url = mmkvs.getBaseUrl();
        final ArrayList<String> localUrls = new ArrayList<>();
        localUrls.add(CommonAppConfig.HOST);
        localUrls.add(CommonAppConfig.HOST_TEST);
        String[] localUrlNames = {"线上环境", "测试环境"};
        int selPos = 0;
        // Preselects the entry matching the current base URL, or entry 0 when none matches. If the
        // stored URL equals HOST_TEST, selPos becomes 1.
        for (int index = 0; index < localUrls.size(); index++) {
            if (url.equals(localUrls.get(index))) {
                selPos = index;
                break;
            }
        }
        new XPopup.Builder(mContext)
                .asCenterList("选择环境", localUrlNames,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Storage is wiped first and the new base URL written afterwards,
                                // so the chosen host survives the clearAll. The process is then
                                // killed so the next launch starts fresh against that host.
                                mmkvDef.INSTANCE.getMmk().clearAll();
                                GlideCatchUtil.cleanSharedPreference(mContext);
                                mmkvs.setBaseUrl(localUrls.get(position));
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        })
                .setCheckedPosition(selPos)
                .show();
    }


}
