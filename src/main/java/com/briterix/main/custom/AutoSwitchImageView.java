/*
 * Rounded image view that cycles through a list of image strings, loading each through ImgLoader.
 * setImages shows the first entry, and start posts a SwitchTask; each run fades the view out over
 * 300 ms, loads the next entry, fades it in over 600 ms and reposts itself after SWITCH_DELAY.
 * With circular off the cycle stops on the last entry; with it on, the cycle wraps to the first.
 */
package com.briterix.main.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.briterix.common.glide.ImgLoader;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class AutoSwitchImageView extends RoundImageView {

    /**
     * Milliseconds of pause before the first switch and after each fade-in, so one full step takes
     * about 1500 + 300 + 600 ms.
     */
    private static final long SWITCH_DELAY = 1500;
    private SwitchTask switchTask;
    int currentIndex;
    List<String> images;
    boolean circular;

    public AutoSwitchImageView(Context context) {
        super(context, null);
    }

    public AutoSwitchImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public AutoSwitchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void fadeOutThen(final SwitchTask task) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        // Keeps alpha at 0 after the fade-out ends, so the old image does not flash back before
        // the new one fades in.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(300);
        startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //换图片的同时 显示
                if (currentIndex == images.size() - 1 && circular) {
                    // Setting -1 lets the pre-increment below land on 0; with three images and
                    // circular on, the index goes 0, 1, 2, 0.
                    currentIndex=-1;
                }
                ImgLoader.display(getContext(), images.get(++currentIndex), AutoSwitchImageView.this);
                AlphaAnimation anim=new AlphaAnimation(0,1);
                anim.setDuration(600);
                anim.setFillAfter(true);
                startAnimation(anim);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Reposting the same task keeps the loop going; apart from the first
                        // schedule, this is the only place the chain continues.
                        postDelayed(task, SWITCH_DELAY);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public class SwitchTask implements Runnable {
        @Override
        public void run() {
            // Without circular, reaching the last index ends the loop, so fadeOutThen never steps
            // past the end of the list.
            if (currentIndex == images.size() - 1 && !circular) {
                removeCallbacks(this);
                return;
            }
            fadeOutThen(this);
        }

        public void schedule() {
            postDelayed(this, SWITCH_DELAY);
        }
    }

    /**
     * Shows the first image but does not start switching. With a null or empty list the index and
     * the shown image stay as they were, and a switch already scheduled is dropped.
     */
    public AutoSwitchImageView setImages(List<String> images) {
        this.images = images;
        if (images != null && images.size() > 0) {
            currentIndex = 0;
            ImgLoader.display(getContext(), images.get(currentIndex), this);
        } else {
            removeCallbacks(switchTask);
        }
        return this;
    }

    public void start() {
        // Needs setImages with a non-empty list first; otherwise nothing is scheduled.
        if (images == null || images.size() == 0) return;
        // Drops the old task's pending post before a new task is scheduled.
        if (switchTask != null) {
            removeCallbacks(switchTask);
            switchTask = null;
        }
        switchTask = new SwitchTask();
        switchTask.schedule();
    }

    public AutoSwitchImageView setCircular(boolean isCircle) {
        this.circular = isCircle;
        return this;
    }
}
