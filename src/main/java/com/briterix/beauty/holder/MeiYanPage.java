/*
 * Shows a row of two title tabs above a ViewPager with one page per title, and keeps the two in
 * step. Tapping a title scrolls the pager. A page change highlights the matching title and calls
 * loadPage. loadPage builds each page's holder the first time its position is shown (an
 * EffectPanel at 0, a WaterEffectPage at 1), keeps it in pageHolders and reloads its data on every
 * visit. init must run first, because it creates the containers and the holder array that loadPage
 * reads.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briterix.beauty.R;
import com.briterix.beauty.adapter.MeiYanTitleAdapter;
import com.briterix.beauty.model.SelectionState;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MeiYanPage extends BeautyPanelHolder implements View.OnClickListener {

    private MeiYanTitleAdapter titleAdapter;
    private ViewPager pager;
    private List<FrameLayout> pageContainers;
    private EffectPageHolder[] pageHolders;

    public MeiYanPage(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_beauty_mh_texiao;
    }

    @Override
    public void init() {
        findViewById(R.id.btn_hide).setOnClickListener(this);
        List<SelectionState> meiYanTypeList = new ArrayList<>();
        meiYanTypeList.add(new SelectionState(R.string.beauty_mh_003));
        meiYanTypeList.add(new SelectionState(R.string.beauty_mh_014));
        // The first title starts checked to match the pager's initial page 0, which is also loaded
        // directly at the end of init.
        meiYanTypeList.get(0).setChecked(true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.title_recyclerView);
        // A vertical grid whose span count equals the title count lays every title out in a single
        // row, for example two columns for two titles.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, meiYanTypeList.size(), GridLayoutManager.VERTICAL, false));
        titleAdapter = new MeiYanTitleAdapter(mContext, meiYanTypeList);
        titleAdapter.setOnItemClickListener(new OnItemClickListener<SelectionState>() {
            @Override
            public void onItemClick(SelectionState bean, int position) {
                if (pager != null) {
                    // The smooth scroll changes the pager's item, which fires onPageSelected
                    // below; title highlighting and page loading happen there, not here.
                    pager.setCurrentItem(position, true);
                }
            }
        });
        recyclerView.setAdapter(titleAdapter);
        pager = (ViewPager) findViewById(R.id.mh_meiyan_viewPager);
        pageContainers = new ArrayList<>();
        int len = meiYanTypeList.size();
        for (int i = 0; i < len; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageContainers.add(frameLayout);
        }
        // With len - 1 as the limit every page stays alive when off screen; two titles give a
        // limit of 1.
        if (len > 1) {
            pager.setOffscreenPageLimit(len - 1);
        }
        pager.setAdapter(new ViewPagerAdapter(pageContainers));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (titleAdapter != null) {
                    titleAdapter.selectPosition(position);
                }
                loadPage(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // One slot per title, each null until its page is first selected.
        pageHolders = new EffectPageHolder[len];
        // The listener was added after the adapter, so the initial page 0 is never reported
        // through onPageSelected and must be loaded here.
        loadPage(0);

    }

    /**
     * position must be below pageHolders.length, which equals the title count. A first visit to
     * position 1 creates a WaterEffectPage in container 1, caches it, attaches it and loads its
     * data; a later visit reuses the cached holder and only calls loadData again.
     */
    private void loadPage(int position) {
        if (pageHolders == null) {
            return;
        }
        EffectPageHolder meiyanPage = pageHolders[position];
        if (meiyanPage == null) {
            if (pageContainers == null || position >= pageContainers.size()) {
                return;
            }
            FrameLayout frameLayout = pageContainers.get(position);
            if (frameLayout == null) {
                return;
            }
            // Positions other than 0 and 1 get no holder, so the null check below returns without
            // caching anything.
            if (position == 0) {
                meiyanPage = new EffectPanel(mContext, frameLayout);
            } else if (position == 1) {
                meiyanPage = new WaterEffectPage(mContext, frameLayout);
            }
            if (meiyanPage == null) {
                return;
            }
            pageHolders[position] = meiyanPage;
            meiyanPage.addToParent();
        }
        if (meiyanPage != null) {
            meiyanPage.loadData();
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener the hide button does nothing.
        if (clickListener == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_hide) {
            clickListener.showMainPage();
        }
    }
}
