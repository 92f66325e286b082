/*
 * Shows three like-record lists in a swipeable pager with a tab indicator: people the user likes,
 * people who like the user, and mutual likes. Each page starts as an empty FrameLayout; selectPage
 * builds its LikeRecordView on the first visit, caches it in pageHolders, and reloads its data on
 * every selection. Selection reaches selectPage from the pager listener, from tab taps through
 * setCurrentItem, and once from onResume for the page named by the launch intent's "position"
 * extra.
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
import com.briterix.main.views.LikeRecordView;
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

/***
 * 喜欢记录
 *
 */

public class RecordLikeActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Holders for the three pages, created lazily in selectPage with types 1, 2 and 3 and also
     * stored in pageHolders by index.
     */
    private LikeRecordView likeHolder;

    private LikeRecordView beLikeHolder;

    private LikeRecordView eachOtherLikeHolder;

    private ViewPager viewPager;

    private MagicIndicator indicator;

    /**
     * One empty container per page, created up front so the pager adapter has fixed views to show
     * before any list exists.
     */
    private List<FrameLayout> pageViews;

    private static final int PAGE_COUNT = 3;

    /**
     * Set in main and cleared on the first onResume, so the initial page loads once from there
     * even when setCurrentItem does not count as a change, as when the start position is already
     * 0.
     */
    private boolean pendingInitialLoad;
    private LazyLoadHolder[] pageHolders;
    private int currentPage = 0;
    private int initialPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_like;
    }

    /**
     * Launches the screen with the given position (0 likes, 1 liked by, 2 mutual) as the page
     * selected first; main reads it back, defaulting to 0.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, RecordLikeActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.me_like_record));

        pendingInitialLoad = true;

        initialPage = getIntent().getIntExtra("position", 0);

        pageViews = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            pageViews.add(frameLayout);
        }
        pageHolders = new LazyLoadHolder[PAGE_COUNT];
        viewPager = findViewById(R.id.viewPager);
        // Keeps both other pages attached on either side of the current one, so a loaded list is
        // not torn down when the user swipes away.
        viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator = findViewById(R.id.indicator);
        final String[] titles = new String[]{WordUtil.getString(R.string.me_like), WordUtil.getString(R.string.me_be_like),
                WordUtil.getString(R.string.me_like_each_other)};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode with equal title weights spreads the three tabs evenly across the bar.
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
                        // Tapping a title only moves the pager; the resulting page change fires
                        // onPageSelected, which loads that page.
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DpUtil.dp2px(15));
                linePagerIndicator.setLineHeight(DpUtil.dp2px(3));
                linePagerIndicator.setRoundRadius(DpUtil.dp2px(2));
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.green_fa7));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager's scrolling and selection, so the line tracks swipes.
        ViewPagerHelper.bind(indicator, viewPager);
        // Applied after the indicator is bound, so the tab highlight starts on the same page as
        // the pager.
        viewPager.setCurrentItem(initialPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingInitialLoad) {
            pendingInitialLoad = false;
            selectPage(initialPage);
        }
    }

    private void selectPage(int positon) {
        if (pageHolders == null) {
            return;
        }
        currentPage = positon;
        // On the first visit the holder is built inside that page's container, attached, and
        // subscribed to the activity lifecycle; later visits reuse the cached holder.
        LazyLoadHolder h = pageHolders[positon];
        if (h == null) {
            if (pageViews != null && positon < pageViews.size()) {
                FrameLayout parent = pageViews.get(positon);
                if (parent == null) {
                    return;
                }
                if (positon == 0) {
                    likeHolder = new LikeRecordView(mContext, parent);
                    likeHolder.setType(1);
                    h = likeHolder;
                } else if (positon == 1) {
                    beLikeHolder = new LikeRecordView(mContext, parent);
                    beLikeHolder.setType(2);
                    h = beLikeHolder;
                } else if (positon == 2) {
                    eachOtherLikeHolder = new LikeRecordView(mContext, parent);
                    eachOtherLikeHolder.setType(3);
                    h = eachOtherLikeHolder;
                }
                if (h == null) {
                    return;
                }
                pageHolders[positon] = h;
                h.addToParent();
                h.subscribeActivityLifeCycle();
            }
        }
        // loadData runs on every selection, not only the first, so switching back to a tab
        // refreshes its list.
        if (h != null) {
            h.loadData();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
