/*
 * Keeps a scrolling thumbnail strip and a set of overlay views in step with a video timeline.
 * bindProgressView takes the strip's RecyclerView and adds each horizontal scroll step into
 * scrollOffset. That offset is mapped to a time in proportion to getTotalWidth and the duration,
 * stored in currentTime and sent to the SeekListener. After each scroll step and when scrolling
 * stops, the range sliders, sliders and colorful progress bar are moved so they stay over their
 * times. seekTo takes the same path in reverse by scrolling the list, and bindProgressView must
 * run before any add method because those methods add views to the progress view's parent.
 */
package com.video.custom;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * VideoProgressController is used for handle progress list scroll and time change events, and area slider behavioral
 * it bind and control VideoProgressView object.
 */

public class VideoProgressController {

    private Context context;
    /**
     * Half of this width is where time zero sits on screen while scrollOffset is 0, so the current
     * time always lines up with the screen centre.
     */
    private float screenWidth;
    private float density;
    private VideoProgressView progressView;
    private RecyclerView recyclerView;

    private List<SliderViewContainer> sliders;
    private List<RangeSliderViewContainer> rangeSliders;
    private ColorfulProgress colorfulProgress;

    /**
     * Width of one thumbnail, 30dp. getTotalWidth multiplies it by the thumbnail count.
     */
    private int thumbWidth;
    private long durationMs;
    private int thumbnailCount;
    /**
     * Zero means not yet computed. getTotalWidth fills it on first use.
     */
    private float totalWidth;
    /**
     * Pixels the strip has scrolled from its start, built only from the dx values passed to
     * onScrolled, including scrolls caused by seekTo.
     */
    private float scrollOffset;
    /**
     * Last state passed to onScrollStateChanged. onScrolled uses it to tell a fling that is
     * settling from other scrolls.
     */
    private int scrollState;
    private long currentTime;
    /**
     * Set by the RecyclerView touch listener between down and up or cancel, so scroll progress is
     * reported while the user drags.
     */
    private boolean touching;

    /**
     * One-shot flag: the next onScrolled reports progress even without a touch, then clears it.
     */
    private boolean rangeSliderChanged;

    private SeekListener seekListener;

    public VideoProgressController(Context context, long durationUs) {
        this.context = context;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        density = displayMetrics.density;
        thumbWidth = dpToPx(30);
        // The constructor argument is stored as the duration that every time-to-pixel conversion
        // divides by.
        durationMs = durationUs;
    }


    /**
     * Needs bindProgressView first, since progressView is dereferenced. A null slider is ignored.
     */
    public void addRangeSlider(RangeSliderViewContainer rangeSliderView) {
        if (rangeSliderView == null) return;
        if (rangeSliders == null) rangeSliders = new ArrayList<>();
        rangeSliders.add(rangeSliderView);

        progressView.getParentView().addView(rangeSliderView);
        // post defers the first placement until after the view has been added. updatePosition
        // presumably relies on laid-out sizes such as the start view's measured width.
        rangeSliderView.post(new Runnable() {
            @Override
            public void run() {
                rangeSliderView.updatePosition();
            }
        });

    }


    public boolean removeRangeSlider(RangeSliderViewContainer rangeSliderView) {
        if (progressView == null) return false;
        // The view is removed from the parent even when the list is empty or does not hold it. The
        // return value only reports whether the list changed.
        progressView.getParentView().removeView(rangeSliderView);
        if (this.rangeSliders == null || this.rangeSliders.size() == 0) return false;
        return this.rangeSliders.remove(rangeSliderView);
    }

    public View removeRangeSliderAt(int index) {
        if (progressView == null) return null;
        if (this.rangeSliders == null || this.rangeSliders.size() == 0) return null;
        // An index past the end returns null rather than throwing.
        if (index > this.rangeSliders.size() - 1) return null;
        RangeSliderViewContainer rangeSliderView = this.rangeSliders.remove(index);
        progressView.getParentView().removeView(rangeSliderView);
        return rangeSliderView;
    }

    public RangeSliderViewContainer getRangeSlider(int index) {
        if (this.rangeSliders == null || index >= this.rangeSliders.size() || index < 0)
            return null;
        return this.rangeSliders.get(index);
    }


    public void addColorfulProgress(ColorfulProgress colorfulProgress) {
        if (colorfulProgress == null) return;
        // The progress bar gets a back reference to this controller before its first placement.
        colorfulProgress.setVideoProgressController(this);
        this.colorfulProgress = colorfulProgress;
        this.progressView.getParentView().addView(this.colorfulProgress);

        this.colorfulProgress.post(new Runnable() {
            @Override
            public void run() {
                updateColorfulProgressPosition();
            }
        });
    }

    private void updateColorfulProgressPosition() {
        if (this.colorfulProgress == null) return;
        // The cast requires the progress bar's layout params, set by the parent it was added to,
        // to carry margins. Moving the bar is done by changing leftMargin and requesting layout.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) (this.colorfulProgress.getLayoutParams());
        marginLayoutParams.leftMargin = getColorfulProgressX();
        this.colorfulProgress.requestLayout();
    }

    public void removeColorfulProgress() {
        if (this.colorfulProgress != null) {
            this.progressView.getParentView().removeView(this.colorfulProgress);
        }
    }


    public void addSlider(final SliderViewContainer sliderViewContainer) {
        if (sliderViewContainer == null) return;
        if (sliders == null) sliders = new ArrayList<>();
        this.sliders.add(sliderViewContainer);
        sliderViewContainer.setVideoProgressControlloer(this);
        this.progressView.getParentView().addView(sliderViewContainer);
        sliderViewContainer.post(new Runnable() {
            @Override
            public void run() {
                sliderViewContainer.updatePosition();
            }
        });
    }

    public boolean removeSlider(SliderViewContainer sliderViewContainer) {
        if (progressView == null) return false;
        progressView.getParentView().removeView(sliderViewContainer);
        if (this.sliders == null || this.sliders.size() == 0) return false;
        return this.sliders.remove(sliderViewContainer);
    }


    public View removeSliderAt(int index) {
        if (progressView == null) return null;
        if (this.sliders == null || this.sliders.size() == 0) return null;
        if (index > this.sliders.size() - 1) return null;
        SliderViewContainer sliderViewContainer = this.sliders.remove(index);
        progressView.getParentView().removeView(sliderViewContainer);
        return sliderViewContainer;
    }


    int getRangeSliderX(RangeSliderViewContainer rangeSliderView) {
        // Subtracting the start handle's width puts the handle's right edge on the start time. For
        // example, with a 1080 screen, a 20px handle, a start time at 300px and scrollOffset 100:
        // 540 - 20 + 300 - 100 = 720.
        int positionX = (int) (screenWidth / 2.0f - rangeSliderView.getStartView().getMeasuredWidth() + timeToPixel(rangeSliderView.getStartTimeUs()) - scrollOffset);
        return positionX;
    }

    int getSliderX(SliderViewContainer sliderViewContainer) {
        // Same mapping as the range slider without the handle offset. With a 1080 screen, a start
        // time at 300px and offset 100, x is 740.
        int positionX = (int) (screenWidth / 2.0f + timeToPixel(sliderViewContainer.getStartTimeMs()) - scrollOffset);
        return positionX;
    }


    int getColorfulProgressX() {
        // X of time zero, so the bar's left edge follows the start of the strip as it scrolls.
        int positionX = (int) (screenWidth / 2.0f - scrollOffset);
        return positionX;
    }

    /**
     * timeToPixel convert duration time to pixel in (RecyclerView -- thumbnails)
     *
     * @param timeMs
     * @return pixels
     */
    public int timeToPixel(long timeMs) {
        // The ratio is computed in float. For example, with durationMs 10000 and total width 900,
        // timeMs 2500 gives 0.25 and then 225px. The int cast truncates.
        float rate = timeMs * 1.0f / durationMs;
        return (int) (getTotalWidth() * rate);
    }

    /**
     * pixelToTime convert pixel to duration time in (RecyclerView -- thumbnails)
     *
     * @param pixel
     * @return time
     */
    long pixelToTime(float pixel) {
        // Inverse of timeToPixel. With width 900 and duration 10000, 450px gives 5000.
        float rate = pixel / getTotalWidth();
        return (long) (durationMs * rate);
    }

    public void setSeekListener(SeekListener videoProgressSeekListener) {
        this.seekListener = videoProgressSeekListener;
    }

    public void bindProgressView(VideoProgressView videoProgressView) {
        this.progressView = videoProgressView;
        this.recyclerView = progressView.getRecyclerView();
        // Returning false leaves the event to the RecyclerView, so scrolling still works while the
        // touching flag is tracked.
        this.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        touching = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        touching = false;
                        break;
                }
                return false;
            }
        });
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the final time is reported once and every overlay is
                // placed again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (seekListener != null) seekListener.onScrollIdle(currentTime);

                    if(rangeSliders!=null && rangeSliders.size()>0) {
                        for(RangeSliderViewContainer rangeSliderViewContainer:rangeSliders) {
                            rangeSliderViewContainer.updatePosition();
                        }
                    }

                    if(colorfulProgress!=null) {
                        colorfulProgress.setCurPosition(scrollOffset);
                         updateColorfulProgressPosition();
                    }

                    if(sliders!=null && sliders.size()>0) {
                        for(SliderViewContainer sliderViewContainer:sliders) {
                            sliderViewContainer.updatePosition();
                        }
                    }
                }
                // Stored after the idle handling, so the following onScrolled calls see whether
                // the list is settling.
                scrollState = newState;

            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // The offset is a running sum. It stays correct only if every scroll of the list
                // reaches this callback.
                scrollOffset += dx;


                // With width 900, duration 10000 and offset 450, the rate is 0.5 and the time is
                // 5000.
                float rate = scrollOffset / getTotalWidth();
                long time = (long) (durationMs * rate);
                // report progress only while touching, after a range slider change, or while settling
                if (touching || rangeSliderChanged || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    rangeSliderChanged = false;
                    if (seekListener != null) seekListener.onScrollProgress(time);
                }
                // currentTime tracks the scroll position even when no progress is reported, so
                // onScrollIdle and getCurrentTime stay current.
                currentTime = time;

                if(rangeSliders!=null && rangeSliders.size()>0) {
                    for(RangeSliderViewContainer rangeSliderViewContainer:rangeSliders) {
                        rangeSliderViewContainer.updatePosition();
                    }
                }

                if(colorfulProgress!=null) {
                    colorfulProgress.setCurPosition(scrollOffset);
                    updateColorfulProgressPosition();
                }

                if(sliders!=null && sliders.size()>0) {
                    for(SliderViewContainer sliderViewContainer:sliders) {
                        sliderViewContainer.updatePosition();
                    }
                }
            }

        });

    }

    /**
     * Scrolls the thumbnail list to a specific time.
     *
     * @param timeMs
     */
    public void seekTo(long timeMs) {
        // Sets currentTime at once. The scrollBy below then runs onScrolled, which recomputes it
        // from the new offset.
        currentTime = timeMs;
        float rate = timeMs / (float) durationMs;
        float scrollAfter = getTotalWidth() * rate;
        float offset = scrollAfter - scrollOffset;
        // Scrolls by the difference from the current offset. With width 900, duration 10000,
        // offset 100 and a seek to 5000, the target is 450 and scrollBy(350). The int cast drops
        // any fraction of a pixel.
        this.recyclerView.scrollBy((int) offset, 0);
    }


    //=============================================getter setter==============================================
    public long getCurrentTime() {
        return currentTime;
    }

    public long getDuration() {
        return durationMs;
    }

    public void setRangeSliderChanged(boolean rangeSliderChanged) {
        this.rangeSliderChanged = rangeSliderChanged;
    }

    private void onScrollRate(float rate) {
    }

    /**
     * Total width of the thumbnail list, computed once from the thumbnail count.
     */
    public float getTotalWidth() {
        // Needs progressView bound. If the thumbnail count is 0, the width stays 0 and is
        // recomputed on each call, and the time conversions then divide by zero.
        if (totalWidth == 0) {
            thumbnailCount = progressView.getThumbnailCount();
            totalWidth = thumbWidth * thumbnailCount;
        }
        return totalWidth;
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, density 2.75 and
        // 30dp give 82.5 + 0.5, which truncates to 83.
        return (int) (density * dp + 0.5f);
    }

    //================================================interface===============================================
    public interface SeekListener {
        /**
         * VideoProgressController scroll callback
         *
         * @param currentTime
         */
        void onScrollProgress(long currentTime);

        /**
         * VideoProgressController scroll callback
         *
         * @param currentTime
         */
        void onScrollIdle(long currentTime);
    }

}
