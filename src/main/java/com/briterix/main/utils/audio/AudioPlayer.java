/*
 * play is the one entry for a story tap: the static playingId decides whether to toggle the
 * current story or prepare a new one through the given AudioUtil. Every 500 ms a progress listener
 * writes position and length back into the MusicListItem, so a later resume starts from
 * getNowDurationStamp. The holder's paused state stops playback both when preparing ends and on
 * each progress tick.
 */
package com.briterix.main.utils.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.briterix.common.custom.CircleProgressBar;
import com.briterix.main.audio.AudioUtil;
import com.briterix.main.bean.MusicListItem;
import com.briterix.main.views.FirstTabHolder;

/**
 * The one bedtime story playing, tracked by its id (-1 when none). Tapping the playing story
 * pauses or resumes it; tapping another loads and plays that one and keeps its progress on the item.
 */
public class AudioPlayer {
    private static int playingId = -1;

    public static int getPlayingId() {
        return playingId;
    }

    public static void setPlayingId(int id) {
        playingId = id;
    }

    public static void play(final AudioUtil audioUtil, final FirstTabHolder holder, Context context,
                            final MusicListItem item, final boolean isPlay, ImageView playView,
                            final CircleProgressBar progress, final AudioUtil.AudioListener listener) {
        if (audioUtil == null) {
            return;
        }
        if (playingId == item.getId()) {
            if (audioUtil.isPlaying()) {
                audioUtil.pause();
            } else {
                audioUtil.play(item.getNowDurationStamp(), 0, listener);
            }
            return;
        }
        // Set before preparing ends, so a second tap on the same item meanwhile takes the toggle
        // branch instead of preparing again.
        playingId = item.getId();
        audioUtil.prepare(false, item.getUrl(), new AudioUtil.PrepareListener() {
            @Override
            public void onPrepared(int dt, String chinese, String dtt) {
                if (isPlay && !holder.isPaused()) {
                    audioUtil.play(item.getNowDurationStamp(), 0, listener);
                }
            }

            @Override
            public void onError() {
                // An error clears the id so the next tap prepares the story again; a cancel keeps
                // it.
                playingId = -1;
                listener.onPlayStateChanged(false);
            }

            @Override
            public void onCancel() {
                listener.onPlayStateChanged(false);
            }
        });
        audioUtil.startProgress(500L, new AudioUtil.ProgressListener() {
            @Override
            public void onProgress(MediaPlayer mp, int percent, String dt, int canSeek, int total) {
                item.setNowDurationStamp(mp.getCurrentPosition());
                item.setDurationStamp(total);
                // The bar may by now show another item; only a tag equal to this id as an Integer
                // counts, so a String tag "5" never matches id 5.
                if (Integer.valueOf(item.getId()).equals(progress.getTag())) {
                    progress.setProgress(percent);
                }
                // The story stops on the first tick after the tab is left.
                if (holder.isPaused()) {
                    audioUtil.pause();
                }
            }
        });
    }
}
