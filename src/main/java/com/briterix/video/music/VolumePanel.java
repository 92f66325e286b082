/*
 * Shows a music trim panel with the track name, a two-thumb range slider and start and end time
 * labels. The constructor arguments reach processArguments, and init binds the views, wires the
 * slider and, if a MusicBean was given, fills the panel through setMusic. Slider moves are turned
 * into times and reported to the VolumeActionListener. Tapping the root hides the panel, and the
 * cancel button sends onConfirm before hiding. Every hide sends onCancel.
 */
package com.briterix.video.music;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briterix.common.utils.StringUtil;
import com.briterix.common.views.AbsViewHolder;
import com.briterix.video.R;
import com.briterix.video.bean.MusicBean;
import com.video.custom.RangeSlider;

public class VolumePanel extends AbsViewHolder implements View.OnClickListener {

    private VolumeActionListener actionListener;
    private View cutGroup;
    private TextView startTimeView;
    private TextView endTimeView;
    private RangeSlider rangeSlider;
    private TextView musicNameView;
    private boolean showed;
    private boolean hasOriginBgm;
    private long duration;

    private MusicBean curMusicBean;

    public VolumePanel(Context context, ViewGroup parentView, boolean hasOriginBgm,MusicBean curMusicBean) {
        super(context, parentView, hasOriginBgm,curMusicBean);
    }

    @Override
    protected void processArguments(Object... args) {

        // The null checks matter because unboxing a null into a boolean would throw.
        if (args[0] != null) hasOriginBgm = (boolean) args[0];
        if (args[1] != null) curMusicBean = (MusicBean) args[1];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_video_edit_volume;
    }

    @Override
    public void init() {
        cutGroup = findViewById(R.id.cut_group);
        startTimeView = findViewById(R.id.start_time);
        musicNameView = findViewById(R.id.music_name);
        endTimeView = findViewById(R.id.end_time);
        rangeSlider = findViewById(R.id.range_slider);
        rangeSlider.setRangeChangeListener(new RangeSlider.RangeChangeListener() {
            @Override
            public void onRangeStart(int thumbIndex) {
            }

            @Override
            public void onRangeChanged(int thumbIndex, int leftPinIndex, int rightPinIndex) {
                // duration stays 0 until setMusic runs, so slider moves before that are ignored.
                if (duration > 0) {
                    // Pin indexes are treated as percentages of duration. For example, with a
                    // duration of 30000, a left pin of 25 gives 7500 and a right pin of 80 gives
                    // 24000. Multiplying before dividing avoids losing the fraction early.
                    long startTime = duration * leftPinIndex / 100;
                    long endTime = duration * rightPinIndex / 100;
                    updateTimeText(startTime, endTime);
                    if (actionListener != null) {
                        actionListener.onRangeChanged(startTime, endTime);
                    }
                }
            }
        });

        findViewById(R.id.root).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        // setMusic runs here because the view fields are only bound in this method.
        if (curMusicBean != null)
            setMusic(curMusicBean);
    }


    /**
     * Loading a track shows the cut controls, resets the slider and labels the full range from 0
     * to the track's duration. A null bean leaves the panel unchanged.
     */
    public void setMusic(MusicBean musicBean) {
        if(musicBean == null){
            return;
        }
        if (cutGroup != null && cutGroup.getVisibility() != View.VISIBLE) {
            cutGroup.setVisibility(View.VISIBLE);
        }
        if (musicNameView != null) {
            musicNameView.setText(musicBean.getTitle());
        }
        if (rangeSlider != null) {
            // Resetting keeps the pins in step with the labels, which now show the full range.
            rangeSlider.reset();
        }
        this.duration = musicBean.getDuration();
        updateTimeText(0, duration);
    }

    /**
     * The cut group is set to GONE, and the listener then gets onConfirm followed by onCancel from
     * hide().
     */
    private void onCancelClicked() {
        if (cutGroup != null && cutGroup.getVisibility() == View.VISIBLE) {
            cutGroup.setVisibility(View.GONE);
        }

        if (actionListener != null) {
            actionListener.onConfirm();
        }

        hide();
    }

    private void updateTimeText(long startTime, long endTime) {
        if (startTimeView != null) {
            startTimeView.setText(StringUtil.getDurationText(startTime));
        }
        if (endTimeView != null) {
            endTimeView.setText(StringUtil.getDurationText(endTime));
        }
    }

    public void show() {
        showed = true;
        if (mContentView != null && mContentView.getVisibility() != View.VISIBLE) {
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onCancel is sent on every call, even if the panel was already hidden.
     */
    public void hide() {
        showed = false;
        if (mContentView != null && mContentView.getVisibility() == View.VISIBLE) {
            mContentView.setVisibility(View.INVISIBLE);
        }
        if (actionListener != null) {
            actionListener.onCancel();
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.root) {
            hide();
        } else if (id == R.id.btn_cancel) {
            onCancelClicked();
        }
    }

    public void setActionListener(VolumeActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Once the listener is cleared, slider moves and hides no longer call out.
     */
    @Override
    public void release() {
        actionListener = null;
    }

    public boolean isShowed() {
        return showed;
    }

    /**
     * Host callbacks: cancel and confirm, the chosen time range, and two volume values.
     */
    public interface VolumeActionListener {
        void onCancel();

        void onRangeChanged(long startTime, long endTime);

        void onOriginVolumeChanged(float volume);

        void onConfirm();

        void onMusicVolumeChanged(float progress);
    }
}
