/*
 * Shows a horizontal list of ten visual effects and applies the tapped one through the
 * BeautyManager singleton. There is no slider: one tap sets the effect directly.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.adapter.BeautyItemAdapter;
import com.briterix.beauty.manager.BeautyManager;
import com.briterix.beauty.model.BeautyOption;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EffectPanel extends EffectPageHolder implements OnItemClickListener<BeautyOption> {

    public EffectPanel(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        List<BeautyOption> list = new ArrayList<>();
        // Each option's id equals its list position, 0 through 9, and only the first,
        // beauty_mh_filter_no option passes the extra true flag.
        list.add(new BeautyOption(0, R.string.beauty_mh_filter_no, R.mipmap.ic_tx_no, true));
        list.add(new BeautyOption(1, R.string.beauty_mh_texiao_linghun, R.mipmap.ic_tx_linghun));
        list.add(new BeautyOption(2, R.string.beauty_mh_texiao_doudong, R.mipmap.ic_tx_doudong));
        list.add(new BeautyOption(3, R.string.beauty_mh_texiao_shanbai, R.mipmap.ic_tx_shanbai));
        list.add(new BeautyOption(4, R.string.beauty_mh_texiao_maoci, R.mipmap.ic_tx_maoci));
        list.add(new BeautyOption(5, R.string.beauty_mh_texiao_huanjue, R.mipmap.ic_tx_huanjue));
        list.add(new BeautyOption(6, R.string.beauty_mh_texiao_msk, R.mipmap.ic_tx_msk));
        list.add(new BeautyOption(7, R.string.beauty_mh_texiao_msk_yuan, R.mipmap.ic_tx_msk_yuan));
        list.add(new BeautyOption(8, R.string.beauty_mh_texiao_msk_san, R.mipmap.ic_tx_msk_san));
        list.add(new BeautyOption(9, R.string.beauty_mh_texiao_msk_liu, R.mipmap.ic_tx_msk_liu));

        // The inherited content view is cast directly, so this page's layout root must be a
        // RecyclerView.
        RecyclerView recyclerView = (RecyclerView) mContentView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BeautyItemAdapter adapter = new BeautyItemAdapter(mContext, list);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 应用选中的特效
     */
    @Override
    public void onItemClick(BeautyOption bean, int position) {
        // The option id is sent rather than the position; here they match, so tapping the doudong
        // item sends 2.
        BeautyManager.getInstance().setEffect(bean.getId());
    }
}
