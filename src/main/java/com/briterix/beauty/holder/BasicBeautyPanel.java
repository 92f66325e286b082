/*
 * Builds a panel of three labelled sliders for whitening, smoothing and ruddiness, each from 0 to
 * 9 and starting at the value held by BasicBeautyManager. Dragging a slider writes the new value
 * straight into the manager; nothing here saves it. show attaches the panel to the bottom of the
 * parent view and hide detaches it. Each records the new state and tells the visibility listener.
 */
package com.briterix.beauty.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.briterix.beauty.R;
import com.briterix.beauty.interfaces.BeautyPanel;
import com.briterix.beauty.manager.BasicBeautyManager;
import com.briterix.common.utils.WordUtil;

/**
 * Basic beauty panel: three sliders (whitening, smoothing, ruddiness, 0..9) at the bottom of the
 * parent, backed by {@link BasicBeautyManager}.
 */
public class BasicBeautyPanel implements BeautyPanel {

    private static final int MAX = 9;

    private final ViewGroup mParent;
    private final LinearLayout mContentView;
    private boolean mShowed;
    private VisibilityListener mVisibilityListener;

    public BasicBeautyPanel(Context context, ViewGroup parentView) {
        mParent = parentView;
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mContentView.setBackgroundColor(0xCC000000);
        // Each row gets a Setter that forwards to one of the manager's three setters, so addRow
        // stays the same for all of them.
        final BasicBeautyManager manager = BasicBeautyManager.getInstance();
        addRow(context, R.string.beauty_mh_meibai, manager.getWhitening(), new Setter() {
            @Override
            public void set(int v) {
                manager.setWhitening(v);
            }
        });
        addRow(context, R.string.beauty_mh_mopi, manager.getSmooth(), new Setter() {
            @Override
            public void set(int v) {
                manager.setSmooth(v);
            }
        });
        addRow(context, R.string.beauty_mh_hongrun, manager.getRuddy(), new Setter() {
            @Override
            public void set(int v) {
                manager.setRuddy(v);
            }
        });
    }

    private interface Setter {
        void set(int v);
    }

    /**
     * Adds one horizontal row: the label at its natural width and a seek bar that takes the
     * remaining width (width 0, weight 1). The row itself fills the panel's width with
     * wrap-content height.
     */
    private void addRow(Context context, int nameRes, int value, final Setter setter) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setText(WordUtil.getString(nameRes));
        row.addView(name);
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        // Set before the listener is attached, and the listener ignores changes not made by the
        // user, so the start value is never written back.
        seekBar.setProgress(value);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    setter.set(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(seekBar, new LinearLayout.LayoutParams(0, -2, 1));
        mContentView.addView(row, new LinearLayout.LayoutParams(-1, -2));
    }

    @Override
    public void show() {
        ViewParent parent = mContentView.getParent();
        // A view can have only one parent, so the panel is detached from any previous one before
        // being added again; calling show twice leaves a single copy.
        if (parent != null) {
            ((ViewGroup) parent).removeView(mContentView);
        }
        // Full width, wrap-content height, anchored to the bottom.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        mParent.addView(mContentView, lp);
        mShowed = true;
        if (mVisibilityListener != null) {
            mVisibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    public void hide() {
        ViewParent parent = mContentView.getParent();
        // Detaches only if attached; the listener is still told false even when the panel was
        // already hidden.
        if (parent != null) {
            ((ViewGroup) parent).removeView(mContentView);
        }
        mShowed = false;
        if (mVisibilityListener != null) {
            mVisibilityListener.onVisibilityChanged(false);
        }
    }

    @Override
    public boolean isShowed() {
        return mShowed;
    }

    @Override
    public void setVisibilityListener(VisibilityListener visibilityListener) {
        mVisibilityListener = visibilityListener;
    }
}
