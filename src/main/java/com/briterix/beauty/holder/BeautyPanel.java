/*
 * Builds the beauty panel: a row of tab titles over a ViewPager, one page per beauty category,
 * with one shared intensity seek bar. The tab list is built once in init and indexes three
 * parallel structures: typeItems, pageContainers and subPanels. A tab click only moves the pager;
 * the pager's page-selected callback then highlights the title and calls showPage. showPage
 * creates the page's SliderPanelHolder the first time and registers this panel as its listener.
 * Sub-panels then drive the seek bar through updateSeekBar, and seek bar moves come back through
 * applyIntensity to the panel of the current page.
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
import com.briterix.beauty.custom.TextSeekBar;
import com.briterix.beauty.model.SelectionState;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.interfaces.OnItemClickListener;
import com.meihu.beautylibrary.MHSDK;

import java.util.ArrayList;
import java.util.List;

public class BeautyPanel extends BeautyPanelHolder implements View.OnClickListener, TextSeekBar.SeekBarListener,
        SliderPanelHolder.PanelListener {

    /**
     * Kept as a field so that a swipe can move the title highlight to match the pager.
     */
    private MeiYanTitleAdapter typeAdapter;
    private TextSeekBar seekBar;
    private ViewPager viewPager;

    private List<SelectionState> typeItems;
    private List<FrameLayout> pageContainers;
    /**
     * Same length and order as typeItems; an entry stays null until its page is first shown.
     */
    private SliderPanelHolder[] subPanels;

    public BeautyPanel(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_beauty_mh_meiyan;
    }

    @Override
    public void init() {
        findViewById(R.id.btn_hide).setOnClickListener(this);
        seekBar = (TextSeekBar) findViewById(R.id.seek_bar);
        seekBar.setActionListener(this);

        // 初始化数据
        List<SelectionState> typeList = new ArrayList<>();
        // Pro builds get four tabs, and the extra beauty_mh_012 tab maps to OneKeyPanel in
        // showPage; other builds get three, so a given index can mean a different page per build.
        if (MHSDK.isPro()) {
            typeList.add(new SelectionState(R.string.beauty_mh_010));
            typeList.add(new SelectionState(R.string.beauty_mh_011));
            typeList.add(new SelectionState(R.string.beauty_mh_012));
            typeList.add(new SelectionState(R.string.beauty_mh_013));
        } else {
            typeList.add(new SelectionState(R.string.beauty_mh_010));
            typeList.add(new SelectionState(R.string.beauty_mh_011));
            typeList.add(new SelectionState(R.string.beauty_mh_013));
        }
        ((SelectionState) (Object) typeList.get(0)).setChecked(true); // 默认选中第一个
        this.typeItems = typeList;

        // 初始化标题（页签）
        RecyclerView titleRecyclerView = (RecyclerView) findViewById(R.id.title_recyclerView);
        // Span count equals the tab count, so every title sits in one row: four equal columns on
        // Pro, three otherwise.
        titleRecyclerView.setLayoutManager(new GridLayoutManager(mContext, typeList.size(), RecyclerView.VERTICAL, false));
        typeAdapter = new MeiYanTitleAdapter(mContext, typeList);
        // Only the pager is moved here; highlighting and loading happen in onPageSelected, so a
        // tap and a swipe share one path.
        typeAdapter.setOnItemClickListener(new OnItemClickListener<SelectionState>() {
            @Override
            public void onItemClick(SelectionState bean, int position) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position, true);
                }
            }
        });
        titleRecyclerView.setAdapter(typeAdapter);

        // Page内容
        viewPager = (ViewPager) findViewById(R.id.mh_meiyan_viewPager);
        int pageCount = typeList.size();
        pageContainers = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            // -1 is MATCH_PARENT for both width and height, so each page container fills the
            // pager.
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            pageContainers.add(frameLayout);
        }

        // 载入视图（预加载全部）
        if (pageCount > 1) {
            // Keeps every page within the offscreen limit (3 for four tabs), so the pager does not
            // destroy a container that already holds a sub-panel. The call is skipped for a single
            // page.
            viewPager.setOffscreenPageLimit(pageCount - 1);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pageContainers));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (typeAdapter != null) {
                    typeAdapter.setSelectedPosition(position);
                }
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must be allocated before showPage(0), because showPage returns without doing anything
        // while subPanels is null.
        subPanels = new SliderPanelHolder[pageCount];
        showPage(0); // 加载第一个Page数据
    }

    /**
     * Builds the sub-panel for a page on first visit by matching the tab's string id, then reloads
     * it and restores its seek bar state on every visit. A tab id with no match leaves the page
     * empty and the slot null.
     */
    private void showPage(int position) {
        if (subPanels == null) {
            return;
        }
        SliderPanelHolder panel = subPanels[position];
        if (panel == null) {
            // 不存在则初始化子页面
            if (pageContainers == null || position >= pageContainers.size()) {
                return;
            }
            FrameLayout parent = pageContainers.get(position);
            if (parent == null) return;

            SelectionState type = typeItems.get(position);

            int titleVal = type.getItemId();
            if (titleVal == R.string.beauty_mh_010) {
                panel = new SkinPanelHolder(mContext, parent);
            } else if (titleVal == R.string.beauty_mh_011) {
                panel = new MeiYanPanel(mContext, parent);
            } else if (titleVal == R.string.beauty_mh_012) {
                panel = new OneKeyPanel(mContext, parent);
            } else if (titleVal == R.string.beauty_mh_013) {
                panel = new FilterPanelHolder(mContext, parent);
            }
            if (panel == null) return;

            subPanels[position] = panel;
            panel.addToParent();
            // Registering this panel lets the sub-panel call updateSeekBar and receive
            // applyIntensity.
            panel.setClickListener(this);
        }
        // Runs on later visits too, so the seek bar is reset to the selection of the page being
        // shown rather than that of the previous page.
        panel.loadData();
        panel.applySelected();
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) return;

        int viewId = v.getId();
        // Only the hide button is wired to this handler; the event goes to the inherited listener,
        // and nothing happens if no listener is set.
        if (viewId == R.id.btn_hide) {
            clickListener.onHideClicked();
        }
    }

    /**
     * SeekBar数值变化事件
     */
    @Override
    public void applyIntensity(float value, int progress) {
        // The slider is shared, so a value goes to whichever sub-panel belongs to the pager's
        // current item; a page not yet built is ignored.
        if (subPanels == null || viewPager == null) return;
        SliderPanelHolder panel = subPanels[viewPager.getCurrentItem()];
        if (panel != null) {
            panel.applyIntensity(value, progress);
        }
    }

    @Override
    public void updateSeekBar(boolean show, int max, int progress) {
        if (seekBar == null) {
            return;
        }
        if (show) {
            if (seekBar.getVisibility() != View.VISIBLE) {
                seekBar.setVisibility(View.VISIBLE);
            }
            seekBar.setMax(max);
            seekBar.setProgress(progress);
        } else {
            if (seekBar.getVisibility() != View.GONE) {
                seekBar.setVisibility(View.GONE);
            }
        }
    }
}
