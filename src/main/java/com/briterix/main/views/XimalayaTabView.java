/*
 * A tab bar over three pages whose titles come from string resources, with each page holding an
 * XimalayaDimensionView created the first time it is needed. setupTabs runs from loadData: it
 * creates one FrameLayout per title, sets a ViewPager adapter and page change listener, and binds
 * a CommonNavigator title bar to the pager before loading page 0. loadTabPage keeps one holder per
 * index in itemViews and calls its loadData on every selection, while the listener flags only the
 * selected holder as shown.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.custom.ScaleTransitionPagerTitleView;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;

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

public class XimalayaTabView extends LazyViewHolder {

    /**
     * Resolved once when the class loads, so WordUtil must be able to read resources by then. The
     * array length sets the page count, the offscreen limit and the tab count.
     */
    private static final String[] tabTitles = {
            WordUtil.getString(R.string.xmly_dimension_hot),
            WordUtil.getString(R.string.xmly_dimension_most),
            WordUtil.getString(R.string.xmly_dimension_newest)
    };

    private List<FrameLayout> pages;
    private LazyViewHolder[] itemViews;
    private MagicIndicator indicator;
    private XimalayaDimensionView contentView;
    private ViewPager viewPager;

    public XimalayaTabView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * Adds nothing to the superclass handling of arguments.
     */
    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_item_ximalaya;
    }

    @Override
    public void init() {
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    /**
     * Each call rebuilds the pages, the holder array and the navigator from scratch.
     */
    @Override
    public void loadData() {
        super.loadData();
        setupTabs();
    }

    private void setupTabs() {
        pages = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pages.add(frameLayout);
        }
        itemViews = new LazyViewHolder[tabTitles.length];
        //防止页面销毁
        if(tabTitles.length>1){
            viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Creates the holder on first selection, then flags only the selected holder as shown.
            @Override
            public void onPageSelected(int position) {
                loadTabPage(position);
                //设置选中状态
                for (int i = 0, length = itemViews.length; i < length; i++) {
                    LazyViewHolder vh = itemViews[i];
                    if (vh != null) {
                        vh.setShowed(position == i);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator = (MagicIndicator) findViewById(R.id.indicator);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            // Each title is gray9 when unselected and dark gray when selected. Tapping a title
            // moves the pager to its index.
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext,R.color.gray9));
                simplePagerTitleView.setSelectedColor(0xff333333);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            // A line of zero width and height means no underline is drawn, so only the title
            // styling marks the selected tab.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(0));
                indicator.setLineHeight(DpUtil.dp2px(0));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        // ViewPager does not report the starting page as selected, so the first tab is loaded
        // explicitly.
        loadTabPage(0);
    }

    /**
     * Returns early while no pager has been set up or the page container is missing. The first
     * call for an index builds a holder with that page's position and title, attaches it and
     * subscribes it to the activity lifecycle, and every call then runs its loadData.
     */
    private void loadTabPage(int position) {
        if (itemViews == null) {
            return;
        }
        LazyViewHolder vh = itemViews[position];
        if (vh == null) {
            if (pages == null || position >= pages.size()) {
                return;
            }
            FrameLayout parent = pages.get(position);
            if (parent == null) {
                return;
            }
            vh = new XimalayaDimensionView(mContext, parent, position, tabTitles[position]);
            itemViews[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        if (vh != null) {
            vh.loadData();
        }

    }

}
