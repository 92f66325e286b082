/*
 * Hosts five beauty panels as pages of a ViewPager, and attaches or removes the whole panel in the
 * parent view. init builds one empty FrameLayout per page, keeps all of them alive off-screen and
 * creates page 0. Each later page switch goes through onPageSelected to loadPanel, which builds
 * that page's holder on its first visit and reloads its data on every visit. Each holder gets this
 * object as its BeautyClickListener, so buttons inside the pages call back into the show...Page,
 * dismiss and hide methods here.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.briterix.beauty.R;
import com.briterix.beauty.interfaces.BeautyClickListener;
import com.briterix.beauty.interfaces.BeautyPanel;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.views.AbsViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * View pager-based beauty panel that hosts multiple pages (main menu, stickers, beauty, effects, haha).
 */
public class BeautyPagerView extends AbsViewHolder implements BeautyPanel, BeautyClickListener {

    /**
     * Same object as mContentView, cast in init; null until init runs, which is why the
     * page-switch methods check it.
     */
    private ViewPager viewPager;
    /**
     * One slot per page, filled lazily by loadPanel; stays null until init allocates it after the
     * adapter and listener are installed.
     */
    private BeautyPanelHolder[] panels;
    /**
     * Empty containers given to the adapter; each holder inflates into the FrameLayout at its own
     * index.
     */
    private List<FrameLayout> pages;
    private VisibilityListener visibilityListener;
    /**
     * Set by show and cleared only when hide actually detaches the panel, not when hide just
     * returns to the main page.
     */
    private boolean shown;

    public BeautyPagerView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_beauty;
    }

    @Override
    public void init() {
        // The layout root must be a ViewPager, otherwise this cast throws ClassCastException.
        viewPager = (ViewPager) mContentView;
        int pageCount = 5;

        pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            FrameLayout pageLayout = new FrameLayout(mContext);
            pageLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            pages.add(pageLayout);
        }

        if (pageCount > 1) {
            // With 5 pages the limit is 4, so every page is within range of any current page and
            // no page view is destroyed while swiping.
            viewPager.setOffscreenPageLimit(pageCount - 1);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page changes reach here; a holder is created the first time its page is
                // selected.
                loadPanel(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Allocated after the listener is attached, so a callback fired before this point hits the
        // null guard in loadPanel instead of indexing a missing array.
        panels = new BeautyPanelHolder[pageCount];
        // Page 0 is created explicitly because the pager starts on item 0 and the selection
        // listener is not called for that initial item.
        loadPanel(0);
    }

    /**
     * Creates the holder of a page the first time it is shown, then loads its data.
     */
    private void loadPanel(int index) {
        if (panels == null) {
            return;
        }
        BeautyPanelHolder holder = panels[index];
        // A holder is built only once per index; the container lookup is skipped when the page
        // list is missing or too short.
        if (holder == null && pages != null && index < pages.size()) {
            FrameLayout container = pages.get(index);
            if (container == null) {
                return;
            }
            // Page indexes map to holders here and must match the numbers used by the show...Page
            // methods below: 0 main, 1 StickerPanel, 2 FaceBeautyPanel, 3 MeiYanPage, 4
            // HahaPanelHolder.
            if (index == 0) {
                holder = new MainPanelHolder(mContext, container);
            } else if (index == 1) {
                holder = new StickerPanel(mContext, container);
            } else if (index == 2) {
                holder = new FaceBeautyPanel(mContext, container);
            } else if (index == 3) {
                holder = new MeiYanPage(mContext, container);
            } else if (index == 4) {
                holder = new HahaPanelHolder(mContext, container);
            }
            if (holder == null) {
                return;
            }
            // Cached before setup so any later visit to this index reuses the same holder instead
            // of inflating a new one.
            panels[index] = holder;
            holder.addToParent();
            holder.subscribeActivityLifeCycle();
            // Passing this pager lets page buttons switch pages or dismiss the panel through the
            // methods below.
            holder.setClickListener(this);
        }
        if (holder != null) {
            // Runs on every visit, for new and cached holders alike, so returning to a page
            // reloads its data.
            holder.loadData();
        }
    }

    @Override
    public void show() {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
        if (mParentView != null && mContentView != null) {
            ViewParent parent = mContentView.getParent();
            // A view that still has a parent cannot be added to another ViewGroup; detaching first
            // lets show be called repeatedly without an IllegalStateException.
            if (parent != null) {
                ((ViewGroup)parent).removeView(mContentView);
            }
            mParentView.addView(mContentView);
        }
        shown = true;
    }

    /**
     * Goes back to the main page if another page is open, otherwise removes the panel.
     */
    @Override
    public void hide() {
        // From any page but 0 this only switches pages: the listener is not told and shown stays
        // true, so a second hide is needed to close the panel.
        if(viewPager != null && viewPager.getCurrentItem() != 0){
            showMainPage();
        }else{
            removeFromParent();
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(false);
            }
            shown = false;
        }
    }

    @Override
    public boolean isShowed() {
        return shown;
    }

    @Override
    public void setVisibilityListener(VisibilityListener visibleListener) {
        visibilityListener = visibleListener;
    }

    @Override
    public void dismiss() {
        // Goes through hide, so dismissing from a sub-page first returns to page 0.
        hide();
    }

    @Override
    public void showMainPage() {
        if (viewPager != null) {
            // Jumps without animation; moving to a different page fires onPageSelected, which
            // creates or reloads that page's holder.
            viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void showTieZhiPage() {
        if (viewPager != null) {
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void showMeiYanPage() {
        if (viewPager != null) {
            // Selects index 2, which loadPanel fills with FaceBeautyPanel.
            viewPager.setCurrentItem(2, false);
        }
    }

    @Override
    public void showTeXiaoPage() {
        if (viewPager != null) {
            // Selects index 3, which loadPanel fills with MeiYanPage.
            viewPager.setCurrentItem(3, false);
        }
    }

    @Override
    public void showHahaPage() {
        if (viewPager != null) {
            viewPager.setCurrentItem(4, false);
        }
    }
}
