/*
 * Plays one looping video into a SurfaceView that it adds to the layout, with a loading bar until
 * MediaPlayer reports prepared. play() either resumes the current url, or releases the old player
 * and prepares a new one asynchronously. playWhenReady carries the latest play or pause intent to
 * the moment preparation ends. The surface callbacks attach and detach the display as the surface
 * comes and goes, so play() may run before the surface exists.
 */
package com.briterix.main.views;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.briterix.common.views.AbsViewHolder;
import com.briterix.main.R;
import com.briterix.main.binding.ViewUserHomeWallVideoBinding;

import java.io.IOException;

/**
 * A video of a photo wall, looping, with a loading bar until its first frame; tells its listener
 * when playback has started so the cover can go.
 */
public class VideoViewHolder extends AbsViewHolder implements SurfaceHolder.Callback {

    /** Playback has started. Wall holders know it as hideCover, wall items as onPlayStart. */
    public interface VideoListener {
        default void hideCover() {
        }

        default void onPlayStart() {
        }
    }

    private ViewUserHomeWallVideoBinding binding;
    private MediaPlayer player;
    private SurfaceHolder surface;
    private VideoListener videoListener;
    private String url;
    /**
     * True once the current player has finished preparing; start() and pause() are called only on
     * a prepared player.
     */
    private boolean prepared;
    /**
     * Last intent, set by play() and cleared by pause(); it is read when preparation ends, so a
     * pause during loading keeps the video from starting.
     */
    private boolean playWhenReady;

    public VideoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_wall_video;
    }

    @Override
    public void init() {
        binding = ViewUserHomeWallVideoBinding.bind(mContentView);
        SurfaceView surfaceView = new SurfaceView(mContext);
        surfaceView.getHolder().addCallback(this);
        binding.videoView.addView(surfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void startPlay(String url) {
        play(url);
    }

    /** Plays url from its start when it is a new one, else resumes it. */
    public void play(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        playWhenReady = true;
        // Same url and a live player: no reload. A prepared but stopped player starts again, and
        // an unprepared one starts itself through playWhenReady.
        if (player != null && url.equals(this.url)) {
            if (prepared && !player.isPlaying()) {
                player.start();
            }
            return;
        }
        // A new url always gets a fresh player; release() also clears url, which is set again
        // right after.
        release();
        this.url = url;
        prepared = false;
        binding.loadingBar.setVisibility(View.VISIBLE);
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setLooping(true);
        // If the surface does not exist yet, surfaceCreated() attaches it later.
        if (surface != null) {
            player.setDisplay(surface);
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            binding.loadingBar.setVisibility(View.GONE);
            if (playWhenReady) {
                mp.start();
                if (videoListener != null) {
                    videoListener.hideCover();
                    // Both callbacks fire, so a listener may implement either default-empty
                    // method.
                    videoListener.onPlayStart();
                }
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            binding.loadingBar.setVisibility(View.GONE);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call an
            // OnCompletionListener.
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            binding.loadingBar.setVisibility(View.GONE);
        }
    }

    public void pausePlay() {
        pause();
    }

    public void pause() {
        playWhenReady = false;
        // Pausing before preparation ends only clears playWhenReady.
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Clearing url makes the next play(), even with the same url, build a new player.
        url = null;
        prepared = false;
    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player loses its display but keeps its state; surfaceCreated() reattaches it.
        surface = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
