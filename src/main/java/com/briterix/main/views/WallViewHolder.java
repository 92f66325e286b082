/*
 * Shows a single wall item: a plain image, or for a video a black-backed cover image above a
 * VideoViewHolder that plays the item's href. init must run before bindWall, because bindWall only
 * works while the bound flag that init sets is true and clears it on use, so only the first
 * non-null bind after init has any effect. The cover stays until the video holder calls back
 * hideCover through the listener, and the pause and resume methods pass through to the video
 * holder if one was created. A tap on the image posts a HomeHeadClickEvent on the default
 * EventBus.
 */
package com.briterix.main.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.briterix.common.event.HomeHeadClickEvent;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.ScreenDimenUtil;
import com.briterix.common.views.AbsViewHolder;
import com.briterix.main.R;
import com.briterix.main.bean.WallBean;

import org.greenrobot.eventbus.EventBus;

public class WallViewHolder extends AbsViewHolder implements VideoViewHolder.VideoListener {
    private VideoViewHolder videoHolder;
    private ImageView wallImage;
    private WallBean wallBean;
    private boolean bound;

    public WallViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_wall;
    }


    @Override
    public void init() {
        bound = true;
        wallImage = (ImageView) findViewById(R.id.img);
    }


    public void bindWall(WallBean wallBean) {
        // Ignored if init has not run, if an earlier bind already cleared the flag, or if the bean
        // is null.
        if (!bound || wallBean == null) {
            return;
        }
        this.wallBean = wallBean;
        bound = false;
        if (wallBean.isVideo()) {
            findViewById(R.id.root).setBackgroundColor(Color.BLACK);
            ImgLoader.displayDrawable(mContext, wallBean.getThumb(), new ImgLoader.DrawableCallback() {
                @Override
                public void onLoadSuccess(Drawable drawable) {
                    // The thumbnail loads asynchronously, so hideCover may already have hidden the
                    // cover; a hidden cover is then left unchanged.
                    if (wallImage == null || wallImage.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    if (drawable == null) {
                        return;
                    }
                    float w = drawable.getIntrinsicWidth();
                    float h = drawable.getIntrinsicHeight();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wallImage.getLayoutParams();
                    // -1 is the MATCH_PARENT value; it is kept for covers at 9:16 or narrower,
                    // such as 1080x1920 (rate exactly 0.5625).
                    int height = -1;
                    float rate = w / h;
                    // Covers wider than 9:16 are scaled to the screen width
                    if (rate > 0.5625f) {
                        // A 1920x1080 cover on a 1080-pixel-wide screen gives 1080 / 1920 * 1080 =
                        // 607.
                        height = (int) (ScreenDimenUtil.getInstance().getScreenWdith() / w * h);
                    }
                    // The layout is only requested again when the computed height differs from the
                    // current one.
                    if (height != params.height) {
                        params.height = height;
                        params.gravity = Gravity.CENTER;
                        wallImage.requestLayout();
                    }
                    wallImage.setImageDrawable(drawable);
                }

                @Override
                public void onLoadFailed() {

                }
            });
            // The player is built inside the video container and bound to the activity lifecycle
            // before playback starts, and this holder is set as its listener so hideCover can be
            // called.
            videoHolder = new VideoViewHolder(mContext, (ViewGroup) findViewById(R.id.video_container));
            videoHolder.addToParent();
            videoHolder.subscribeActivityLifeCycle();
            videoHolder.setVideoListener(this);
            videoHolder.startPlay(wallBean.getHref());

        } else {
            ImgLoader.display(mContext, wallBean.getThumb(), wallImage);
        }
        wallImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new HomeHeadClickEvent());
            }
        });
    }

    public void pauseVideo() {
        if (videoHolder != null) {
            videoHolder.pausePlay();
        }
    }

    public void resumeVideo() {
        if (videoHolder != null) {
            if (wallBean != null) {
                // Resuming calls startPlay again with the same href rather than a separate resume
                // call.
                videoHolder.startPlay(wallBean.getHref());
            }
        }
    }

    @Override
    public void hideCover() {
        if (wallImage != null && wallImage.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the image's space in the layout.
            wallImage.setVisibility(View.INVISIBLE);
        }
    }
}
