/*
 * Base for pages that switch between titled sub-pages by swipe or title tap. init builds one empty
 * FrameLayout per page for the ViewPager and keeps them all alive. It also hooks page selection,
 * so the chosen page is loaded and every created sub-page learns whether it is the one shown. A
 * MagicIndicator navigator draws the titles and an underline that follow the pager. Subclasses
 * supply the count, the titles and loadPage.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.custom.ScaleTransitionPagerTitleView;
import com.briterix.common.utils.DpUtil;
import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A page with titled sub-pages: the subclass's layout holds a ViewPager (viewPager) and a
 * MagicIndicator (indicator); one empty frame per title, filled by loadPage when it is shown.
 */
public abstract class TabbedViewPagerPage extends LazyViewHolder {
    /**
     * One slot per page, null until a sub-page is made for it; null slots are skipped when
     * visibility is updated.
     */
    protected AnchorOnlyView[] pageViews;
    protected List<FrameLayout> pageContainers;
    protected ViewPager viewPager;

    public TabbedViewPagerPage(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        final String[] titles = getPageTitles();
        // getPageCount sizes the pager, while the navigator uses titles.length, so the two must
        // agree. For example, 3 pages with 2 titles would leave the third page without a tab.
        int count = getPageCount();
        pageContainers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageContainers.add(frameLayout);
        }
        pageViews = new AnchorOnlyView[count];
        viewPager = findViewById(R.id.viewPager);
        // A limit of count - 1 keeps every frame attached, so swiping never destroys a loaded
        // sub-page. With one page the value is 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(count - 1);
        viewPager.setAdapter(new ViewPagerAdapter(pageContainers));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Loading first means that a sub-page created for this position is already in
                // pageViews when the loop marks it shown.
                loadPage(position);
                for (int i = 0; i < pageViews.length; i++) {
                    if (pageViews[i] != null) {
                        pageViews[i].setShowed(position == i);
                    }
                }
            }
        });
        MagicIndicator indicator = findViewById(R.id.indicator);
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor));
                titleView.setSelectedColor(0xff1e1e1e);
                titleView.setText(titles[index]);
                titleView.setTextSize(20);
                // Tapping a title scrolls to its page, which in turn fires onPageSelected when the
                // page changes.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 15dp width rather than at the
                // title's width.
                lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                lineIndicator.setLineWidth(DpUtil.dp2px(15));
                lineIndicator.setLineHeight(DpUtil.dp2px(3));
                lineIndicator.setRoundRadius(DpUtil.dp2px(2));
                lineIndicator.setColors(ContextCompat.getColor(mContext, R.color.global_new));
                return lineIndicator;
            }
        });
        indicator.setNavigator(navigator);
        // Keeps the indicator's titles and underline in step with pager scrolling and selection.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void loadData() {
        if (viewPager != null) {
            // ViewPager does not report its starting page through onPageSelected, so this call
            // loads the page already shown. It does nothing before init has set viewPager.
            loadPage(viewPager.getCurrentItem());
        }
    }

    protected abstract void loadPage(int position);

    protected abstract int getPageCount();

    protected abstract String[] getPageTitles();
}
