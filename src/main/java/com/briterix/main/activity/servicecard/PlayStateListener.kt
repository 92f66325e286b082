/*
 * Mirrors playback in one row: while playing the pause icon shows and the wave runs, while stopped
 * the play icon shows and the wave halts. Any message from the player is treated as a stop.
 */
package com.briterix.main.activity.servicecard

import com.briterix.main.audio.AudioUtil
import com.briterix.main.audio.VoicePlayer
import com.briterix.main.bean.ServiceCard
import com.briterix.main.binding.CellOpenServiceBinding

/**
 * Follows the playback of one card's voice: the row's play icon and wave show the state; an
 * error clears the playing card and stops the row.
 */
class PlayStateListener(
    private val binding: CellOpenServiceBinding,
    private val adapter: ServiceCardAdapter,
    private val item: ServiceCard,
    private val inPlayInMe: Boolean
) : AudioUtil.AudioListener {

    override fun onPlayState(isPlaying: Boolean) {
        if (isPlaying) {
            binding.play.setImageResource(adapter.factory.fragment.pauseImgRes)
            binding.waveView.start()
        } else {
            binding.play.setImageResource(adapter.factory.fragment.playImgRes)
            binding.waveView.stop()
        }
    }

    override fun onMessage(msg: String) {
        // The message text is not shown; playingId is set to -1 and the row is redrawn as stopped.
        VoicePlayer.playingId = -1
        onPlayState(false)
    }
}
