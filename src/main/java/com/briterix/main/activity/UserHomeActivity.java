/*
 * Shows a profile screen for the user whose id arrives in the "toUid" extra, laid out as two
 * vertical pages whose holders are built the first time each page is shown. An optional "userBean"
 * JSON extra is cached both raw and as a UserBean; the message, gift, call and more buttons routed
 * through userHomeClick do nothing until that cache is filled. Follow and block events from the
 * event bus keep the pages and cached bean in step, and gift messages sent by the current user to
 * this user play an animation while the screen is resumed. onDestroy unregisters from the event
 * bus and releases the helpers created along the way.
 */
package com.briterix.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.bean.ChatReceiveGiftBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.VerticalViewPager;
import com.briterix.common.event.BlackEvent;
import com.briterix.common.event.FollowEvent;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.presenter.GiftAnimViewHolder;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.ProcessResultUtil;
import com.briterix.common.utils.RouteUtil;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.dynamic.activity.AbsDynamicActivity;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.im.dialog.ChatGiftDialogFragment;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.views.UserDetailHolder;
import com.briterix.main.views.UserHeaderHolder;
import com.briterix.one.chatview.LazyLoadHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页
 */
public class UserHomeActivity extends AbsDynamicActivity implements ChatGiftDialogFragment.OnCoinListener {

    /**
     * Sizes both the container list and the holder array; showPage builds holders only for indexes
     * 0 and 1, so a larger count would leave the extra pages empty.
     */
    private static final int PAGE_COUNT = 2;
    /**
     * One full-size FrameLayout per page, handed to the adapter; each holder attaches its own view
     * into the container at its index.
     */
    private List<FrameLayout> pageContainers;
    private VerticalViewPager viewPager;
    private UserHeaderHolder infoPage;
    private UserDetailHolder detailPage;
    /**
     * Holder per page index, null until showPage first runs for that index; a non-null entry means
     * later visits only reload data.
     */
    private LazyLoadHolder[] pageHolders;
    private String toUid;
    /**
     * startCall reads the isdisturb, isvideo and isvoice flags and the price fields straight from
     * this raw object, while the other actions use the typed userBean copy.
     */
    private JSONObject userJson;
    private UserBean userBean;
    private ChatSender callHelper;
    private ProcessResultUtil permissionHelper;
    private GiftAnimViewHolder giftAnimHolder;
    private ViewGroup rootView;
    /**
     * Set in onPause and cleared in onResume; onImMessageBean drops gift animations while it is
     * true.
     */
    private boolean paused;
    /**
     * Inflated once and reused, so its price text is set only at first inflation.
     */
    private View chooseCallView;
    /**
     * A new window is created on each showCallPopup call; it is dismissed by the popup's buttons
     * and in onDestroy.
     */
    private PopupWindow callPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_home;
    }

    @Override
    protected void main() {
        super.main();
        // Anchor for the call popup and parent for the gift animation view.
        rootView = (ViewGroup) findViewById(R.id.root);
        Intent intent = getIntent();
        toUid = intent.getStringExtra("toUid");
        // Without a target uid the method returns before the pager is filled or the event bus
        // registered, so no page is ever built.
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        permissionHelper = new ProcessResultUtil(this);
        pageContainers = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout view = new FrameLayout(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            pageContainers.add(view);
        }

        viewPager = (VerticalViewPager) findViewById(R.id.vertical_viewPager);
        // With two pages, a limit of 1 keeps both containers attached once created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new ViewPagerAdapter(pageContainers));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Tells the header page whether it is hidden and the detail page whether it is
            // showing, then builds or reloads the page; swiping to 1 hides the header, marks the
            // detail page shown and creates UserDetailHolder on the first visit.
            @Override
            public void onPageSelected(int position) {
                if (infoPage != null) {
                    infoPage.setPageHidden(position != 0);
                }
                if (detailPage != null) {
                    detailPage.setShowed(position == 1);
                }
                showPage(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Created only after the uid check; showPage returns early while it is still null.
        pageHolders = new LazyLoadHolder[PAGE_COUNT];

        // Registered only once a uid is known; onDestroy unregisters.
        EventBus.getDefault().register(this);

        String userBeanString = intent.getStringExtra("userBean");
        // With user JSON, setUserJson caches it and shows the current page; otherwise the page is
        // shown with only the uid and userJson and userBean stay null.
        if (!TextUtils.isEmpty(userBeanString)) {
            setUserJson(JSON.parseObject(userBeanString));
        } else {
            showPage(viewPager.getCurrentItem());
        }
    }

    /**
     * Creates the holder on the first call for an index, adds it to its container and ties it to
     * the activity lifecycle, then calls loadData on every call; a first call with 0 creates
     * UserHeaderHolder, a later return to 0 only reloads.
     */
    private void showPage(int position) {
        if (pageHolders == null) {
            return;
        }
        LazyLoadHolder holder = pageHolders[position];
        if (holder == null) {
            // Guards against an index with no matching container.
            if (pageContainers == null || position >= pageContainers.size()) {
                return;
            }
            FrameLayout parent = pageContainers.get(position);
            if (parent == null) {
                return;
            }
            if (position == 0) {
                infoPage = new UserHeaderHolder(mContext, parent, toUid);
                holder = infoPage;
            } else if (position == 1) {
                detailPage = new UserDetailHolder(mContext, parent, toUid);
                holder = detailPage;
            }
            // Indexes other than 0 and 1 get no holder and stay blank.
            if (holder == null) {
                return;
            }
            pageHolders[position] = holder;
            holder.addToParent();
            holder.subscribeActivityLifeCycle();
        }
        if (holder != null) {
            holder.loadData();
        }
    }

    /**
     * A null argument is ignored and keeps any earlier values; otherwise both caches are replaced
     * and the current page is run through showPage again.
     */
    private void setUserJson(JSONObject userJson) {
        if (userJson == null) {
            return;
        }
        this.userJson = userJson;
        userBean = JSON.toJavaObject(userJson, UserBean.class);
        if (viewPager != null) {
            showPage(viewPager.getCurrentItem());
        }
    }

    /**
     * Null until setUserJson has received a non-null object.
     */
    public JSONObject getUserJson() {
        return userJson;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * Dispatches on the clicked view's id; ids not listed are ignored.
     */
    public void userHomeClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_msg) {//私信
            openChat();
        } else if (id == R.id.btn_follow) {//点击关注
            followUser();
        } else if (id == R.id.btn_gift) {//送礼物
            showGiftDialog();
        } else if (id == R.id.btn_chat) {
            requestCallPermission();
        } else if (id == R.id.btn_more) {
            showMoreDialog();
        }
    }

    /**
     * The call continues only when the callback reports true for the whole set: storage, camera,
     * microphone and phone state.
     */
    private void requestCallPermission() {
        permissionHelper.requestPermissions(
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE
                }
                , new CommonCallback<Boolean>() {
                    @Override
                    public void callback(Boolean result) {
                        if (result) {
                            startCall();
                        }
                    }
                });
    }

    private void startCall() {
        if (userJson == null) {
            return;
        }
        // A do-not-disturb flag of 1 stops the call before either call mode is checked.
        if (userJson.getIntValue("isdisturb") == 1) {
            ToastUtil.show(R.string.user_home_disturb);
            return;
        }
        // Both flags 1 open the chooser popup, only video sends callType 1, only voice sends 2,
        // neither shows a toast; isvideo=1 with isvoice=0 sends a video invite directly.
        final boolean videoOpen = userJson.getIntValue("isvideo") == 1;
        final boolean voiceOpen = userJson.getIntValue("isvoice") == 1;
        if (videoOpen && voiceOpen) {
            String coinName = CommonAppConfig.getInstance().getCoinName();
            // Each price is joined with the configured coin name via StringUtil.contact before
            // display.
            showCallPopup(
                    StringUtil.contact(userJson.getString("video_value"), coinName),
                    StringUtil.contact(userJson.getString("voice_value"), coinName));

        } else if (videoOpen) {
            requestCall(1);
        } else if (voiceOpen) {
            requestCall(2);
        } else {
            ToastUtil.show(R.string.user_home_close_all);
        }
    }

    private void showCallPopup(String videoPrice, String voicePrice) {
        if (chooseCallView == null) {
            chooseCallView = LayoutInflater.from(mContext).inflate(R.layout.view_user_home_choose_call, null, false);
            TextView priceVideo = (TextView) chooseCallView.findViewById(R.id.price_video);
            TextView priceVoice = (TextView) chooseCallView.findViewById(R.id.price_voice);
            priceVideo.setText(String.format(WordUtil.getString(R.string.user_home_price_video), videoPrice));
            priceVoice.setText(String.format(WordUtil.getString(R.string.user_home_price_voice), voicePrice));
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // The cancel button matches neither id and only dismisses the popup.
                    if (id == R.id.btn_video) {
                        requestCall(1);
                    } else if (id == R.id.btn_voice) {
                        requestCall(2);
                    }
                    if (callPopup != null) {
                        callPopup.dismiss();
                    }
                }
            };
            chooseCallView.findViewById(R.id.btn_video).setOnClickListener(clickListener);
            chooseCallView.findViewById(R.id.btn_voice).setOnClickListener(clickListener);
            chooseCallView.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
        }

        // A focusable window with a background drawable and outside touch enabled is dismissed by
        // tapping outside it.
        callPopup = new PopupWindow(chooseCallView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        callPopup.setBackgroundDrawable(new ColorDrawable());
        callPopup.setOutsideTouchable(true);
        callPopup.setAnimationStyle(R.style.bottomToTopAnim);
        callPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void openChat() {
        // Both caches must be set, since the chat screen is given follow and block state from the
        // bean.
        if (userJson == null || userBean == null) {
            return;
        }
        ChatRoomActivity.start(mContext, userBean,userBean.isFollowing(),userBean.isBlacking(),true,true);
    }

    private void showGiftDialog() {
        if (userBean == null) {
            return;
        }
        ChatGiftDialogFragment fragment = new ChatGiftDialogFragment();
        Bundle bundle = new Bundle();
        // The recipient is passed as liveUid with session id "0"; this activity is the listener so
        // onCoinClick can open the coin page.
        bundle.putString("liveUid", userBean.getId());
        bundle.putString("chatSessionId", "0");
        fragment.setArguments(bundle);
        fragment.setGiftListener(this);
        fragment.show(getSupportFragmentManager(), "ChatGiftDialogFragment");
    }

    /**
     * 关注
     */
    private void followUser() {
        // No callback is passed; the pages change follow state only through onFollowEvent.
        CommonHttpUtil.setAttention(toUid, null);
    }

    private void showMoreDialog() {
        if (userBean == null) {
            return;
        }
        // The first label reflects the cached block state; both labels lead to the same setBlack
        // request, and report opens the report screen for this uid.
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                userBean.isBlacking() ? R.string.black_ing : R.string.black,
                R.string.report,
        }, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.black_ing || tag == R.string.black) {

                    CommonHttpUtil.setBlack(toUid);

                } else if (tag == R.string.report) {
                    RouteUtil.forwardUserReport(toUid);
                }
            }
        });
    }

    /**
     * An isAttention of 1 means followed; any other value is shown as not followed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        // Applied only for the user on this screen, to both pages and the cached bean, so they
        // stay in step.
        if (TextUtils.isEmpty(toUid) || !toUid.equals(e.getToUid())) {
            return;
        }
        if (infoPage != null) {
            infoPage.setFollowState(e.getIsAttention() == 1);
        }
        if (detailPage != null) {
            detailPage.setFollowState(e.getIsAttention() == 1);
        }
        if (userBean != null) {
            userBean.setAttent(e.getIsAttention());
        }
    }

    /**
     * Only the cached bean is updated, so the next more dialog label and chat launch reflect the
     * new block state; the pages are not told.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackEvent(BlackEvent e) {
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        if (toUid.equals(e.getToUid())) {
            if (userBean != null) {
                userBean.setIsblack(e.getIsBlack());
            }
        }
    }


    /**
     * 请求与主播通话
     */
    private void requestCall(int callType) {
        // callType 1 is video and 2 is voice, as chosen in startCall; the sender is created on
        // first use, reused after, and released in onDestroy.
        if (userBean == null) {
            return;
        }
        if (callHelper == null) {
            callHelper = new ChatSender(mContext);
        }
        callHelper.sendCallInvite(toUid, callType, userBean,"1");

    }

    /**
     * 自己发给对方的礼物消息，显示礼物动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessageBean(ImMessageBean bean) {
        // Checks run in order: screen resumed, message sent by self, recipient matches this
        // screen, gift data present.
        if (paused) {
            return;
        }
        if (!bean.isFromSelf()) {
            return;
        }
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        if (toUid.equals(bean.getUid())) {
            ChatReceiveGiftBean giftBean = bean.getGiftBean();
            if (giftBean == null) {
                return;
            }
            showGiftAnim(bean.getGiftBean());
        }
    }


    /**
     * 显示礼物动画
     */
    public void showGiftAnim(ChatReceiveGiftBean bean) {
        // Created and attached to rootView on the first gift, then reused for later ones.
        if (giftAnimHolder == null) {
            giftAnimHolder = new GiftAnimViewHolder(mContext, rootView);
            giftAnimHolder.addToParent();
        }
        giftAnimHolder.showGiftAnim(bean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed while the window still exists, then the bus is unregistered, the
        // pending "setBlack" request cancelled by tag and each helper released before
        // super.onDestroy.
        if (callPopup != null && callPopup.isShowing()) {
            callPopup.dismiss();
        }
        callPopup = null;
        EventBus.getDefault().unregister(this);
        CommonHttpUtil.cancel("setBlack");
        if (callHelper != null) {
            callHelper.release();
        }
        callHelper = null;
        if (permissionHelper != null) {
            permissionHelper.release();
        }
        permissionHelper = null;
        if (giftAnimHolder != null) {
            giftAnimHolder.release();
        }
        giftAnimHolder = null;
        super.onDestroy();
    }

    @Override
    public void onCoinClick() {
        // Both arguments are passed as empty strings.
        RouteUtil.forwardMyCoin("","");
    }

    @Override
    public void onBackPressed() {
        // Back first closes the sliding panel from the base activity; default handling runs only
        // when it is already closed.
        if (isSlidingOpen()) {
            closeSliding();
        } else {
            super.onBackPressed();
        }
    }
}
