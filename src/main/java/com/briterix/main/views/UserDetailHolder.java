/*
 * Builds a four-tab pager for one user's profile, where each tab starts as an empty FrameLayout
 * and gets its page holder only when it is first shown. init() wires the host activity's buttons,
 * creates the frames and the pager, and attaches a MagicIndicator whose titles move the pager on
 * click. Page changes and loadData() both go through showPage(), which creates, attaches and
 * lifecycle-subscribes a tab's holder once and then calls its loadData() on every visit. frames,
 * pages and titles share the indexes 0 to 3, so their order must match.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.activity.UserHomeActivity;
import com.briterix.one.chatview.LazyLoadHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Second page of a user's profile screen: the detail, video, album and active tabs of toUid, each
 * built the first time it is shown.
 */
public class UserDetailHolder extends LazyLoadHolder {
    private String toUid;
    private ViewPager viewPager;
    // made in init(), which the super constructor calls before field initializers would run
    private List<FrameLayout> frames;
    /**
     * One slot per tab, null until showPage() first builds that tab's holder; its length also sets
     * the frame count and the offscreen limit.
     */
    private LazyLoadHolder[] pages;

    public UserDetailHolder(Context context, ViewGroup parentView, String toUid) {
        super(context, parentView, toUid);
    }

    @Override
    protected void processArguments(Object... args) {
        // args holds what the constructor passed after parentView, so args[0] is the toUid handed
        // to super.
        toUid = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_second;
    }

    @Override
    public void init() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Outside UserHomeActivity the five buttons get no listener here.
        if (mContext instanceof UserHomeActivity) {
            // the home's action buttons are handled by the activity that hosts this page
            View.OnClickListener click = ((UserHomeActivity) mContext)::userHomeClick;
            for (int id : new int[]{R.id.btn_chat, R.id.btn_follow, R.id.btn_gift, R.id.btn_more, R.id.btn_msg}) {
                findViewById(id).setOnClickListener(click);
            }
        }
        frames = new ArrayList<>();
        pages = new LazyLoadHolder[4];
        for (int i = 0; i < pages.length; i++) {
            frames.add(new FrameLayout(mContext));
        }
        // With pages.length 4 the limit is 3, so the pager keeps all four frames instantiated once
        // they are created.
        viewPager.setOffscreenPageLimit(pages.length - 1);
        viewPager.setAdapter(new ViewPagerAdapter(frames));
        // Swipes and title taps land here; the initial page 0 does not fire this listener, so
        // loadData() covers it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Same order as the holders in showPage(): detail, video, album, active.
        final String[] titles = new String[]{WordUtil.getString(R.string.user_detail), WordUtil.getString(R.string.video),
                WordUtil.getString(R.string.alumb), WordUtil.getString(R.string.active)};
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray1));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.textColor));
                titleView.setText(titles[index]);
                // When index differs from the current item, the pager change fires onPageSelected
                // and so showPage().
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(14));
                indicator.setLineHeight(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                return indicator;
            }
        });
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.indicator);
        indicator.setNavigator(navigator);
        // Keeps the indicator's line and title colors in step with the pager's scroll.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void loadData() {
        showPage(viewPager.getCurrentItem());
    }

    /**
     * position must be 0 to 3, and any value other than 0, 1 or 2 builds ActivePage; for example,
     * showPage(3) passes dp2px(106) and dp2px(50) as its extra arguments.
     */
    private void showPage(int position) {
        LazyLoadHolder page = pages[position];
        if (page == null) {
            FrameLayout frame = frames.get(position);
            if (position == 0) {
                page = new UserDetailPage(mContext, frame, toUid);
            } else if (position == 1) {
                page = new VideoPage(mContext, frame, toUid);
            } else if (position == 2) {
                page = new AlbumPage(mContext, frame, toUid);
            } else {
                page = new ActivePage(mContext, frame, toUid, DpUtil.dp2px(106), DpUtil.dp2px(50));
            }
            pages[position] = page;
            // Attaching to the frame and subscribing to the activity lifecycle happen once, right
            // after creation; later visits skip both.
            page.addToParent();
            page.subscribeActivityLifeCycle();
        }
        // Runs on every visit; UserDetailPage and VideoPage ignore the calls after their first
        // load.
        page.loadData();
    }

    /** true: following, the button shows the "followed" image. */
    public void setFollowState(boolean follow) {
        ((ImageView) findViewById(R.id.btn_follow)).setImageResource(follow ? R.mipmap.o_user_btn_follow_2_1 : R.mipmap.o_user_btn_follow_2_0);
    }
}
