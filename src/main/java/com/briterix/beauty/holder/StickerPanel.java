/*
 * Builds the sticker panel: one title tab and one lazily created StickerPage for each type id
 * returned by MHSDK.getTieZhiIds. Titles and pager stay in step: tapping a title scrolls the
 * pager, and a page change highlights the title and loads that page. The panel is the
 * ActionListener of every page. A sticker tap sends the sticker's name to BeautyDataManager,
 * stores it as selectedId and updates the highlight on the other created pages. The panel
 * registers on EventBus in init and unregisters in onDestroy; in between, a StickerCancelEvent
 * moves every created page back to position 0.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briterix.beauty.R;
import com.briterix.beauty.adapter.StickerTitleAdapter;
import com.briterix.beauty.event.StickerCancelEvent;
import com.briterix.beauty.manager.BeautyDataManager;
import com.briterix.beauty.model.AdvanceItem;
import com.briterix.beauty.model.ResourceInfo;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.WordUtil;
import com.meihu.beautylibrary.MHSDK;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贴纸
 */
public class StickerPanel extends BeautyPanelHolder implements View.OnClickListener, StickerPage.ActionListener {

    private StickerTitleAdapter titleAdapter;
    private ViewPager pager;
    private List<FrameLayout> pageContainers;
    private List<AdvanceItem> tieZhiTypes;
    private StickerPage[] pageHolders;
    /**
     * Holds the name of the last tapped sticker and stays null until the first tap.
     */
    private String selectedId;

    public StickerPanel(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_beauty_mh_tiezhi;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        findViewById(R.id.btn_hide).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.title_recyclerView);
        List<AdvanceItem> tieZhiTypeList = new ArrayList<>();
        AdvanceItem item;
        int id;
        boolean vipSticker;
        String name;
        // Ids 0 to 3 each get a named title, and ids 1 and 3 are also flagged as vip. Any other id
        // gets a null name and no vip flag, but still gets a tab.
        int[] tieZhiIds = MHSDK.getTieZhiIds();
        for (int i = 0, len = tieZhiIds.length; i < len; i++) {
            vipSticker = false;
            name = null;
            id = tieZhiIds[i];
            switch (id) {
                case 0:
                    name = WordUtil.getString(R.string.beauty_mh_005);
                    break;
                case 1:
                    name = WordUtil.getString(R.string.beauty_mh_006);
                    vipSticker = true;
                    break;
                case 2:
                    name = WordUtil.getString(R.string.beauty_mh_007);
                    break;
                case 3:
                    name = WordUtil.getString(R.string.beauty_mh_008);
                    vipSticker = true;
                    break;
            }
            item = new AdvanceItem(tieZhiIds[i], name, vipSticker);
            tieZhiTypeList.add(item);
        }
        // At least one id is required; with an empty id array this get(0) throws.
        tieZhiTypeList.get(0).setChecked(true);
        // Kept so that loadPage can turn a pager position into its type id.
        tieZhiTypes = tieZhiTypeList;
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, tieZhiTypeList.size(), GridLayoutManager.VERTICAL, false));
        titleAdapter = new StickerTitleAdapter(mContext, tieZhiTypeList);
        titleAdapter.setOnItemClickListener(new OnItemClickListener<AdvanceItem>() {
            @Override
            public void onItemClick(AdvanceItem bean, int position) {
                if (pager != null) {
                    pager.setCurrentItem(position, true);
                }
            }
        });
        recyclerView.setAdapter(titleAdapter);
        pager = (ViewPager) findViewById(R.id.mh_tiezhi_viewPager);
        pageContainers = new ArrayList<>();
        int len = tieZhiTypeList.size();
        for (int i = 0; i < len; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageContainers.add(frameLayout);
        }
        if (len > 1) {
            // Keeps every sticker page alive when off screen; for example, four types give a limit
            // of 3.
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
        // One slot per type id, filled the first time that page is selected; page 0 is loaded
        // directly because the initial item is never reported to the listener.
        pageHolders = new StickerPage[len];
        loadPage(0);
    }

    private void loadPage(int position) {
        if (pageHolders == null) {
            return;
        }
        StickerPage stickerPage = pageHolders[position];
        if (stickerPage == null) {
            if (pageContainers == null || position >= pageContainers.size()) {
                return;
            }
            FrameLayout frameLayout = pageContainers.get(position);
            if (frameLayout == null) {
                return;
            }
            // For example, position 2 creates a page for the type id of the third entry returned
            // by getTieZhiIds.
            stickerPage = new StickerPage(mContext, frameLayout, tieZhiTypes.get(position).getId());
            pageHolders[position] = stickerPage;
            stickerPage.addToParent();
            // The listener is set before loadData runs below, so the page's getSelectedId check
            // can already reach this panel.
            stickerPage.setActionListener(this);
        }
        if (stickerPage != null) {
            stickerPage.loadData();
        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_hide) {
            clickListener.showMainPage();
        }
    }

    @Override
    public void onTieZhiClick(StickerPage holder, ResourceInfo bean) {
        // The sticker's name is both what is sent to the data manager and the selection id that
        // pages compare against "".
        BeautyDataManager.getInstance().setTieZhi(bean.getName());
        selectedId = bean.getName();
        // The page that was tapped is left alone. Every other created page highlights its position
        // 0 when the name is empty, and otherwise gets -1. For example, tapping a sticker named
        // "a" on page 1 sends -1 to pages 0 and 2.
        for (StickerPage viewHolder : pageHolders) {
            if (viewHolder != null && viewHolder != holder) {
                viewHolder.selectPosition(TextUtils.isEmpty(selectedId) ? 0 : -1);
            }
        }
    }

    @Override
    public String getSelectedId() {
        return selectedId;
    }

    /**
     * Runs on the main thread. Only pages created so far are reset, and selectedId is left
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTieZhiCancelEvent(StickerCancelEvent e) {
        for (StickerPage viewHolder : pageHolders) {
            if (viewHolder != null) {
                viewHolder.selectPosition(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The panel is unregistered before the superclass cleanup runs.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
