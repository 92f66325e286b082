/*
 * Plays one audio file at a time through a single reused MediaPlayer. play resets and prepares the
 * player, but playback begins in preparedListener, the only place that sets playing to true. The
 * completion and error listeners clear playing and currentPath and notify the PlayEndListener.
 * pause, resume and isPaused take effect only while playing, and once release has run, the
 * released flag makes a late onPrepared release again instead of starting.
 */
package com.briterix.im.chat2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

public class VoicePlayer {

    private MediaPlayer mediaPlayer;

    /**
     * True from onPrepared until completion, error, stop or a switch to another path; pause does
     * not clear it.
     */
    private boolean playing;
    private String currentPath;
    private PlayEndListener playEndListener;
    private boolean released;
    private boolean paused;

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Handles a preparation that finishes after release() was called.
            if (released) {
                release();
            } else {
                mediaPlayer.start();
                playing = true;
                paused = false;
            }
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            playing = false;
            currentPath = null;
            if (playEndListener != null) {
                playEndListener.onPlayEnd();
            }
        }
    };

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            playing = false;
            currentPath = null;
            if (playEndListener != null) {
                playEndListener.onPlayEnd();
            }
            return false;
        }
    };

    public VoicePlayer(Context context) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置扬声器
    }

    public void play(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // When idle, any path, including the one just played, is reloaded and plays from the
        // start.
        if (!playing) {
            currentPath = path;
            try {

                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.setLooping(false);
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.prepare();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // While playing, the same path is ignored so a repeated tap does not restart it; a
            // different path stops the current clip and loads the new one.
            if (!path.equals(currentPath)) {
                currentPath = path;
                // Cleared so isPlaying reports false until the new clip's onPrepared sets it
                // again.
                playing = false;
                try {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.setLooping(false);
                    mediaPlayer.setVolume(1, 1);
                    mediaPlayer.prepare();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public void pause() {
        if (mediaPlayer != null && playing && !released) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public void resume() {
        if (mediaPlayer != null && playing && !released && paused) {
            paused = false;
            mediaPlayer.start();
        }
    }

    /**
     * paused is reset by resume() and when a clip starts. It is ignored once playing is false, so
     * it does not matter after stop().
     */
    public boolean isPaused() {
        return mediaPlayer != null && playing && !released && paused;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stop() {
        if (mediaPlayer != null && playing) {
            mediaPlayer.stop();
        }
        // The flags are cleared even when nothing was playing, so stop() can be called at any
        // time.
        playing = false;
        currentPath = null;
    }

    public void release() {
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The listener is dropped so no end callback reaches the caller after release.
        playEndListener = null;
        released = true;
    }

    public void setPlayEndListener(PlayEndListener actionListener) {
        playEndListener = actionListener;
    }

    public interface PlayEndListener {
        void onPlayEnd();
    }
}
