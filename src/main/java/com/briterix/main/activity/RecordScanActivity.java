/*
 * Shows a two-tab screen of scan records, with a MagicIndicator title strip bound to a ViewPager
 * whose two FrameLayout pages are filled only when first shown. main() builds the empty
 * containers, the adapter and the title strip, then selects the position passed through start().
 * onResume does the first load once, and later tab changes reach loadPage through onPageSelected.
 * loadPage builds a RecordPageView the first time a page is shown, caches it in pageHolders,
 * attaches it and subscribes it to the lifecycle, then asks it to load data on every selection.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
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
import com.briterix.main.views.RecordPageView;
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

/**
 * 扫一扫记录
 */
public class RecordScanActivity extends AbsActivity implements View.OnClickListener {
    /**
     * Sizes the container list, the holder array and the offscreen limit; it has to agree with the
     * two titles and the two branches in loadPage.
     */
    private static final int PAGE_COUNT = 2;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private List<FrameLayout> pageViews;
    /**
     * One slot per page, null until loadPage creates that page's view; a non-null slot means the
     * view is already attached and subscribed.
     */
    private LazyLoadHolder[] pageHolders;
    private int currentPage = 0;
    private int initialPosition = 0;
    /**
     * Lets onResume load the starting page on the first resume only, so coming back to the screen
     * does not trigger that load again.
     */
    private boolean needsInit;
    private RecordPageView firstPage;
    private RecordPageView secondPage;

    /**
     * position picks the starting tab: 0 for the first title, 1 for the second; main reads it with
     * a default of 0.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, RecordScanActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_scan;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.me_scan_record));

        initialPosition = getIntent().getIntExtra("position", 0);
        needsInit = true;


        // Empty containers go to the adapter up front; each RecordPageView adds its content into
        // its container later, through addToParent.
        pageViews = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageViews.add(frameLayout);
        }
        pageHolders = new LazyLoadHolder[PAGE_COUNT];


        viewPager = findViewById(R.id.viewPager);
        // With PAGE_COUNT 2 the limit is 1, so both pages stay alive and a holder made once stays
        // attached.
        viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every selection goes through loadPage, so a page that was built earlier still
                // reloads its data.
                loadPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        indicator = findViewById(R.id.indicator);
        // Title order matches page index: index 0 is the type 1 page and index 1 is the type 2
        // page in loadPage.
        final String[] titles = new String[]{WordUtil.getString(R.string.me_who_scan), WordUtil.getString(R.string.me_scan_who)};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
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
                    public void onClick(View v) {
                        if (viewPager != null) {
                            // Changing the item fires onPageSelected, so a tap on a title loads
                            // that page the same way a swipe does.
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(15));
                indicator.setLineHeight(DpUtil.dp2px(3));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.green_fa7));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Keeps the strip's selection and scroll in step with the pager's.
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(initialPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsInit) {
            needsInit = false;
            loadPage(initialPosition);
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * index is used directly as a slot in pageHolders and pageViews, so it must be 0 or 1; only
     * the first visit to a page builds its view, and every visit reloads its data.
     */
    private void loadPage(int index) {
        if (pageHolders == null) {
            return;
        }
        currentPage = index;
        LazyLoadHolder holder = pageHolders[currentPage];
        if (holder == null) {
            if (pageViews == null || currentPage >= pageViews.size()) {
                return;
            }
            FrameLayout parent = pageViews.get(currentPage);
            if (parent == null) {
                return;
            }
            // Page 0 becomes a type 1 list and page 1 a type 2 list; firstPage and secondPage keep
            // those views.
            if (currentPage == 0) {
                firstPage = new RecordPageView(mContext, parent);
                firstPage.setType(1);
                holder = firstPage;
            } else if (currentPage == 1) {
                secondPage = new RecordPageView(mContext, parent);
                secondPage.setType(2);
                holder = secondPage;
            }
            if (holder == null) {
                return;
            }
            // Caching the holder means the next selection skips creation, attaching and
            // subscribing, and only reloads data.
            pageHolders[currentPage] = holder;
            holder.addToParent();
            holder.subscribeActivityLifeCycle();
        }
        if (holder != null) {
            holder.loadData();
        }
    }
}
