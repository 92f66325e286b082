/*
 * Inflates the filter-editing layout as a view holder. Any click it receives as a
 * View.OnClickListener is routed to hide(). A FilterActionListener declares the callbacks a host
 * would receive: a cancel notification and a Bitmap handoff.
 */
package com.briterix.video.music;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.common.views.AbsViewHolder;
import com.briterix.video.R;

public class FilterPanel extends AbsViewHolder implements View.OnClickListener {

    private FilterActionListener actionListener;
    private boolean showed;

    private Bitmap previewBitmap;


    public FilterPanel(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_video_edit_filter;
    }

    @Override
    public void init() {

    }

    public void show() {


    }


    public void hide() {

    }

    @Override
    public void onClick(View v) {
        hide();
    }


    public void setActionListener(FilterActionListener actionListener) {

    }

    @Override
    public void release() {

    }


    /**
     * Returns the showed field as stored in this object.
     */
    public boolean isShowed() {
        return showed;
    }

    /**
     * Callback contract for a filter host: one no-argument cancel and one method that receives a
     * Bitmap.
     */
    public interface FilterActionListener {
        void onCancel();

        void onBitmapReady(Bitmap bitmap);
    }
}
