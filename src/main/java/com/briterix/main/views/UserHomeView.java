/*
 * Profile screen for another user, built from a collapsing header holder, a summary block filled
 * from the passed UserBean, a horizontal list of approved live service cards, and four tabs for
 * detail, video, album and active pages. init finds the views, builds the header holder once,
 * creates four empty page frames and binds the tab indicator to the ViewPager, then registers with
 * EventBus. loadData fills the summary, loads the current tab and fetches the service cards.
 * showPage creates each tab's holder on first selection and reloads it on every selection.
 * Scrolling the app bar fades in the title bar and pauses or resumes the header.
 */
package com.briterix.main.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.event.FollowEvent;
import com.briterix.common.event.HomeHeadClickEvent;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.CommonIconUtil;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.Tip;
import com.briterix.common.utils.WordUtil;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.adapter.ServiceCardAdapter;
import com.briterix.main.bean.ServiceCard;
import com.briterix.main.callback.PositionListener;
import com.briterix.main.dialog.HomeHeadDialog;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.chatview.LazyLoadHolder;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomeView extends LazyViewHolder implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Number of tabs. It sizes pageHolders and pageContainers and must match the four CHANNELS
     * titles and the positions handled in showPage.
     */
    private final static int PAGE_COUNT = 4;
    private Drawable followDrawable;
    private Drawable unfollowDrawable;
    /**
     * Holders indexed by tab position. An entry stays null until that tab is first shown.
     */
    private LazyLoadHolder[] pageHolders;
    private UserDetailPage detailPage;
    private VideoPage videoPage;
    private AlbumPage albumPage;
    private ActivePage activePage;
    private ImageView followButton;
    private TextView nameView;
    private TextView idView;
    private TextView fans;
    private TextView city;
    private ImageView sex;
    private ImageView levelAnchor;
    private View vipBadge;
    private TextView priceVideoView;
    private TextView priceVoiceView;
    private ImageView onlineIcon;
    private ImageView btnChat;
    private AppBarLayout appBarLayout;
    private ViewPager viewPager;
    private FrameLayout headFrame;
    private TextView titleView;
    private LinearLayout titleBar;
    /**
     * Last title bar alpha set by onOffsetChanged, kept within 0..1. It is compared so that
     * setAlpha runs only when the value changes.
     */
    private float headAlpha;
    private List<FrameLayout> pageContainers;
    private MagicIndicator indicator;
    private RecyclerView serviceRecycler;
    private ServiceCardAdapter serviceAdapter;

    private UserHeaderHolder headerHolder;
    /**
     * collapsed and expanded record which end of the fade was last handled. Pausing or resuming
     * the header then runs once per crossing instead of on every offset callback.
     */
    private boolean collapsed;
    private boolean expanded;
    /**
     * Set while the head dialog is showing, so repeated head-click events don't open a second one.
     */
    private boolean dialogShown;

    private String toUid;
    private UserBean userBean;

    /**
     * Created on the first openChat call and reused afterwards.
     */
    private ChatSender messageSender;

    public UserHomeView(Context context, ViewGroup parentView, String toUid, UserBean userBean) {
        super(context, parentView, toUid, userBean);
    }

    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
        toUid = (String) args[0];
        userBean = (UserBean) args[1];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home;
    }

    @Override
    public void init() {
        followDrawable = ContextCompat.getDrawable(mContext, R.mipmap.o_user_btn_follow_2_0);
        unfollowDrawable = ContextCompat.getDrawable(mContext, R.mipmap.o_user_btn_follow_2_1);
        followButton = (ImageView) findViewById(R.id.btn_follow);
        nameView = (TextView) findViewById(R.id.name);
        idView = (TextView) findViewById(R.id.id_val);
        fans = (TextView) findViewById(R.id.fans);
        city = (TextView) findViewById(R.id.city);
        sex = (ImageView) findViewById(R.id.sex);
        levelAnchor = (ImageView) findViewById(R.id.level_anchor);
        vipBadge = findViewById(R.id.vip);
        priceVideoView = (TextView) findViewById(R.id.price_video);
        priceVoiceView = (TextView) findViewById(R.id.price_voice);
        onlineIcon = (ImageView) findViewById(R.id.on_line);
        btnChat = (ImageView) findViewById(R.id.btn_chat);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        headFrame = (FrameLayout) findViewById(R.id.fl_head);
        titleView = (TextView) findViewById(R.id.titleView);
        titleBar = (LinearLayout) findViewById(R.id.ll_title);

        serviceRecycler = (RecyclerView) findViewById(R.id.service_recycler);
        serviceRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Reads userBean's avatar here, so the view needs a non-null bean by the time init runs.
        serviceAdapter = new ServiceCardAdapter(this, userBean.getAvatar());
        serviceRecycler.setAdapter(serviceAdapter);
        serviceAdapter.setCallOnClickListener(new PositionListener<ServiceCard>() {
            @Override
            public void onPositionChanged(ServiceCard bean, int position) {
                // Opens a chat with this profile's user, passing 2 as enterRoom together with the
                // tapped card's live service id.
                openChat(UserHomeView.this.toUid, 2, bean.getLive_service_id());
            }
        });

        // The null check keeps the header holder from being built twice. release clears it, so a
        // later init would build a new one.
        if (headerHolder == null) {
            headerHolder = new UserHeaderHolder(mContext, headFrame, toUid);
            headerHolder.addToParent();
            headerHolder.subscribeActivityLifeCycle();
            headerHolder.loadData();
        }
        // A limit of 3 keeps all four page frames attached once created, so switching tabs does
        // not tear pages down.
        viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        pageHolders = new LazyLoadHolder[PAGE_COUNT];
        pageContainers = new ArrayList<>();
        FrameLayout frameLayout;
        // Only empty frames are made here. The page holders inside them are created lazily by
        // showPage.
        for (int i = 0; i < PAGE_COUNT; i++) {
            frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageContainers.add(frameLayout);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pageContainers));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        // Title order must follow showPage's positions: 0 detail, 1 video, 2 album, 3 active.
        final String[] CHANNELS = new String[]{
                WordUtil.getString(R.string.user_detail),
                WordUtil.getString(R.string.video),
                WordUtil.getString(R.string.alumb),
                WordUtil.getString(R.string.active)
        };

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray1));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.textColor));
                colorTransitionPagerTitleView.setText(CHANNELS[index]);
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(14));
                indicator.setLineHeight(DpUtil.dp2px(2));
                indicator.setRoundRadius(DpUtil.dp2px(1));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour that only reports a 35dp width. It serves as an invisible
        // spacer between tab titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DpUtil.dp2px(35);
            }
        });
        // Keeps the indicator line and title colours in step with ViewPager scrolling and
        // selection.
        ViewPagerHelper.bind(indicator, viewPager);

        // This registration is undone in onDestroy. The @Subscribe methods below receive events
        // only while it is in place.
        EventBus.getDefault().register(this);
    }

    private void showPage(int position) {
        if (pageHolders == null) {
            return;
        }
        // The first visit to a tab builds its holder, attaches it to the tab's frame and hooks it
        // to the activity lifecycle. Every visit then calls loadData, so reselecting a tab reloads
        // it. A position with no matching branch leaves vh null and returns without caching
        // anything.
        LazyLoadHolder vh = pageHolders[position];
        if (vh == null) {
            if (pageContainers == null || position >= pageContainers.size()) {
                return;
            }
            FrameLayout frameLayout = pageContainers.get(position);
            if (frameLayout == null) {
                return;
            }
            if (position == 0) {
                detailPage = new UserDetailPage(mContext, frameLayout, toUid);
                vh = detailPage;
            } else if (position == 1) {
                videoPage = new VideoPage(mContext, frameLayout, toUid);
                vh = videoPage;
            } else if (position == 2) {
                albumPage = new AlbumPage(mContext, frameLayout, toUid);
                vh = albumPage;
            } else if (position == 3) {
                activePage = new ActivePage(mContext, frameLayout, toUid, DpUtil.dp2px(106), DpUtil.dp2px(50));
                vh = activePage;
            }
            if (vh == null) {
                return;
            }
            pageHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        vh.loadData();
    }


    @Override
    public void loadData() {
        // Nothing loads without a target uid, neither the pages, the summary nor the service list.
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        if (viewPager != null) {
            // onPageSelected does not fire for the page shown initially, so the current tab is
            // loaded here.
            showPage(viewPager.getCurrentItem());
        }
        UserBean u = userBean;
        if (u != null) {
            if (nameView != null) {
                nameView.setText(u.getUserNiceName());
            }
            if (titleView != null) {
                titleView.setText(userBean.getUserNiceName());
            }
            if (idView != null) {
                idView.setText(StringUtil.contact("ID:", userBean.getId()));
            }
            if (fans != null) {
                fans.setText(String.format(WordUtil.getString(R.string.user_home_fans), userBean.getFans()));
            }
            CommonAppConfig appConfig = CommonAppConfig.getInstance();
            String coinName = appConfig.getCoinName();
            boolean videoEnable = userBean.getIsvideo() == 1;
            boolean voiceEnable = userBean.getIsvoice() == 1;
            if (btnChat != null) {

                // The chat icon changes only when exactly one mode is on. isvideo 0 with isvoice 1
                // gives the voice icon, and the reverse gives the video icon. With both on or both
                // off the layout's image stays.
                if (!videoEnable && voiceEnable) {
                    btnChat.setImageResource(R.mipmap.o_user_btn_chat_voice);
                } else if (!voiceEnable && videoEnable) {
                    btnChat.setImageResource(R.mipmap.o_user_btn_chat_video);
                }

            }
            if (priceVideoView != null) {
                if (videoEnable) {
                    // The price is joined with the app's coin name and inserted into the format
                    // string. A disabled mode shows the closed text instead.
                    priceVideoView.setText(String.format(WordUtil.getString(R.string.user_home_video_price), StringUtil.contact(userBean.getVideoPrice(), coinName)));
                } else {
                    priceVideoView.setText(R.string.user_home_price_close_video);
                }
            }
            if (priceVoiceView != null) {
                if (voiceEnable) {
                    priceVoiceView.setText(String.format(WordUtil.getString(R.string.user_home_voice_price), StringUtil.contact(userBean.getVoicePrice(), coinName)));
                } else {
                    priceVoiceView.setText(R.string.user_home_price_close_voice);
                }
            }
            if (city != null) {
                city.setText(userBean.getCity());
            }
            if (sex != null) {
                sex.setImageResource(CommonIconUtil.getSexIcon(userBean.getSex()));
            }
            if (levelAnchor != null) {
                LevelBean anchorLevelBean = appConfig.getAnchorLevel(userBean.getLevelAnchor());
                if (anchorLevelBean != null) {
                    ImgLoader.display(mContext, anchorLevelBean.getThumb(), levelAnchor);
                }
            }
            if (vipBadge != null) {
                if (userBean.getIsvip() == 1) {
                    if (vipBadge.getVisibility() != View.VISIBLE) {
                        vipBadge.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (vipBadge.getVisibility() != View.GONE) {
                        vipBadge.setVisibility(View.GONE);
                    }
                }
            }
            if (onlineIcon != null) {
                onlineIcon.setImageResource(CommonIconUtil.getOnLineIcon2(userBean.getOnLineStatus()));
            }
            // A getAttent2() value of 1 is treated as following.
            setFollowState(userBean.getAttent2() == 1);
        }

        // Fetched on every loadData call, whether or not a UserBean was supplied.
        MainHttpUtil.getLiveServices(1, toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0){
                    serviceRecycler.setVisibility(View.VISIBLE);
                    // Arrays.toString joins the strings as "[a, b]", which parses as a JSON array
                    // when each element is a JSON object text.
                    List<ServiceCard> serviceCards = JSON.parseArray(Arrays.toString(info), ServiceCard.class);

                    List<ServiceCard> newServiceCards = new ArrayList<>();
                    newServiceCards.clear();
                    // 只显示审核通过的服务
                    for (ServiceCard serviceData : serviceCards) {
                        if (serviceData.getReview().equals("1")){
                            newServiceCards.add(serviceData);
                        }
                    }
                    // If no card passes the review filter, the list is hidden and the adapter is
                    // left untouched.
                    if (!newServiceCards.isEmpty()){
                        serviceAdapter.setList(newServiceCards);
                    }else {
                        serviceRecycler.setVisibility(View.GONE);
                    }

                }else {
                    // Any non-zero code shows the server message and hides the card list.
                    Tip.show(msg);
                    serviceRecycler.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Only stores the uid, so loadData must run afterwards. The header and any pages already
     * created keep the uid they were built with.
     */
    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops EventBus events from reaching the view while it is being
        // released.
        EventBus.getDefault().unregister(this);
        release();
        super.onDestroy();
    }

    @Override
    public void release() {
        // Detaches the header holder and drops the reference, so init would create a fresh one.
        if (headerHolder != null) {
            headerHolder.removeFromParent();
        }
        headerHolder = null;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is 0 when the app bar is fully expanded and -totalScrollRange when fully collapsed.
        // With a range of 400, i = -100 gives 0.25, doubled to 0.5. i = -200 gives 1, and anything
        // further is clamped to 1.
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        // 标题栏在折叠到一半时完全显示
        float alpha = ((float) (i * -1) / totalScrollRange);
        alpha = alpha * 2;
        if (alpha >= 1) {
            alpha = 1;
        }
        if (headAlpha != alpha) {
            headAlpha = alpha;
            titleBar.setAlpha(alpha);
        }
        Log.e("eee", "" + "onOffsetChanged: " + headAlpha + "--" + collapsed + "--" + expanded);
        // A fully visible title means the header has scrolled away, so the header is paused once.
        // Back at alpha 0 it resumes, but only if its currentPosition is 0. headAlpha starts at 0
        // and collapsed at false, so the first callback at offset 0 takes the resume branch.
        if (headAlpha == 1 && !expanded) {
            if (headerHolder != null) {
                headerHolder.setPaused(true);
            }
            collapsed = false;
            expanded = true;

        } else if (headAlpha == 0 && !collapsed) {
            if (headerHolder != null && headerHolder.currentPosition == 0) {
                headerHolder.setPaused(false);
            }
            collapsed = true;
            expanded = false;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        setFollowState(e.getIsAttention() == 1);
        UserBean user = userBean;
        if (user != null) {
            user.setAttent(e.getIsAttention());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeHeadClickEvent(HomeHeadClickEvent e) {
        // While the dialog is open, further clicks are ignored and the header stays paused.
        if (!dialogShown) {
            if (headerHolder != null) {
                headerHolder.setPaused(true);
            }
            HomeHeadDialog homeHeadDialog = new HomeHeadDialog();
            homeHeadDialog.setDismissListener(new HomeHeadDialog.HomeHeadDismissListener() {
                @Override
                public void onDismiss() {
                    if (headerHolder != null) {
                        // On dismiss, the header resumes only when its currentPosition is 0, the
                        // same rule as in onOffsetChanged, and new clicks are accepted again.
                        headerHolder.setPaused(headerHolder.currentPosition != 0);
                    }
                    dialogShown = false;
                }
            });
            Bundle bundle = new Bundle();
            bundle.putString("toUid", toUid);
            UserHeaderHolder headerHolder = this.headerHolder;
            if (headerHolder != null) {
                // The dialog receives the uid and, when a header exists, its current position.
                // Without a header, no position is put in the bundle.
                bundle.putInt("position", headerHolder.currentPosition);
            }
            homeHeadDialog.setArguments(bundle);
            // mContext must be an AbsActivity to provide the support fragment manager.
            homeHeadDialog.show(((AbsActivity) mContext).getSupportFragmentManager(), "ShowHomeDialogFragment");
            dialogShown = true;
        }

    }


    public void setFollowState(boolean follow) {
        if (followButton != null) {
            // When following, the button shows the drawable held in unfollowDrawable. Otherwise it
            // shows followDrawable.
            followButton.setImageDrawable(follow ? unfollowDrawable : followDrawable);
        }
    }

    private void openChat(String toUid, int enterRoom, String liveServiceId) {
        // No chat is started without a UserBean, because startChat is given the bean.
        if (userBean == null) {
            return;
        }
        if (messageSender == null) {
            messageSender = new ChatSender(mContext);
        }
        messageSender.startChat(toUid, enterRoom, userBean, liveServiceId);
    }

}
