// Stand-in for XMarqueeView (com.stx.xmarqueeview): makes and fills the item views of a marquee.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (marqueeView != null) {
            marqueeView.setAdapter(this);
        }
    }

    void attach(XMarqueeView view) {
        this.marqueeView = view;
    }
}
