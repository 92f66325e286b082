/*
 * Builds the face-shaping page inside BeautyPanel: a horizontal list of features. Tapping a
 * feature reads its current value from BeautyManager's shared values and asks the listener to show
 * the seek bar at that value. Moving the bar writes the integer progress through the BeautyManager
 * setter for the adapter's selected feature. The beauty_mh_no item hides the bar and zeroes every
 * feature. Pro builds list thirteen items and other builds seven.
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
import com.meihu.beautylibrary.MHSDK;

import java.util.ArrayList;
import java.util.List;

public class MeiYanPanel extends SliderPanelHolder implements OnItemClickListener<DrawableItem> {

    /**
     * Besides showing the list, the adapter is the source of the current selection for
     * applyIntensity and applySelected.
     */
    private MeiYanAdapter meiYanAdapter;

    public MeiYanPanel(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        List<DrawableItem> list = new ArrayList<>();
        // Only the Pro list has eyebrow, eye length, eye corner, changbi, xuelian and kaiyanjiao,
        // and only the non-Pro list passes the extra true flag on its first item.
        if (MHSDK.isPro()) {
            list.add(new DrawableItem(R.string.beauty_mh_no, R.mipmap.ic_meiyan_no_0, R.mipmap.ic_meiyan_no_1));
            list.add(new DrawableItem(R.string.beauty_mh_dayan, R.mipmap.ic_meiyan_dayan_0, R.mipmap.ic_meiyan_dayan_1));
            list.add(new DrawableItem(R.string.beauty_mh_meimao, R.mipmap.ic_meiyan_meimao_0, R.mipmap.ic_meiyan_meimao_1));
            list.add(new DrawableItem(R.string.beauty_mh_yanju, R.mipmap.ic_meiyan_yanju_0, R.mipmap.ic_meiyan_yanju_1));
            list.add(new DrawableItem(R.string.beauty_mh_yanjiao, R.mipmap.ic_meiyan_yanjiao_0, R.mipmap.ic_meiyan_yanjiao_1));
            list.add(new DrawableItem(R.string.beauty_mh_shoulian, R.mipmap.ic_meiyan_shoulian_0, R.mipmap.ic_meiyan_shoulian_1));
            list.add(new DrawableItem(R.string.beauty_mh_zuixing, R.mipmap.ic_meiyan_zuixing_0, R.mipmap.ic_meiyan_zuixing_1));
            list.add(new DrawableItem(R.string.beauty_mh_shoubi, R.mipmap.ic_meiyan_shoubi_0, R.mipmap.ic_meiyan_shoubi_1));
            list.add(new DrawableItem(R.string.beauty_mh_xiaba, R.mipmap.ic_meiyan_xiaba_0, R.mipmap.ic_meiyan_xiaba_1));
            list.add(new DrawableItem(R.string.beauty_mh_etou, R.mipmap.ic_meiyan_etou_0, R.mipmap.ic_meiyan_etou_1));
            list.add(new DrawableItem(R.string.beauty_mh_changbi, R.mipmap.ic_meiyan_changbi_0, R.mipmap.ic_meiyan_changbi_1));
            list.add(new DrawableItem(R.string.beauty_mh_xuelian, R.mipmap.ic_meiyan_xuelian_0, R.mipmap.ic_meiyan_xuelian_1));
            list.add(new DrawableItem(R.string.beauty_mh_kaiyanjiao, R.mipmap.ic_meiyan_kaiyanjiao_0, R.mipmap.ic_meiyan_kaiyanjiao_1));
        } else {
            list.add(new DrawableItem(R.string.beauty_mh_no, R.mipmap.ic_meiyan_no_0, R.mipmap.ic_meiyan_no_1, true));
            list.add(new DrawableItem(R.string.beauty_mh_dayan, R.mipmap.ic_meiyan_dayan_0, R.mipmap.ic_meiyan_dayan_1));
            list.add(new DrawableItem(R.string.beauty_mh_shoulian, R.mipmap.ic_meiyan_shoulian_0, R.mipmap.ic_meiyan_shoulian_1));
            list.add(new DrawableItem(R.string.beauty_mh_zuixing, R.mipmap.ic_meiyan_zuixing_0, R.mipmap.ic_meiyan_zuixing_1));
            list.add(new DrawableItem(R.string.beauty_mh_shoubi, R.mipmap.ic_meiyan_shoubi_0, R.mipmap.ic_meiyan_shoubi_1));
            list.add(new DrawableItem(R.string.beauty_mh_xiaba, R.mipmap.ic_meiyan_xiaba_0, R.mipmap.ic_meiyan_xiaba_1));
            list.add(new DrawableItem(R.string.beauty_mh_etou, R.mipmap.ic_meiyan_etou_0, R.mipmap.ic_meiyan_etou_1));
        }
        RecyclerView recyclerView = (RecyclerView) mContentView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        meiYanAdapter = new MeiYanAdapter(mContext, list);
        meiYanAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(meiYanAdapter);
    }

    @Override
    public void onItemClick(DrawableItem bean, int position) {
        // With no listener, a tap does nothing at all, so even beauty_mh_no does not reset the
        // values.
        if (clickListener == null) return;

        // Values come from the shared BeautyManager object, so the bar opens at the value last
        // written for that feature.
        BeautyValues valueBean = BeautyManager.getInstance().getValues();
        if (valueBean == null) return;

        int nameVal = bean.getName();
        if (nameVal == R.string.beauty_mh_no) {
            clickListener.updateSeekBar(false, 0, 0);

            // All twelve fields are zeroed, including those a non-Pro list has no item for. They
            // are written directly on the shared object rather than through the per-feature
            // setters that applyIntensity uses.
            valueBean.setBigEye(0);
            valueBean.setEyeBrow(0);
            valueBean.setEyeLength(0);
            valueBean.setEyeCorner(0);
            valueBean.setFaceLift(0);
            valueBean.setMouthLift(0);
            valueBean.setNoseLift(0);
            valueBean.setChinLift(0);
            valueBean.setForeheadLift(0);
            valueBean.setLengthenNoseLift(0);
            valueBean.setFaceShave(0);
            valueBean.setEyeAlat(0);

            // An empty batch is begun and committed right after the direct writes above.
            BeautyManager.getInstance().beginBatch()
                    .commit();
        } else if (nameVal == R.string.beauty_mh_dayan) {
            // Each feature branch shows the bar with max 100 and that feature's stored value; for
            // example, a bigEye of 30 opens the bar at 30 of 100.
            clickListener.updateSeekBar(true, 100, valueBean.getBigEye());
        } else if (nameVal == R.string.beauty_mh_meimao) {
            clickListener.updateSeekBar(true, 100, valueBean.getEyeBrow());
        } else if (nameVal == R.string.beauty_mh_yanju) {
            clickListener.updateSeekBar(true, 100, valueBean.getEyeLength());
        } else if (nameVal == R.string.beauty_mh_yanjiao) {
            clickListener.updateSeekBar(true, 100, valueBean.getEyeCorner());
        } else if (nameVal == R.string.beauty_mh_shoulian) {
            clickListener.updateSeekBar(true, 100, valueBean.getFaceLift());
        } else if (nameVal == R.string.beauty_mh_zuixing) {
            clickListener.updateSeekBar(true, 100, valueBean.getMouthLift());
        } else if (nameVal == R.string.beauty_mh_shoubi) {
            clickListener.updateSeekBar(true, 100, valueBean.getNoseLift());
        } else if (nameVal == R.string.beauty_mh_xiaba) {
            clickListener.updateSeekBar(true, 100, valueBean.getChinLift());
        } else if (nameVal == R.string.beauty_mh_etou) {
            clickListener.updateSeekBar(true, 100, valueBean.getForeheadLift());
        } else if (nameVal == R.string.beauty_mh_changbi) {
            clickListener.updateSeekBar(true, 100, valueBean.getLengthenNoseLift());
        } else if (nameVal == R.string.beauty_mh_xuelian) {
            clickListener.updateSeekBar(true, 100, valueBean.getFaceShave());
        } else if (nameVal == R.string.beauty_mh_kaiyanjiao) {
            clickListener.updateSeekBar(true, 100, valueBean.getEyeAlat());
        }
    }

    @Override
    public void applyIntensity(float fraction, int progress) {
        if (meiYanAdapter == null) return;

        // The feature is taken from the adapter's selection at call time. beauty_mh_no matches no
        // branch, so nothing is written while it is selected.
        int selectedName = meiYanAdapter.getSelectedNameRes();
        if (selectedName == R.string.beauty_mh_dayan) {
            BeautyManager.getInstance().setBigEye(progress);
        } else if (selectedName == R.string.beauty_mh_meimao) {
            BeautyManager.getInstance().setEyeBrow(progress);
        } else if (selectedName == R.string.beauty_mh_yanju) {
            BeautyManager.getInstance().setEyeLength(progress);
        } else if (selectedName == R.string.beauty_mh_yanjiao) {
            BeautyManager.getInstance().setEyeCorner(progress);
        } else if (selectedName == R.string.beauty_mh_shoulian) {
            BeautyManager.getInstance().setFaceLift(progress);
        } else if (selectedName == R.string.beauty_mh_zuixing) {
            BeautyManager.getInstance().setMouthLift(progress);
        } else if (selectedName == R.string.beauty_mh_shoubi) {
            BeautyManager.getInstance().setNoseLift(progress);
        } else if (selectedName == R.string.beauty_mh_xiaba) {
            BeautyManager.getInstance().setChinLift(progress);
        } else if (selectedName == R.string.beauty_mh_etou) {
            BeautyManager.getInstance().setForeheadLift(progress);
        } else if (selectedName == R.string.beauty_mh_changbi) {
            BeautyManager.getInstance().setLengthenNoseLift(progress);
        } else if (selectedName == R.string.beauty_mh_xuelian) {
            BeautyManager.getInstance().setFaceShave(progress);
        } else if (selectedName == R.string.beauty_mh_kaiyanjiao) {
            BeautyManager.getInstance().setEyeAlat(progress);
        }
    }

    @Override
    public void applySelected() {
        // Before init has built the adapter, or when nothing is selected, the bar is hidden so it
        // does not keep another page's state.
        if (meiYanAdapter == null) {
            if (clickListener != null) {
                clickListener.updateSeekBar(false, 0, 0);
            }
            return;
        }

        DrawableItem bean = meiYanAdapter.getSelectedItem();
        if (bean != null) {
            onItemClick(bean, 0);
        } else if (clickListener != null) {
            clickListener.updateSeekBar(false, 0, 0);
        }
    }
}
