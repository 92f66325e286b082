/*
 * Loads and plays audio clips on one MediaPlayer, created once for the process and handed to each
 * AudioUtil. prepare installs fresh prepared, error and completion callbacks and starts an async
 * load. play starts the loaded clip, pause stops it, and a main-thread Handler reposts
 * progressTick while playing to feed the ProgressListener. The preparing and prepared flags gate
 * every call. pendingPrepare holds the listener of an unfinished load, so a new prepare can cancel
 * it.
 */
package com.briterix.main.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Plays one clip at a time on a shared MediaPlayer. Each screen or adapter keeps its own AudioUtil
 * around the shared player, so only the last prepared clip can sound.
 */
public class AudioUtil {

    /**
     * One state change reaches whichever of the three names the listener overrides, and an error
     * reaches onMessage unless onPlayError is overridden.
     */
    public interface AudioListener {
        default void onPlayStateChanged(boolean isPlaying) {
            onPlayChanged(isPlaying);
        }

        default void onPlayChanged(boolean isPlaying) {
            onPlayState(isPlaying);
        }

        default void onPlayState(boolean isPlaying) {
        }

        default void onPlayError(String msg) {
            onMessage(msg);
        }

        default void onMessage(String msg) {
        }
    }

    public interface PlayerListener extends AudioListener {
    }

    public interface PrepareListener {
        /**
         * @param dt the length in seconds, chinese and dtt the same length as text
         */
        void onPrepared(int dt, String chinese, String dtt);

        void onError();

        void onCancel();
    }

    public interface ProgressListener {
        /**
         * @param canSeek the seconds already played, total the length in ms
         */
        void onProgress(MediaPlayer mp, int percent, String dt, int canSeek, int total);
    }

    /**
     * The one player every AudioUtil plays on.
     */
    public static class UtilInstance {
        /**
         * Created when UtilInstance is first used. The accessors below and AudioUtil.getInstance
         * all return this same player.
         */
        public static final MediaPlayer utilInstance = new MediaPlayer();

        public static MediaPlayer getDefault() {
            return utilInstance;
        }

        public static MediaPlayer getInstance() {
            return utilInstance;
        }

        public static MediaPlayer defaultPlayer() {
            return utilInstance;
        }
    }

    public static MediaPlayer getInstance() {
        return UtilInstance.utilInstance;
    }

    /**
     * Passed to AudioListener.onMessage when play is asked for before the clip has loaded.
     */
    static final String LOADING = "正在加载中,请稍候";

    private final MediaPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * preparing is true from prepare until the clip loads or fails. prepared is true only after a
     * successful load, and both are false before any prepare.
     */
    private boolean preparing;
    private boolean prepared;
    /**
     * The PrepareListener of a load still running; null once it loads or fails.
     */
    private PrepareListener pendingPrepare;
    /**
     * The listener of the last play call, also used for autoPlay, completion, pause and errors.
     */
    private AudioListener listener;
    private ProgressListener progressListener;
    private long progressPeriod;

    /**
     * Reports progress and reschedules itself every progressPeriod ms. It stops on its own once
     * nothing plays or no ProgressListener is set.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (progressListener == null || !isPlaying()) {
                return;
            }
            int pos = player.getCurrentPosition();
            int total = player.getDuration();
            // For example, 3000 ms into a 12000 ms clip gives 25 percent, "00:03" and 3 seconds. A
            // duration of 0 or less gives 0 percent.
            progressListener.onProgress(player, total > 0 ? pos * 100 / total : 0, format(pos), pos / 1000, total);
            handler.postDelayed(this, progressPeriod);
        }
    };

    public AudioUtil(MediaPlayer player) {
        this.player = player;
    }

    public boolean isPlaying() {
        try {
            // prepared is checked first, and the catch covers player states where
            // MediaPlayer.isPlaying throws IllegalStateException.
            return prepared && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Loads a clip, and starts it when loaded if autoPlay; a clip still loading is cancelled first.
     */
    public void prepare(final boolean autoPlay, String url, final PrepareListener prepareListener) {
        // onCancel tells the previous caller that its load will never finish.
        if (pendingPrepare != null) {
            pendingPrepare.onCancel();
        }
        pendingPrepare = prepareListener;
        // Stops progress reports for the old clip before the player is reset.
        handler.removeCallbacks(progressTick);
        prepared = false;
        preparing = true;
        // Listeners are replaced on every prepare because the player is shared, so the last
        // prepare owns all callbacks.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                preparing = false;
                prepared = true;
                pendingPrepare = null;
                int ms = mp.getDuration();
                // For example, 75000 ms gives 75 seconds, 1 minute and 15 seconds in the text, and
                // "01:15".
                prepareListener.onPrepared(ms / 1000,
                        String.format(Locale.US, "%d分%02d秒", ms / 60000, ms / 1000 % 60), format(ms));
                if (autoPlay) {
                    // Uses the listener of the last play call, which may be null if none was made.
                    play(0, 0, listener);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                failed(prepareListener, "play error " + what);
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progressTick);
                if (listener != null) {
                    listener.onPlayStateChanged(false);
                }
            }
        });
        // reset clears the player's earlier clip before setDataSource. A bad url or state ends in
        // failed instead of a throw.
        try {
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            failed(prepareListener, String.valueOf(e.getMessage()));
        }
    }

    private void failed(PrepareListener prepareListener, String msg) {
        // onError goes to the prepare caller only if a load was running; errors during playback
        // reach just the play listener.
        boolean wasPreparing = preparing;
        preparing = false;
        prepared = false;
        pendingPrepare = null;
        handler.removeCallbacks(progressTick);
        if (wasPreparing) {
            prepareListener.onError();
        }
        if (listener != null) {
            listener.onPlayError(msg);
        }
    }

    /**
     * Starts (or resumes) the prepared clip, first seeking to position ms when it is above 0; loop 1
     * repeats it.
     * While the clip is still loading the listener is told so, half a second later, and may ask again.
     */
    public void play(int position, int loop, final AudioListener audioListener) {
        // Stored before the checks so that the autoPlay start after loading reports to this
        // listener.
        listener = audioListener;
        if (preparing) {
            // The request is not queued. The caller only gets the loading message after 500 ms and
            // must call play again.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (audioListener != null) {
                        audioListener.onMessage(LOADING);
                    }
                }
            }, 500);
            return;
        }
        if (!prepared) {
            if (audioListener != null) {
                audioListener.onPlayError("nothing prepared");
            }
            return;
        }
        if (position > 0) {
            player.seekTo(position);
        }
        // Any loop value other than 1 plays the clip once.
        player.setLooping(loop == 1);
        player.start();
        if (audioListener != null) {
            audioListener.onPlayStateChanged(true);
        }
        // Removing first keeps a single tick chain, even when play is called again while playing.
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    public void pause() {
        handler.removeCallbacks(progressTick);
        // The listener hears of the pause only if the clip was actually playing.
        if (isPlaying()) {
            player.pause();
            if (listener != null) {
                listener.onPlayStateChanged(false);
            }
        }
    }

    /**
     * Reports the progress every periodMs while the clip plays.
     */
    public void startProgress(long periodMs, ProgressListener progressListener) {
        this.progressListener = progressListener;
        this.progressPeriod = periodMs;
        // If the clip is not yet playing, the tick starts with the next play call.
        if (isPlaying()) {
            handler.removeCallbacks(progressTick);
            handler.post(progressTick);
        }
    }

    /**
     * Minutes and seconds, zero-padded: 75000 ms gives "01:15".
     */
    private static String format(int ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
