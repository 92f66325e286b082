/*
 * Base for invite views that ring. startRingtone creates a looping player on the music stream, and
 * the internal stopRingtone stops and frees it. release() is overridden to stop the ringtone, and
 * both onDestroy and hide() go through release(). hide() also removes the view from its parent.
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.briterix.common.views.AbsViewHolder;
import com.briterix.one.R;

/**
 * 聊天铃声播放抽象基类。
 *
 * <p>用于来电提醒、等待接听等场景播放循环铃声。销毁时自动停止播放。
 */
public abstract class RingtoneViewHolder extends AbsViewHolder {

    private MediaPlayer mMediaPlayer;

    /**
     * @param context      上下文
     * @param parentView   父视图容器
     */
    public RingtoneViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * 开始播放循环铃声。若已在播放则忽略。
     */
    public void startRingtone() {
        try {
            // A player that is already playing is kept, so repeated calls do not stack ringtones.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                return;
            }
            // MediaPlayer.create returns null when it cannot prepare the sound. The next call then
            // throws, and the catch below logs the exception instead of crashing.
            mMediaPlayer = MediaPlayer.create(mContext, R.raw.ring);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setVolume(1, 1);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls stop only while playing, then always releases the player and sets the field to null,
     * so a later startRingtone builds a fresh one.
     */
    private void stopRingtone() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The ringtone is stopped before the base teardown runs.
        release();
        super.onDestroy();
    }

    /**
     * 隐藏并释放资源：停止铃声、移除视图。
     */
    public void hide() {
        // Stops the sound first, then takes the view off screen.
        release();
        removeFromParent();
    }

    @Override
    public void release() {
        // Replaces the base release entirely. Only the ringtone is stopped here.
        stopRingtone();
    }
}
