/*
 * Shows the stickers of one type in a five-column grid and reports taps to an ActionListener. The
 * type id passed to the constructor reaches typeId through processArguments. loadData asks
 * BeautyDataManager for that type's list, parses the "list" array into ResourceInfo items,
 * refreshes each item's downloaded state and binds a new StickerAdapter. The owner can later move
 * the highlight through selectPosition.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.beauty.R;
import com.briterix.beauty.adapter.StickerAdapter;
import com.briterix.beauty.manager.BeautyDataManager;
import com.briterix.beauty.model.ResourceInfo;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.views.AbsCommonViewHolder;

import java.util.List;

/**
 * 贴纸页面
 */
public class StickerPage extends AbsCommonViewHolder implements OnItemClickListener<ResourceInfo> {

    private RecyclerView recyclerView;
    private StickerAdapter adapter;
    private ActionListener actionListener;
    private int typeId;

    public StickerPage(Context context, ViewGroup parentView, int typeId) {
        super(context, parentView, typeId);
    }

    @Override
    protected void processArguments(Object... args) {
        // typeId is assigned only here, from the first argument given to the superclass
        // constructor; a first argument that is not an Integer fails this cast.
        typeId = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_tiezhi_child;
    }

    @Override
    public void init() {
        // The layout's root view is itself the RecyclerView.
        recyclerView = (RecyclerView) mContentView;
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
    }

    @Override
    public void loadData() {
        // After one successful parse, later calls return at once. An empty response or a parse
        // exception leaves mFirstLoadData set, so the next call fetches again.
        if (!mFirstLoadData) {
            return;
        }
        BeautyDataManager.getTieZhiList(typeId, new CommonCallback<String>() {
            @Override
            public void callback(String jsonString) {
                if (TextUtils.isEmpty(jsonString)) {
                    return;
                }
                try {
                    JSONObject obj = JSON.parseObject(jsonString);
                    List<ResourceInfo> list = JSON.parseArray(obj.getString("list"), ResourceInfo.class);
                    if (list != null && list.size() > 0) {
                        for (ResourceInfo bean : list) {
                            bean.refreshDownloaded();
                        }
                        adapter = new StickerAdapter(mContext, list);
                        adapter.setOnItemClickListener(StickerPage.this);
                        if (recyclerView != null) {
                            recyclerView.setAdapter(adapter);
                        }
                        if (actionListener != null) {
                            // Position 0 is highlighted only when the listener reports exactly "";
                            // a null selected id matches nothing, so no item is highlighted.
                            if ("".equals(actionListener.getSelectedId())) {
                                selectPosition(0);
                            }
                        }
                    }
                    // The flag is cleared even when the parsed list is null or empty, so such a
                    // page is not fetched again.
                    mFirstLoadData = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls made before the adapter exists, while the fetch is still pending, are ignored.
     */
    public void selectPosition(int position) {
        if (adapter != null) {
            adapter.selectPosition(position);
        }
    }

    @Override
    public void onItemClick(ResourceInfo bean, int position) {
        if (actionListener != null) {
            actionListener.onTieZhiClick(this, bean);
        }
    }

    /**
     * Implemented by the owning panel. It receives taps together with the page they came from, and
     * supplies the current selection when a page finishes loading.
     */
    public interface ActionListener {
        void onTieZhiClick(StickerPage holder, ResourceInfo bean);

        String getSelectedId();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
