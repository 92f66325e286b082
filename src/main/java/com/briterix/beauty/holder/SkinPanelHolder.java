/*
 * Lists five skin options and links them to the shared slider. Tapping an option either clears the
 * skin values, or configures the slider with that option's maximum and current value. Slider moves
 * are routed to the BeautyManager setter of whichever option the adapter reports as selected.
 * onResetRequested replays the selected item's click, so the slider resyncs with the stored
 * values.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.adapter.MeiYanAdapter;
import com.briterix.beauty.manager.BeautyManager;
import com.briterix.beauty.model.BeautyValues;
import com.briterix.beauty.model.DrawableItem;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SkinPanelHolder extends SliderPanelHolder implements OnItemClickListener<DrawableItem> {

    /**
     * Kept so the slider and reset handlers can ask which option is currently selected.
     */
    private MeiYanAdapter skinAdapter;

    public SkinPanelHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        List<DrawableItem> list = new ArrayList<>();
        list.add(new DrawableItem(R.string.beauty_mh_no, R.mipmap.ic_meiyan_no_0, R.mipmap.ic_meiyan_no_1));
        list.add(new DrawableItem(R.string.beauty_mh_meibai, R.mipmap.ic_meiyan_meibai_0, R.mipmap.ic_meiyan_meibai_1));
        list.add(new DrawableItem(R.string.beauty_mh_mopi, R.mipmap.ic_meiyan_mopi_0, R.mipmap.ic_meiyan_mopi_1));
        list.add(new DrawableItem(R.string.beauty_mh_hongrun, R.mipmap.ic_meiyan_hongrun_0, R.mipmap.ic_meiyan_hongrun_1));
        list.add(new DrawableItem(R.string.beauty_mh_liangdu, R.mipmap.ic_meiyan_liangdu_0, R.mipmap.ic_meiyan_liangdu_1));
        // The layout root must be the RecyclerView itself for this cast to succeed.
        RecyclerView recyclerView = (RecyclerView) mContentView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        skinAdapter = new MeiYanAdapter(mContext, list);
        skinAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(skinAdapter);
    }

    @Override
    public void onItemClick(DrawableItem bean, int position) {
        // Without a slider listener nothing happens, including the clearing done by the
        // beauty_mh_no branch.
        if (listener == null) {
            return;
        }
        BeautyValues valueBean = BeautyManager.getInstance().getValues();
        if (valueBean == null) {
            return;
        }
        int name = bean.getName();
        // Clears whitening, smoothing and tenderness, but not brightness, then refreshes the
        // renderer so the change shows without a slider move.
        if (name == R.string.beauty_mh_no) {
            listener.updateSeekBar(false, 0, 0);
            valueBean.setSkinWhitening(0);
            valueBean.setSkinSmooth(0);
            valueBean.setSkinTenderness(0);
            BeautyManager.getInstance().getRenderer().refresh();
        } else if (name == R.string.beauty_mh_meibai) {
            // Whitening, smoothing and tenderness use a slider maximum of 9. Example: a stored
            // whitening of 4 shows the slider at 4 of 9.
            listener.updateSeekBar(true, 9, valueBean.getSkinWhitening());
        } else if (name == R.string.beauty_mh_mopi) {
            listener.updateSeekBar(true, 9, valueBean.getSkinSmooth());
        } else if (name == R.string.beauty_mh_hongrun) {
            listener.updateSeekBar(true, 9, valueBean.getSkinTenderness());
        } else if (name == R.string.beauty_mh_liangdu) {
            // Brightness is the only option with a maximum of 100.
            listener.updateSeekBar(true, 100, valueBean.getBrightness());
        }
    }

    @Override
    public void onSliderChanged(float rate, int progress) {
        if (skinAdapter == null) {
            return;
        }
        // Selection comes from the adapter, not from the last onItemClick, so it follows whatever
        // the adapter marks as selected.
        int name = skinAdapter.getSelectedName();
        // rate is not used; the raw progress goes straight to the setter. If beauty_mh_no or an
        // unknown name is selected, nothing is applied.
        if (name == R.string.beauty_mh_meibai) {
            BeautyManager.getInstance().applySkinWhitening(progress);
        } else if (name == R.string.beauty_mh_mopi) {
            BeautyManager.getInstance().applySkinSmooth(progress);
        } else if (name == R.string.beauty_mh_hongrun) {
            BeautyManager.getInstance().applySkinTenderness(progress);
        } else if (name == R.string.beauty_mh_liangdu) {
            BeautyManager.getInstance().applyBrightness(progress);
        }
    }

    @Override
    public void onResetRequested() {
        if (skinAdapter == null) {
            if (listener != null) {
                listener.updateSeekBar(false, 0, 0);
            }
            return;
        }
        DrawableItem selectedItem = skinAdapter.getSelectedItem();
        if (selectedItem != null) {
            // Position 0 is passed only to satisfy the signature; onItemClick ignores it.
            // Replaying a slider option resets the slider to the stored value, and replaying
            // beauty_mh_no clears the values again.
            onItemClick(selectedItem, 0);
        } else if (listener != null) {
            // With nothing selected, the slider is set the same way as for the beauty_mh_no item.
            listener.updateSeekBar(false, 0, 0);
        }
    }
}
