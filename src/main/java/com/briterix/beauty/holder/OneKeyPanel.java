/*
 * Builds the one-key preset page inside BeautyPanel: a horizontal list of named presets, of which
 * the first, beauty_mh_no, passes the extra true flag. Selecting a preset shows the shared seek
 * bar at that preset's own stored progress. Moving the bar records the progress on the preset and
 * pushes the full value set from applyRate through BeautyManager's applyValues, refresh and commit
 * chain.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.adapter.MeiyanSelectAdapter;
import com.briterix.beauty.manager.BeautyManager;
import com.briterix.beauty.model.BeautyPreset;
import com.briterix.beauty.model.BeautyValues;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OneKeyPanel extends SliderPanelHolder implements OnItemClickListener<BeautyPreset> {

    /**
     * Holds the selection that applyIntensity and applySelected read.
     */
    private MeiyanSelectAdapter oneKeyAdapter;

    public OneKeyPanel(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        List<BeautyPreset> list = new ArrayList<>();
        list.add(new BeautyPreset(R.string.beauty_mh_no, R.mipmap.ic_onekey_no, true));
        list.add(new BeautyPreset(R.string.beauty_mh_biaozhun, R.mipmap.ic_onekey_biaozhun));
        list.add(new BeautyPreset(R.string.beauty_mh_youya, R.mipmap.ic_onekey_youya));
        list.add(new BeautyPreset(R.string.beauty_mh_jingzhi, R.mipmap.ic_onekey_jingzhi));
        list.add(new BeautyPreset(R.string.beauty_mh_keai, R.mipmap.ic_onekey_keai));
        list.add(new BeautyPreset(R.string.beauty_mh_ziran, R.mipmap.ic_onekey_ziran));
        list.add(new BeautyPreset(R.string.beauty_mh_wanghong, R.mipmap.ic_onekey_wanghong));
        list.add(new BeautyPreset(R.string.beauty_mh_tuosu, R.mipmap.ic_onekey_tuosu));
        list.add(new BeautyPreset(R.string.beauty_mh_gaoya, R.mipmap.ic_onekey_gaoya));

        RecyclerView recyclerView = (RecyclerView) mContentView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        oneKeyAdapter = new MeiyanSelectAdapter(mContext, list);
        oneKeyAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(oneKeyAdapter);
    }

    /**
     * 选中一键美型：“无”时隐藏滑杆并提交，否则显示其强度
     */
    @Override
    public void onItemClick(BeautyPreset bean, int position) {
        // Without a listener, the tap is ignored and no values are reset.
        if (clickListener == null) return;

        int nameVal = bean.getName();
        if (nameVal == R.string.beauty_mh_no) {
            // "No" hides the slider and sets every value a preset sets back to 0, replacing any
            // preset applied before.
            clickListener.updateSeekBar(false, 0, 0);

            BeautyManager.getInstance()
                    .applyValues(new BeautyValues())
                    .refresh()
                    .commit();
        } else {
            // The bar starts from the progress stored on the preset itself, not from
            // BeautyManager, so each preset remembers its own intensity; a preset last set to 60
            // reopens at 60 of 100.
            clickListener.updateSeekBar(true, 100, bean.getProgress());
        }
    }

    @Override
    public void applyIntensity(float value, int progress) {
        if (oneKeyAdapter == null) return;

        BeautyPreset bean = oneKeyAdapter.getSelectedItem();
        if (bean != null) {
            bean.setProgress(progress);
            BeautyValues valueBean = bean.applyRate(value);

            BeautyManager.getInstance()
                    .applyValues(valueBean)
                    .refresh()
                    .commit();
        }
    }

    @Override
    public void applySelected() {
        if (oneKeyAdapter == null) {
            if (clickListener != null) {
                clickListener.updateSeekBar(false, 0, 0);
            }
            return;
        }

        BeautyPreset bean = oneKeyAdapter.getSelectedItem();
        if (bean != null) {
            onItemClick(bean, 0);
        } else if (clickListener != null) {
            clickListener.updateSeekBar(false, 0, 0);
        }
    }
}
