/*
 * Shows two lists of apply records as tabs over a ViewPager, labelled by me_wechat_send and
 * me_wechat_received. main() builds two empty FrameLayout pages and binds them to the pager and to
 * an evenly split MagicIndicator. It also registers a listener that calls loadPage() on each page
 * selection. loadPage() creates a WechatApplyView for a position the first time, giving it apply
 * type 1 for page 0 or 2 for page 1, caches it in viewHolders and then asks it to load data.
 * onResume() drives the first load, so page 0's holder is built only once the activity resumes.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.custom.ScaleTransitionMPPagerTitleView;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.views.WechatApplyView;
import com.briterix.one.chatview.LazyLoadHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class WechatApplyActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Both the container list and the holder cache use this size. The title array must have this
     * many entries too, since each index maps to a page.
     */
    private static final int PAGE_COUNT = 2;
    /**
     * These two fields point to the same objects stored at indexes 0 and 1 of viewHolders, so each
     * page's view can also be reached by role.
     */
    private WechatApplyView sendView;
    private WechatApplyView receivedView;
    private List<FrameLayout> pages;
    /**
     * Holders per position, filled lazily; null means that page is not built yet.
     */
    private LazyLoadHolder[] viewHolders;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    /**
     * Last position passed to loadPage().
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_apply;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.me_wechat_apply));
        pages = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pages.add(frameLayout);
        }
        viewHolders = new LazyLoadHolder[PAGE_COUNT];
        viewPager = findViewById(R.id.viewPager);
        // Two pages and a limit of one keep both containers alive, so a built view's content
        // persists across swipes.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new ViewPagerAdapter(pages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection reloads the selected page's data, including pages that are
                // already built.
                loadPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        indicator = findViewById(R.id.indicator);
        final String[] titles = new String[]{
                WordUtil.getString(R.string.me_wechat_send),
                WordUtil.getString(R.string.me_wechat_received)
        };
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the full indicator width. Since getTitleWeight
        // returns 1.0 for each title, the two tabs take equal halves.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionMPPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor2));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black3));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 15dp by 3dp underline under the selected title rather
                // than one sized to the text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
               indicator.setLineWidth(DpUtil.dp2px(15));
                indicator.setLineHeight(DpUtil.dp2px(3));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.green_fa7));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
               return 1.0f;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow swipes. Taps on a title move the pager through
        // setCurrentItem in that title's listener.
        ViewPagerHelper.bind(indicator, viewPager);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page 0 is not announced by onPageSelected at startup, so it is loaded here. This runs on
        // every resume, so returning to the screen reloads page 0 and sets currentPosition to 0,
        // whichever page is on screen.
        loadPage(0);
    }

    // Creates the page's holder on first use, then loads its data
    private void loadPage(int position) {
        // Returns if main() has not yet created the cache.
        if (viewHolders == null) {
            return;
        }
        currentPosition = position;
        LazyLoadHolder viewHolder = viewHolders[position];
        if (viewHolder == null) {
            // Skips positions beyond the containers. For example, position 2 with two pages
            // returns here since 2 >= 2.
            if (pages == null || position >= pages.size()) {
                return;
            }
            FrameLayout parent = pages.get(position);
            if (parent == null) {
                return;
            }
            if (position == 0) {
                sendView = new WechatApplyView(mContext, parent);
                // The apply type is the only difference between the two views: 1 goes with the
                // first title (me_wechat_send) and 2 with the second (me_wechat_received).
                sendView.setApplyType(1);
                viewHolder = sendView;
            } else if (position == 1) {
                receivedView = new WechatApplyView(mContext, parent);
                receivedView.setApplyType(2);
                viewHolder = receivedView;
            }
            if (viewHolder == null) {
                return;
            }
            viewHolders[position] = viewHolder;
            // Attaching and the lifecycle subscription run once per holder, right after creation;
            // later visits only call loadData().
            viewHolder.addToParent();
            viewHolder.subscribeActivityLifeCycle();
        }
        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
