/*
 * Plays one audio clip at a time through a single MediaPlayer that startPlay creates on first use
 * and reuses for later clips. When a clip finishes, the completion listener releases that player,
 * clears the field and calls the ActionListener, so the next startPlay builds a fresh one. mPaused
 * is set by pausePlay and cleared by start, completion and release; resumePlay acts only while it
 * is set.
 */
package com.briterix.common.utils;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays a recorded clip; a paused clip resumes where it stopped. */
public class VoiceMediaPlayerUtil {

    public interface ActionListener {
        void onPlayEnd();
    }

    private MediaPlayer mPlayer;
    private ActionListener mActionListener;
    private boolean mPaused;

    public VoiceMediaPlayerUtil(Context context) {
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void startPlay(String path) {
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                mPlayer.setOnCompletionListener(mp -> {
                    mPaused = false;
                    mp.release();
                    // The check keeps a completion from an older player from clearing a newer one.
                    if (mPlayer == mp) {
                        mPlayer = null;
                    }
                    if (mActionListener != null) {
                        mActionListener.onPlayEnd();
                    }
                });
            }
            // reset() returns a reused player to its idle state so setDataSource is allowed again.
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
            mPaused = false;
        } catch (Exception e) {
            L.e("VoiceMediaPlayerUtil", e.toString());
        }
    }

    public void pausePlay() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mPaused = true;
        }
    }

    public void resumePlay() {
        if (mPlayer != null && mPaused) {
            mPlayer.start();
            mPaused = false;
        }
    }

    public boolean isPaused() {
        return mPaused;
    }

    /** Frees the player; a later startPlay makes a new one. */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPaused = false;
    }
}
