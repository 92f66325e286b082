/*
 * Shows a horizontal list of five fixed entries and passes the tapped one's resource and position
 * to BeautyDataManager.setTeXiaoWater. The first entry has resource 0. The other four pair a
 * thumbnail with a resource image, and positions run from 2000 to 2004 in list order.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.adapter.WaterAdapter;
import com.briterix.beauty.manager.BeautyDataManager;
import com.briterix.beauty.model.PositionedItem;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class WaterEffectPage extends EffectPageHolder implements OnItemClickListener<PositionedItem> {

    public WaterEffectPage(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        List<PositionedItem> list = new ArrayList<>();
        // Only this first entry carries resource 0 and the extra true argument; the other entries
        // omit that argument.
        list.add(new PositionedItem(R.mipmap.ic_mh_none, 0, 2000, true));
        list.add(new PositionedItem(R.mipmap.ic_water_thumb_0, R.mipmap.ic_water_res_0, 2001));
        list.add(new PositionedItem(R.mipmap.ic_water_thumb_1, R.mipmap.ic_water_res_1, 2002));
        list.add(new PositionedItem(R.mipmap.ic_water_thumb_2, R.mipmap.ic_water_res_2, 2003));
        list.add(new PositionedItem(R.mipmap.ic_water_thumb_3, R.mipmap.ic_water_res_3, 2004));
        // The holder's content view is itself the RecyclerView.
        RecyclerView recyclerView = (RecyclerView) mContentView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        WaterAdapter adapter = new WaterAdapter(mContext, list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onItemClick(PositionedItem bean, int position) {
        // A tap on the first entry sends resource 0 with position 2000; the others send their
        // paired resource and their position from 2001 to 2004.
        BeautyDataManager.getInstance().setTeXiaoWater(bean.getResId(), bean.getPosition());
    }
}
