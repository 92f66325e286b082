package com.briterix.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.umeng.analytics.MobclickAgent;

public class HomeTabView extends TabbedViewPagerPage implements View.OnClickListener {

    /**
     * With the user type set there are four tabs, otherwise three. Title order must match the
     * positions used in loadPage.
     */
    private static final String[] userTabTitles = {WordUtil.getString(R.string.sleep_tight),
            WordUtil.getString(R.string.recommend),
            WordUtil.getString(R.string.near), WordUtil.getString(R.string.home_user)}; // 首页标题

    private static final String[] tabTitles = {WordUtil.getString(R.string.sleep_tight),
            WordUtil.getString(R.string.recommend), WordUtil.getString(R.string.near)}; // 首页标题

    private FirstTabHolder firstTabHolder;
    private MainHomeRecommendNewViewHolder recommendHolder;//推荐
    private NearNewHomeView nearTabHolder; //附近
    private SoundHomeView spareTabHolder;
    private NewHomeView thirdTabHolder;
    private FollowUserView secondaryTabHolder;
    private NewUserView userTabHolder; //用户
    private View filterButton;
    private FrameLayout tabGroup;
    private int currentPosition = 0;

    public HomeTabView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home;
    }

    /**
     * 设置状态栏高度 （沉浸式效果），初始化 viewpager
     */
    @Override
    public void init() {
        setStatusHeight(); //设置沉浸式状态栏
        super.init();
        filterButton = findViewById(R.id.btn_filter); //筛选
        tabGroup = (FrameLayout) findViewById(R.id.fl_group);
        filterButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics resume and pause calls are made in pairs, and only when a context exists.
        if (mContext != null) {
            MobclickAgent.onResume(mContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mContext != null) {
            MobclickAgent.onPause(mContext);
        }
    }

    /**
     * 加载并显示对应的 tab页
     * @param position tab 位置
     */
    @Override
    protected void loadPage(int position) {
        // Nothing can be shown until the page array exists, so selections before then are ignored.
        if (pageViews == null) {
            return;
        }
        CommonAppConfig.getInstance().isAnchor();
        currentPosition = position;
        // Each page holder is built once per position and cached. Later selections of that tab
        // only reload its data.
        AnchorOnlyView holder = pageViews[position];
        if (holder == null) {
            if (pageContainers != null && position < pageContainers.size()) {
                FrameLayout p = pageContainers.get(position); //获取这个 position 的容器
                if (p == null) {
                    return;
                }
                if (position == 0) {
                    firstTabHolder = new FirstTabHolder(mContext, p);  // 睡前故事
                    holder = firstTabHolder;
                } else if (position == 1) {
                    recommendHolder = new MainHomeRecommendNewViewHolder(mContext, p); // 推荐
                    holder = recommendHolder;
                } else if (position == 2) {
                    nearTabHolder = new NearNewHomeView(mContext, p); // 附近
                    holder = nearTabHolder;
                }  else if (position == 3) {
                    // Position 3 gets a holder only for the user type. Otherwise nothing is
                    // cached, so the next selection checks again.
                    boolean checkUser = CommonAppConfig.getInstance().isUserType();
                    if (checkUser) {
                        userTabHolder = new NewUserView(mContext, p);  // 用户列表
                        holder = userTabHolder;
                    }
                }

                if (holder == null) {
                    return;
                }
                // Caching the holder here means it is added to its container and subscribed to the
                // lifecycle exactly once.
                pageViews[position] = holder;
                holder.addToParent();
                holder.subscribeActivityLifeCycle(); // 订阅生命周期
            }
        }
        if (position == 5) {
            tabGroup.setBackgroundColor(mContext.getResources().getColor(R.color.gray_6f6));
        } else {
            tabGroup.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Data reloads on every selection, including for pages already built.
        if (holder != null) {
            holder.loadData();
        }
        if(filterButton != null){
        }

    }

    @Override
    protected int getPageCount() {
        // The page count and the titles both depend on isUserType, so their lengths stay equal.
        return CommonAppConfig.getInstance().isUserType() ? userTabTitles.length : tabTitles.length;
    }

    @Override
    protected String[] getPageTitles() {
        return CommonAppConfig.getInstance().isUserType() ? userTabTitles : tabTitles; //根据类型来选标题
    }

    @Override
    public void onClick(View view) {
        if (currentPosition == 1) {
            if (recommendHolder != null) {
            recommendHolder.showFilterDialog();
            }
        }else if(currentPosition == 3){
            if (userTabHolder != null) {
                userTabHolder.showFilterDialog();
            }
        }
    }
}
