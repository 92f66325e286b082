/*
 * Binds music items to rows with a name, a count, a rounded cover and a circular progress button
 * that starts or toggles playback. Each bind compares the row's id with AudioPlayer's global
 * playing id to set the button state, fills the progress from the item's stored position, and
 * attaches a click handler and a playback listener. Both the handler and the listener call
 * AudioPlayer.play with the same arguments. The button's status holds the play state: Loading
 * means playing and Waiting means stopped.
 */
package com.briterix.main.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.briterix.common.adapter.RefreshQuickAdapter
import com.briterix.common.custom.CircleProgressBar
import com.briterix.common.glide.ImgLoader
import com.briterix.main.R
import com.briterix.main.utils.audio.AudioPlayer
import com.briterix.main.audio.AudioUtil
import com.briterix.main.bean.MusicListItem
import com.briterix.main.views.FirstTabHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MusicListAdapter(context: Context?, sleepTightViewHolder: FirstTabHolder) : RefreshQuickAdapter<MusicListItem>(R.layout.item_music) {
    private var mSleepTightViewHolder: FirstTabHolder? = sleepTightViewHolder
    private var mContext: Context? = null
    var mAudioUtil: AudioUtil? = null
    init {
        mContext = context
        // Each adapter gets its own AudioUtil built over the shared UtilInstance singleton;
        // convert dereferences it with !!, so it must stay non-null.
        mAudioUtil = AudioUtil(AudioUtil.UtilInstance.getInstance())
    }
    override fun convert(holder: BaseViewHolder, item: MusicListItem) {
        val progress = holder.getView<CircleProgressBar>(R.id.progress)
        val iv_play = holder.getView<ImageView>(R.id.iv_play)
        val iv_bg = holder.getView<ImageView>(R.id.iv_bg)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        tv_name?.text = item.name
        tv_num?.text = item.num
        ImgLoader.displayRound(mContext, item.pic, iv_bg, 10)
        // Only the row whose id matches AudioPlayer's playing id can show Loading; every other
        // recycled row is reset to Waiting.
        updateProgressStatus(AudioPlayer.getPlayingId() == item.id, mAudioUtil!!, progress)
        // This is the percent of the track already played, e.g. a position of 30 with a duration
        // of 120 gives 25; a zero or negative position shows 0.
        progress.progress = if (item.nowDurationStamp > 0) (item.nowDurationStamp * 100 / item.durationStamp) else 0
        progress.tag = item.id
        //播放相关的监听
        val listener = object : AudioUtil.AudioListener{
            override fun onPlayChanged(isplayig: Boolean) {
                setProgressStatus(isplayig, progress)
            }
            // Every message clears the playing id. A message with the loading prefix retries play
            // with this same listener; any other message leaves the button at Waiting.
            override fun onMessage(msg: String) {
                AudioPlayer.setPlayingId(-1)
                if(msg.startsWith("正在加载中,请稍候")){
                    AudioPlayer.play(mAudioUtil,mSleepTightViewHolder!!, mContext!!, item, true, iv_play, progress, this)
                }else{
                    progress.setStatus(CircleProgressBar.Status.Waiting)
                }
            }
        }
        // Only the Waiting and Loading states react. Each flips the status first and then makes
        // the same AudioPlayer.play call, passing the button and listener so playback can update
        // them later.
        progress.setOnClickListener {
            when (progress.status) {
                CircleProgressBar.Status.Waiting -> {
                    progress.setStatus(CircleProgressBar.Status.Loading)
                    AudioPlayer.play(mAudioUtil,mSleepTightViewHolder!!, mContext!!, item, true, iv_play, progress, listener)
                }
                CircleProgressBar.Status.Loading -> {
                    progress.setStatus(CircleProgressBar.Status.Waiting)
                    AudioPlayer.play(mAudioUtil,mSleepTightViewHolder!!, mContext!!, item, true, iv_play, progress, listener)
                }
            }
        }
    }

    /**
     * @param isMe 自己是否就是在播放的音频
     * @param util 音频服务控制类，用来取出当前的播放状态
     * 设置点击按钮的播放状态，里面包含了音频播放状态的判断
     */
    private fun updateProgressStatus(isMe: Boolean, util: AudioUtil, progressBar: CircleProgressBar) {
        // A row counts as playing only when it is the current track and AudioUtil reports that
        // playback is in progress.
        if (isMe) {
            setProgressStatus(util.isPlaying(), progressBar)
        } else {
            setProgressStatus(false, progressBar)
        }
    }
    /**
     * 设置播放状态
     *
     * @param isplayig true 设置播放状态
     */
    private fun setProgressStatus(isplayig: Boolean, progressBar: CircleProgressBar) {
        if (isplayig) {
            progressBar.setStatus(CircleProgressBar.Status.Loading)
        } else {
            progressBar.setStatus(CircleProgressBar.Status.Waiting)
        }
    }
}
