/*
 * Wraps one MediaPlayer that loops a single track at full volume, and uses flags to track whether
 * it is prepared, paused or released. play() loads a path and calls prepare(), and the prepared
 * listener starts playback. A repeated play() with the path already prepared does nothing, while a
 * new path stops and reloads the player. The completion and error listeners clear prepared and
 * currentPath, so the next play() starts from scratch. release() sets released for good, and
 * pause, resume and stop then do nothing to the player.
 */
package com.briterix.video.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

public class MusicPlayer {

    private MediaPlayer mediaPlayer;
    /**
     * True only once onPrepared has started playback. play(), pause(), resume() and stop() all
     * branch on it.
     */
    private boolean prepared;
    private String currentPath;
    private boolean paused;
    private boolean released;

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // If release() ran before preparation finished, playback is not started.
            if (released) {
                release();
            } else {
                mediaPlayer.start();
                prepared = true;
            }
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            prepared = false;
            currentPath = null;
        }
    };

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            prepared = false;
            currentPath = null;
            // Returning false makes MediaPlayer also call the completion listener, which clears
            // the same fields.
            return false;
        }
    };

    public MusicPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public void play(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Not prepared: reset() first returns the player to idle, so setDataSource is allowed
        // whatever state the player was left in.
        if (!prepared) {
            currentPath = path;
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!path.equals(currentPath)) {
            currentPath = path;
            // Cleared before loading, so a pause or stop arriving while the new track prepares
            // leaves the player alone.
            prepared = false;
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void pause() {
        if (prepared && !released) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
        // Set even when nothing is playing, so a resume() right after preparation finishes can
        // still restart a paused player.
        paused = true;
    }

    public void resume() {
        // Only resumes a player that a previous pause() marked as paused.
        if (prepared && !released && paused) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
        paused = false;
    }

    public void stop() {
        if (prepared && !released) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            // currentPath is cleared only when a prepared track was actually stopped, so the next
            // play() of the same path reloads it.
            currentPath = null;
        }
        prepared = false;
    }

    public void release() {
        // Stops only a prepared player, then releases it and clears every flag except released.
        if (prepared) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        prepared = false;
        currentPath = null;
        released = true;
    }
}
