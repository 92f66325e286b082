/*
 * Shows a horizontal row of filter thumbnails and applies the tapped filter through the shared
 * BeautyManager. init builds the item list, with nine entries always present and twenty-one more
 * only when BeautyManager reports the pro features enabled. It then binds the list to the
 * RecyclerView that forms this holder's content view. Taps go to BeautyManager.applyFilter, and a
 * reset request only calls updateSeekBar on the slider listener from SliderPanelHolder with false
 * and zero values. Filters keep no slider value here, because a filter choice is applied directly
 * rather than through the slider.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.adapter.FilterAdapter;
import com.briterix.beauty.manager.BeautyManager;
import com.briterix.beauty.model.FilterItem;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FilterPanelHolder extends SliderPanelHolder implements OnItemClickListener<FilterItem> {

    public FilterPanelHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        List<FilterItem> list = new ArrayList<>();
        // The first item is the only one built with the extra true argument; the others use the
        // three-argument constructor. Ids 1000 to 1008 are the always-present set.
        list.add(new FilterItem(R.string.beauty_mh_filter_no, R.mipmap.ic_filter_no, 1000, true));
        list.add(new FilterItem(R.string.beauty_mh_filter_langman, R.mipmap.ic_filter_langman, 1001));
        list.add(new FilterItem(R.string.beauty_mh_filter_qingxin, R.mipmap.ic_filter_qingxin, 1002));
        list.add(new FilterItem(R.string.beauty_mh_filter_weimei, R.mipmap.ic_filter_weimei, 1003));
        list.add(new FilterItem(R.string.beauty_mh_filter_fennen, R.mipmap.ic_filter_fennen, 1004));
        list.add(new FilterItem(R.string.beauty_mh_filter_huaijiu, R.mipmap.ic_filter_huaijiu, 1005));
        list.add(new FilterItem(R.string.beauty_mh_filter_qingliang, R.mipmap.ic_filter_qingliang, 1006));
        list.add(new FilterItem(R.string.beauty_mh_filter_landiao, R.mipmap.ic_filter_landiao, 1007));
        list.add(new FilterItem(R.string.beauty_mh_filter_rixi, R.mipmap.ic_filter_rixi, 1008));

        // Extra filters are only offered when the pro features are enabled
        if (BeautyManager.getInstance().isProEnabled()) {
            list.add(new FilterItem(R.string.beauty_mh_filter_chengshi, R.mipmap.ic_filter_chengshi, 1009));
            list.add(new FilterItem(R.string.beauty_mh_filter_chulian, R.mipmap.ic_filter_chulian, 1010));
            list.add(new FilterItem(R.string.beauty_mh_filter_chuxin, R.mipmap.ic_filter_chuxin, 1011));
            list.add(new FilterItem(R.string.beauty_mh_filter_danse, R.mipmap.ic_filter_danse, 1012));
            list.add(new FilterItem(R.string.beauty_mh_filter_fanchase, R.mipmap.ic_filter_fanchase, 1013));
            list.add(new FilterItem(R.string.beauty_mh_filter_hupo, R.mipmap.ic_filter_hupo, 1014));
            list.add(new FilterItem(R.string.beauty_mh_filter_meiwei, R.mipmap.ic_filter_meiwei, 1015));
            list.add(new FilterItem(R.string.beauty_mh_filter_mitaofen, R.mipmap.ic_filter_mitaofen, 1016));
            list.add(new FilterItem(R.string.beauty_mh_filter_naicha, R.mipmap.ic_filter_naicha, 1017));
            list.add(new FilterItem(R.string.beauty_mh_filter_pailide, R.mipmap.ic_filter_pailide, 1018));
            list.add(new FilterItem(R.string.beauty_mh_filter_wutuobang, R.mipmap.ic_filter_wutuobang, 1019));
            list.add(new FilterItem(R.string.beauty_mh_filter_xiyou, R.mipmap.ic_filter_xiyou, 1020));
            list.add(new FilterItem(R.string.beauty_mh_filter_riza, R.mipmap.ic_filter_riza, 1021));
            list.add(new FilterItem(R.string.beauty_mh_pro_filter_heimao, R.mipmap.ic_filter_heimao, 1101));
            list.add(new FilterItem(R.string.beauty_mh_pro_filter_heibai, R.mipmap.ic_filter_heibai, 1102));
            list.add(new FilterItem(R.string.beauty_mh_pro_filter_bulukelin, R.mipmap.ic_filter_bulukelin, 1103));
            list.add(new FilterItem(R.string.beauty_mh_pro_filter_pingjing, R.mipmap.ic_filter_pingjing, 1104));
            list.add(new FilterItem(R.string.beauty_mh_pro_filter_lengku, R.mipmap.ic_filter_lengku, 1105));
            list.add(new FilterItem(R.string.beauty_mh_pro_filter_kaiwen, R.mipmap.ic_filter_kaiwen, 1106));
            list.add(new FilterItem(R.string.beauty_mh_pro_filter_lianai, R.mipmap.ic_filter_lianai, 1107));
            list.add(new FilterItem(R.string.beauty_mh_pro_filter_jianbao, R.mipmap.ic_filter_jianbao, 1108));
        }

        // The content view itself must be the RecyclerView; a different layout root would make
        // this cast throw.
        RecyclerView recyclerView = (RecyclerView) mContentView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        FilterAdapter adapter = new FilterAdapter(mContext, list);
        // Clicks from the adapter come back to onItemClick below.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(FilterItem bean, int position) {
        // The whole item is handed over, and the position is not used.
        BeautyManager.getInstance().applyFilter(bean);
    }

    @Override
    public void onResetRequested() {
        // listener comes from SliderPanelHolder and may be null, so the call is guarded.
        if (listener != null) {
            listener.updateSeekBar(false, 0, 0);
        }
    }
}
