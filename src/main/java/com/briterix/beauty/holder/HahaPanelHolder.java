/*
 * Offers a row of ten numbered effects, applied through BeautyManager.applySticker with the item's
 * id, plus a btn_hide button. Unlike MainPanelHolder's button with the same id, btn_hide here only
 * switches the pager back to the main page through the click listener; it does not dismiss the
 * panel. The list is fixed in init and bound to the haha_recyclerView found inside the inflated
 * layout.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.adapter.HahaAdapter;
import com.briterix.beauty.manager.BeautyManager;
import com.briterix.beauty.model.BeautyItem;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HahaPanelHolder extends BeautyPanelHolder implements View.OnClickListener, OnItemClickListener<BeautyItem> {

    public HahaPanelHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_beauty_mh_haha;
    }

    @Override
    public void init() {
        // The button must exist in view_beauty_mh_haha, or findViewById returns null and this call
        // throws.
        findViewById(R.id.btn_hide).setOnClickListener(this);
        List<BeautyItem> list = new ArrayList<>();
        // Ids run 0 to 9 and are what onItemClick passes on. The first item has no name string (0)
        // and is the only one flagged true.
        list.add(new BeautyItem(0, 0, R.mipmap.ic_mh_none, true));
        list.add(new BeautyItem(1, R.string.beauty_mh_haha_waixingren, R.mipmap.ic_haha_waixingren));
        list.add(new BeautyItem(2, R.string.beauty_mh_haha_li, R.mipmap.ic_haha_li));
        list.add(new BeautyItem(3, R.string.beauty_mh_haha_shou, R.mipmap.ic_haha_shou));
        list.add(new BeautyItem(4, R.string.beauty_mh_haha_jingxiang, R.mipmap.ic_haha_jingxiang));
        list.add(new BeautyItem(5, R.string.beauty_mh_haha_pianduan, R.mipmap.ic_haha_pianduan));
        list.add(new BeautyItem(6, R.string.beauty_mh_haha_daoying, R.mipmap.ic_haha_daoying));
        list.add(new BeautyItem(7, R.string.beauty_mh_haha_xuanzhuan, R.mipmap.ic_haha_xuanzhuan));
        list.add(new BeautyItem(8, R.string.beauty_mh_haha_yuyan, R.mipmap.ic_haha_yuyan));
        list.add(new BeautyItem(9, R.string.beauty_mh_haha_zuoyou, R.mipmap.ic_haha_zuoyou));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.haha_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        HahaAdapter adapter = new HahaAdapter(mContext, list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Clicks before the pager has installed its listener are ignored.
        if (clickListener == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_hide) {
            // Returns to page 0 while keeping the panel attached.
            clickListener.showMainPage();
        }
    }

    @Override
    public void onItemClick(BeautyItem bean, int position) {
        // Only the item id reaches BeautyManager, through the same applySticker call used for
        // stickers.
        BeautyManager.getInstance().applySticker(bean.getId());
    }
}
