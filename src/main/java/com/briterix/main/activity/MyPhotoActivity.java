/*
 * Shows two tabs, cover and photos, in a ViewPager with a MagicIndicator tab bar bound to it, so
 * swiping and tapping a title stay in step. Each page starts as an empty FrameLayout. Its content
 * holder is built the first time that page is selected and is kept in pageHolders. Every
 * selection, including each onResume, asks that holder to load its data again.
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
import com.briterix.main.views.PhotoPageView;
import com.briterix.main.views.MyCoverView;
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

public class MyPhotoActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Must match the title count and the positions selectPage builds: 0 for cover, 1 for photos.
     */
    private static final int PAGE_COUNT = 2;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private List<FrameLayout> pageContainers;
    /**
     * Indexed by page position; a null slot means that page's content has not been created yet.
     */
    private LazyLoadHolder[] pageHolders;
    /**
     * Remembered so onResume reloads the page the user was last on.
     */
    private int currentPosition = 0;
    private MyCoverView coverPage;
    private PhotoPageView photoPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_album;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.video_my_album));
        pageContainers = new ArrayList<>();
        // The containers exist up front so the adapter has fixed pages, and their content is
        // attached later.
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageContainers.add(frameLayout);
        }
        pageHolders = new LazyLoadHolder[PAGE_COUNT];
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // With two pages and a limit of 1, both containers stay attached while swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new ViewPagerAdapter(pageContainers));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The first selection of a page builds its holder; later ones only reload it.
                selectPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        final String[] titles = new String[]{
                WordUtil.getString(R.string.me_cover),
                WordUtil.getString(R.string.me_photo),
        };
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode with equal title weights splits the bar width evenly between the two titles.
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
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15dp width set below instead of the
                // title's width.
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
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume nothing has been selected yet, so this builds and loads page 0.
        // Later resumes reload the current page.
        selectPage(currentPosition);
    }

    /**
     * On a first visit it builds the holder for that position, attaches it to its container and
     * ties it to the activity lifecycle; every visit then calls loadData. Missing containers, or a
     * position with no holder type (anything past 1), return quietly without loading.
     */
    private void selectPage(int position) {
        if (pageHolders == null) {
            return;
        }
        currentPosition = position;
        LazyLoadHolder vh = pageHolders[position];
        if (vh == null) {
            if (pageContainers == null || position >= pageContainers.size()) {
                return;
            }
            FrameLayout parent = pageContainers.get(position);
            if (parent == null) {
                return;
            }
            if (position == 0) {
                coverPage = new MyCoverView(mContext, parent);
                vh = coverPage;
            } else if (position == 1) {
                photoPage = new PhotoPageView(mContext, parent);
                vh = photoPage;
            }
            if (vh == null) {
                return;
            }
            // The slot is filled before attaching, so addToParent and subscribeActivityLifeCycle
            // run once per page and later visits skip this block.
            pageHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        vh.loadData();
    }


    @Override
    public void onClick(View view) {

    }

}
