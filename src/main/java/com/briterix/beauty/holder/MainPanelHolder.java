/*
 * Acts as page 0 of the beauty pager: five buttons forward to the BeautyClickListener. btn_hide
 * calls dismiss, which here removes the whole panel because page 0 is current. The other four
 * buttons select pager pages 1 to 4.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.beauty.R;

public class MainPanelHolder extends BeautyPanelHolder implements View.OnClickListener {

    public MainPanelHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_beauty_mh_main;
    }

    @Override
    public void init() {
        // All five ids must exist in view_beauty_mh_main, or findViewById returns null and
        // setOnClickListener throws.
        findViewById(R.id.btn_hide).setOnClickListener(this);
        findViewById(R.id.btn_tie_zhi).setOnClickListener(this);
        findViewById(R.id.btn_mei_yan).setOnClickListener(this);
        findViewById(R.id.btn_te_xiao).setOnClickListener(this);
        findViewById(R.id.btn_haha).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Does nothing until the pager has called setClickListener.
        if (clickListener == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_hide) {
            // dismiss runs hide on the pager; since this page is index 0, that detaches the panel
            // and notifies the visibility listener.
            clickListener.dismiss();
        } else if (i == R.id.btn_tie_zhi) {
            clickListener.showTieZhiPage();
        } else if (i == R.id.btn_mei_yan) {
            clickListener.showMeiYanPage();
        } else if (i == R.id.btn_te_xiao) {
            clickListener.showTeXiaoPage();
        }else if (i == R.id.btn_haha) {
            clickListener.showHahaPage();
        }
    }
}
