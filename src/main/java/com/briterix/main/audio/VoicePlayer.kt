/*
 * Keeps one voice clip active at a time across list items, popups and activities, all sharing one
 * AudioUtil. Each of the three play functions keys the current clip, by service id or by file
 * path. Called again with the same key, a function toggles pause and resume. Otherwise it swaps
 * the tracked play button and wave view, shows a wait dialog, prepares the new clip and polls
 * progress every 500 ms. All state lives in the companion object and is shared by every caller, so
 * resetView acts on the views of the most recent clip.
 */
package com.briterix.main.audio

import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.briterix.common.activity.AbsActivity
import com.briterix.common.custom.voicewaveview.VoiceWaveView
import com.briterix.common.ktx.base.BaseVMFragment
import com.briterix.common.ktx.base.BaseViewModel
import com.briterix.common.ktx.util.logd
import com.briterix.main.R
import com.briterix.main.bean.ServiceCard
import com.lxj.xpopup.core.BasePopupView

class VoicePlayer {
    companion object {
        val playImgRes: Int = R.mipmap.icon_sleep_play
        val pauseImgRes: Int = R.mipmap.icon_sleep_pause

        /**
         * -1 marks no active list item; it is reset on prepare or playback error so the next call
         * with that id prepares again instead of toggling.
         */
        var playingId: Int = -1
        /**
         * Empty marks no active recorded clip; both path-keyed functions test isNotEmpty before
         * comparing, so an empty voicePath is never taken for the current clip.
         */
        var playingPath: String = ""
        /**
         * Views of the clip being tracked; a new clip restores the old icon and stops the old wave
         * before replacing them, so only one row looks active.
         */
        private var playView: ImageView? = null
        private var animView: VoiceWaveView? = null
        private var timeView: TextView? = null
        /**
         * Wait dialog shared by all three functions; it is rebuilt whenever it is missing or its
         * context differs from the current host.
         */
        var dialog: AlertDialog? = null
        /**
         * Clip length in whole seconds from the latest progress tick, for example 15300 ms gives
         * 15; resetView prints it.
         */
        private var duration = 0

        fun playItem(
            mAudioUtil: AudioUtil?,
            fragment: BaseVMFragment<BaseViewModel>,
            item: ServiceCard?,
            isPlay: Boolean,
            playview: ImageView?,
            bview: VoiceWaveView,
            tvTime: TextView,
            playListener: AudioUtil.AudioListener?
        ) {
            // A null AudioUtil makes the call a no-op, leaving all shared state untouched.
            if (mAudioUtil==null) return
            // item and its live_service_id must be non-null, because the !! throws otherwise. The
            // same id means the same item, so the call only pauses and restores the play icon, or
            // resumes, without preparing again.
            if (playingId == item?.live_service_id!!.toInt()) {
                if (mAudioUtil.isPlaying()) {
                    mAudioUtil.pause()
                    playview?.setImageResource(playImgRes)
                    bview.stop()
                } else {
                    mAudioUtil.play(0, 0, playListener)
                }

                return
            }
            // fragment.activity must be non-null here, because the builder is given it with !!.
            if (dialog == null || dialog?.context != fragment.activity) {
                dialog = AlertDialog.Builder(fragment.activity!!)
                    .setMessage("请稍候..")
                    .setCancelable(false)
                    .create()
                dialog?.setCanceledOnTouchOutside(false)
            }
            dialog?.show()
            // The previous clip's button and wave are reset first; the new views are then adopted.
            playView?.setImageResource(playImgRes)
            animView?.stop()
            playView = playview
            animView = bview
            playingId = item.live_service_id.toInt()
            // The button stays disabled until onPrepared or resetView, so taps during preparation
            // cannot start another prepare.
            playView?.isEnabled = false
            mAudioUtil.prepare(false, item.voice_path?:"", object : AudioUtil.PrepareListener {
                override fun onPrepared(dt: Int, chinese: String, dtt: String) {
                    logd(
                        "dt->${dt}---dtt->${dtt}",
                        "mAudioUtil-isReady"
                    )
                    // Playback starts only when the caller asked for it and the fragment is not
                    // paused; either way the button is re-enabled and the dialog dismissed.
                    if (!fragment.mIsPause && isPlay) {
                        mAudioUtil.play(0, 0, object : AudioUtil.AudioListener {
                            override fun onPlayStateChanged(isPlaying: Boolean) {
                                playListener?.onPlayStateChanged(isPlaying)
                            }

                            override fun onPlayError(msg: String) {
                                // Clearing the id makes the next tap on this item prepare afresh
                                // rather than try to resume.
                                playingId = -1
                            }
                        })
                    }
                    playView?.isEnabled = true
                    dialog?.cancel()
                }

                override fun onError() {
                    // A failed prepare forgets the item and returns its button to the idle state.
                    playingId = -1
                    resetView(playView)
                }

                override fun onCancel() {
                    resetView(playView)
                }
            })
            // Polling starts right after prepare rather than in onPrepared. The !! below assumes
            // AudioUtil always passes a player; a null would throw inside the callback.
            mAudioUtil.startProgress(500L, object : AudioUtil.ProgressListener {
                override fun onProgress(
                    mMediaPlayer: MediaPlayer?,
                    percent: Int,
                    dt: String,
                    canSeek: Int,
                    total: Int
                ) {
                    duration = mMediaPlayer!!.duration / 1000
                    if (!fragment.mIsPause && mMediaPlayer.isPlaying) {
                        // Shows duration minus canSeek, so duration 15 with canSeek 4 shows 11''.
                        tvTime.text = "${duration - canSeek}''"
                    }
                    // Each tick while the fragment reports mIsPause pauses playback and tells the
                    // listener it stopped.
                    if (fragment.mIsPause) {
                        mAudioUtil.pause()
                        playListener?.onPlayStateChanged(false)
                    }
                }
            })
        }

        /** 播放弹框中的录制语音 */
        fun playPopupVoice(
            mAudioUtil: AudioUtil?,
            popupView: BasePopupView,
            voicePath:String,
            isPlay: Boolean,
            playview: ImageView?,
            bview: VoiceWaveView,
            tvTime: TextView,
            playListener: AudioUtil.AudioListener?
        ) {
            // Follows playItem's flow but is keyed by voicePath and tied to a popup; isPlay alone
            // decides whether to start.
            if (mAudioUtil==null) return
            // Only a repeat of the same non-empty path toggles; any other path is prepared as a
            // new clip.
            if (playingPath.isNotEmpty() && playingPath==voicePath) {
                if (mAudioUtil.isPlaying()) {
                    mAudioUtil.pause()
                    playview?.setImageResource(playImgRes)
                    bview.stop()
                } else {
                    mAudioUtil.play(0, 0, playListener)
                }

                return
            }
            // popupView.context must be non-null, because the builder is given it with !!.
            if (dialog == null || dialog?.context != popupView.context) {
                dialog = AlertDialog.Builder(popupView.context!!)
                    .setMessage("请稍候..")
                    .setCancelable(false)
                    .create()
                dialog?.setCanceledOnTouchOutside(false)
            }
            dialog?.show()
            playView?.setImageResource(playImgRes)
            animView?.stop()
            playView = playview
            animView = bview
            playingPath = voicePath
            playView?.isEnabled = false
            mAudioUtil.prepare(false, voicePath, object : AudioUtil.PrepareListener {
                override fun onPrepared(dt: Int, chinese: String, dtt: String) {
                    logd(
                        "dt->${dt}---dtt->${dtt}",
                        "mAudioUtil-isReady"
                    )
                    if (isPlay) {
                        mAudioUtil.play(0, 0, object : AudioUtil.AudioListener {
                            override fun onPlayStateChanged(isPlaying: Boolean) {
                                playListener?.onPlayStateChanged(isPlaying)
                            }

                            override fun onPlayError(msg: String) {
                                // Clearing the path lets the same recording be prepared again on
                                // the next call.
                                playingPath = ""
                            }
                        })
                    }
                    playView?.isEnabled = true
                    dialog?.cancel()
                }

                override fun onError() {
                    playingPath = ""
                    resetView(playView)
                }

                override fun onCancel() {
                    resetView(playView)
                }
            })
            mAudioUtil.startProgress(500L, object : AudioUtil.ProgressListener {
                override fun onProgress(
                    mMediaPlayer: MediaPlayer?,
                    percent: Int,
                    dt: String,
                    canSeek: Int,
                    total: Int
                ) {
                    duration = mMediaPlayer!!.duration / 1000
                    // Unlike playItem, the time label updates whenever the player is playing,
                    // whatever state the host is in.
                    if (mMediaPlayer.isPlaying) {
                        tvTime.text = "${duration - canSeek}''"
                    }
                    // Each tick after the popup is dismissed pauses playback and reports the
                    // stopped state.
                    if (popupView.isDismiss) {
                        mAudioUtil.pause()
                        playListener?.onPlayStateChanged(false)
                    }
                }
            })
        }

        /** 播放页面中的录制语音 */
        fun playActivityVoice(
            mAudioUtil: AudioUtil?,
            activity: AbsActivity,
            voicePath:String,
            isPlay: Boolean,
            playview: ImageView?,
            bview: VoiceWaveView,
            tvTime: TextView,
            playListener: AudioUtil.AudioListener?
        ) {
            // Follows playPopupVoice's flow for a recording shown in an activity; the poll stops
            // playback once that activity is destroyed.
            if (mAudioUtil==null) return
            if (playingPath.isNotEmpty() && playingPath==voicePath) {
                if (mAudioUtil.isPlaying()) {
                    mAudioUtil.pause()
                    playview?.setImageResource(playImgRes)
                    bview.stop()
                } else {
                    mAudioUtil.play(0, 0, playListener)
                }

                return
            }
            // The activity itself is the reference context, so no !! is needed here.
            if (dialog == null || dialog?.context != activity) {
                dialog = AlertDialog.Builder(activity)
                    .setMessage("请稍候..")
                    .setCancelable(false)
                    .create()
                dialog?.setCanceledOnTouchOutside(false)
            }
            dialog?.show()
            playView?.setImageResource(playImgRes)
            animView?.stop()
            playView = playview
            animView = bview
            playingPath = voicePath
            playView?.isEnabled = false
            mAudioUtil.prepare(false, voicePath, object : AudioUtil.PrepareListener {
                override fun onPrepared(dt: Int, chinese: String, dtt: String) {
                    logd(
                        "dt->${dt}---dtt->${dtt}",
                        "mAudioUtil-isReady"
                    )
                    if (isPlay) {
                        mAudioUtil.play(0, 0, object : AudioUtil.AudioListener {
                            override fun onPlayStateChanged(isPlaying: Boolean) {
                                playListener?.onPlayStateChanged(isPlaying)
                            }

                            override fun onPlayError(msg: String) {
                                playingPath = ""
                            }
                        })
                    }
                    playView?.isEnabled = true
                    dialog?.cancel()
                }

                override fun onError() {
                    // A failed prepare resets the tracked button here but leaves playingPath as it
                    // was.
                    resetView(playView)
                }

                override fun onCancel() {
                    resetView(playView)
                }
            })
            mAudioUtil.startProgress(500L, object : AudioUtil.ProgressListener {
                override fun onProgress(
                    mMediaPlayer: MediaPlayer?,
                    percent: Int,
                    dt: String,
                    canSeek: Int,
                    total: Int
                ) {
                    duration = mMediaPlayer!!.duration / 1000
                    if (mMediaPlayer.isPlaying) {
                        tvTime.text = "${duration - canSeek}''"
                    }
                    // Each tick after the activity is destroyed pauses playback and tells the
                    // listener it stopped.
                    if (activity.isDestroyed) {
                        mAudioUtil.pause()
                        playListener?.onPlayStateChanged(false)
                    }
                }
            })
        }

        /**
         * Common failure and cancel path: re-enables the given button, dismisses the shared
         * dialog, restores the play icon and stops the tracked wave animation.
         */
        private fun resetView(playView: ImageView?) {
            playView?.isEnabled = true
            dialog?.cancel()
            playView?.setImageResource(playImgRes)
            animView?.stop()
            // Shows the whole-second duration from the latest progress tick, or 0 if no tick has
            // run yet.
            timeView?.text = "${duration}''"
        }
    }
}
