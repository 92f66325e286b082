/*
 * Tracks, for the whole process, which service card plays and which play icon and wave animation
 * belong to it. playCard either toggles the current card, or resets the old card's views, records
 * the new card and asks AudioUtil to load its clip. It then registers a progress listener that
 * writes the remaining seconds into tvTime.
 */
package com.briterix.main.audio

import android.app.Activity
import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.TextView
import com.briterix.common.custom.voicewaveview.VoiceWaveView
import com.briterix.common.views.AbsViewHolder
import com.briterix.main.bean.ServiceCard

/**
 * The one service card playing on a profile page, tracked by playingId (-1 when none). Tapping the
 * playing card pauses or resumes it; tapping another loads and plays that one.
 */
object AudioPlayerHolder {
    var playingId: Int = -1
    private var playView: ImageView? = null
    private var animView: VoiceWaveView? = null

    fun playCard(
        audioUtil: AudioUtil?,
        holder: AbsViewHolder,
        item: ServiceCard,
        isPlay: Boolean,
        playview: ImageView,
        bview: VoiceWaveView,
        tvTime: TextView,
        listener: AudioUtil.AudioListener
    ) {
        if (audioUtil == null) return
        // Position 0 makes play skip the seek, so this resumes where pause left off.
        if (playingId == item.live_service_id.toInt()) {
            if (audioUtil.isPlaying()) {
                audioUtil.pause()
            } else {
                audioUtil.play(0, 0, listener)
            }
            return
        }
        // The card that played before goes back to its idle look.
        playView?.setImageResource(VoicePlayer.playImgRes)
        animView?.stop()
        playView = playview
        animView = bview
        // Set before the clip loads, so a second tap while loading takes the toggle branch above.
        // play then only reports that the clip is still loading.
        playingId = item.live_service_id.toInt()
        audioUtil.prepare(false, item.voice_path ?: "", object : AudioUtil.PrepareListener {
            override fun onPrepared(dt: Int, chinese: String, dtt: String) {
                // With isPlay false the clip is only loaded and waits for a later tap.
                if (isPlay) audioUtil.play(0, 0, listener)
            }

            override fun onError() {
                // Cleared so the next tap on this card loads it again instead of toggling.
                playingId = -1
                listener.onPlayStateChanged(false)
            }

            override fun onCancel() {
                listener.onPlayStateChanged(false)
            }
        })
        audioUtil.startProgress(500L, object : AudioUtil.ProgressListener {
            override fun onProgress(mp: MediaPlayer, percent: Int, dt: String, canSeek: Int, total: Int) {
                // canSeek is seconds played and total is milliseconds, so a 12000 ms clip at 4 s
                // shows "8''".
                tvTime.text = "${total / 1000 - canSeek}''"
                // Playback stops once the screen holding the card is closing.
                if ((holder.mContext as? Activity)?.isFinishing == true) audioUtil.pause()
            }
        })
    }
}
