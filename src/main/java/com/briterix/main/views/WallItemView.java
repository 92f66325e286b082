/*
 * Shows one wall entry, either a still image or a video with its thumbnail as a placeholder. init
 * marks the holder ready and bind uses up that flag, so only the first non-null bean bound is
 * shown. For a video, bind sizes the thumbnail, creates a VideoViewHolder in video_container and
 * registers itself as its listener. Only the item at position 0 starts playing at once; the others
 * wait for playVideo. onPlayStart hides the thumbnail once playback begins.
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

import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.ScreenDimenUtil;
import com.briterix.common.views.AbsViewHolder;
import com.briterix.main.R;
import com.briterix.main.bean.WallBean;

public class WallItemView extends AbsViewHolder implements VideoViewHolder.VideoListener {

    private int position;
    private ImageView image;
    /**
     * True from init until the first successful bind. It prevents binding a second time.
     */
    private boolean ready;
    private WallBean wallBean;
    private VideoViewHolder videoHolder;

    public WallItemView(Context context, ViewGroup parentView, int position) {
        super(context, parentView, position);
    }

    @Override
    protected void processArguments(Object... args) {
        position = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_wall_2;
    }

    @Override
    public void init() {
        ready = true;
        image = (ImageView) findViewById(R.id.img);
    }

    public void bind(WallBean bean) {
        if (ready && bean != null) {
            ready = false;
            wallBean = bean;
            if (bean.isVideo()) {
                findViewById(R.id.root).setBackgroundColor(Color.BLACK);
                ImgLoader.displayDrawable(mContext, bean.getThumb(), new ImgLoader.DrawableCallback() {
                    @Override
                    public void onLoadSuccess(Drawable drawable) {
                        // Skips the result if the thumbnail was already hidden by onPlayStart.
                        if (image == null || image.getVisibility() != View.VISIBLE) {
                            return;
                        }
                        if (drawable == null) {
                            return;
                        }
                        float imageW = drawable.getIntrinsicWidth();
                        float imageH = drawable.getIntrinsicHeight();

                        // Thumbnails wider than 9:16 get a height scaled to the screen width: a
                        // 1080x1080 image on a 1080px-wide screen gets 1080. Narrower ones keep
                        // -1, which is MATCH_PARENT. The cast below needs the image's parent to be
                        // a FrameLayout.
                        float ratio = imageW / imageH;
                        int h = -1;
                        if (ratio > ((float) 9 / (float) 16)) {
                            h = (int) ((float) ScreenDimenUtil.getInstance().getScreenWdith() / imageW * imageH);
                        }
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
                        // Layout is requested only when the height actually changes.
                        if (h != params.height) {
                            params.height = h;
                            params.gravity = Gravity.CENTER;
                            image.requestLayout();
                        }
                        image.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadFailed() {

                    }
                });
                //加载视频
                VideoViewHolder vh = new VideoViewHolder(mContext, (ViewGroup) findViewById(R.id.video_container));
                videoHolder = vh;
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
                vh.setVideoListener(this);
                // Only the first item autoplays. The rest start through playVideo.
                if (position == 0) {
                    vh.play(bean.getHref());
                }
            } else {
                ImgLoader.display(mContext, bean.getThumb(), image);
            }
        }
    }


    public void pauseVideo() {
        if (videoHolder != null) {
            videoHolder.pause();
        }
    }

    /**
     * 播放视频
     */
    public void playVideo() {
        if (videoHolder != null && wallBean != null) {
            videoHolder.play(wallBean.getHref());
        }
    }

    /**
     * Plays the bound item's href again on the existing holder. videoHolder is set only by a video
     * bind, so image items do nothing here.
     */
    public void replayVideo() {
        if (videoHolder != null) {
            videoHolder.play(wallBean.getHref());
        }
    }


    @Override
    public void onPlayStart() {
        if (this.image != null && image.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the thumbnail's space in the layout.
            image.setVisibility(View.INVISIBLE);
        }
    }

}
