/*
 * Binds each ServiceCard into a list row with a logo, a thumbnail, text fields, a play icon and a
 * voice wave. A row counts as current when its live_service_id matches
 * AudioPlayerHolder.playingId. Only the current row shows the shared AudioUtil's playing flag;
 * every other row is drawn paused. Tapping the row area hands the item, its views and a
 * row-specific listener to AudioPlayerHolder.playCard, and the listener then switches the icon and
 * wave on state changes. The call button forwards the item and its position to the registered
 * PositionListener.
 */
package com.briterix.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.briterix.common.custom.voicewaveview.VoiceWaveView
import com.briterix.common.glide.ImgLoader
import com.briterix.common.ktx.viewbinding.BindingHolderUtil
import com.briterix.common.views.AbsViewHolder
import com.briterix.main.R
import com.briterix.main.bean.ServiceCard
import com.briterix.main.binding.CellServiceCardBinding
import com.briterix.main.callback.PositionListener
import com.briterix.main.audio.AudioPlayerHolder
import com.briterix.main.audio.AudioUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * absViewHolder supplies the context for image loading and is passed on to playCard; avatar is the
 * same logo for every row and is skipped when null.
 */
class ServiceCardAdapter(val absViewHolder: AbsViewHolder,val avatar:String?)
    : BaseQuickAdapter<ServiceCard,BaseViewHolder>(R.layout.cell_service_card,){
    /**
     * Stays null until setCallOnClickListener is called, so call-button taps do nothing before
     * then.
     */
    private var mCallOnClickListener: PositionListener<ServiceCard>? = null
    val PLAYING_IMG = R.mipmap.icon_stop
    val PAUSE_IMG = R.mipmap.icon_play

    /**
     * One AudioUtil serves all rows of this adapter, so its isPlaying flag is only meaningful for
     * the row matching playingId.
     */
    var mAudioUtil:AudioUtil? = AudioUtil(AudioUtil.UtilInstance.defaultPlayer())

    fun setCallOnClickListener(mCallOnClickListener: PositionListener<ServiceCard>) {
        this.mCallOnClickListener = mCallOnClickListener
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BindingHolderUtil.bind(super.onCreateDefViewHolder(parent, viewType)) {
            CellServiceCardBinding.bind(it).also { b ->
                // Nine bars run 12, 24, 48, 24, 12, 24, 48, 24, 12, a symmetric wave with two peaks.
                // They are added once per holder, so rebinding a recycled row keeps the same nine.
                b.bview.apply {
                    setLineSpace(3f)
                    addBody(12)
                    addBody(24)
                    addBody(48)
                    addBody(24)
                    addBody(12)
                    addBody(24)
                    addBody(48)
                    addBody(24)
                    addBody(12)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ServiceCard) {
        val playingId = AudioPlayerHolder.playingId
        val live_service_id = item.live_service_id
        // Example: playingId 7 and live_service_id "7" give inMe true; every other row gets false
        // and is drawn paused.
        val inMe = playingId == live_service_id.toInt()
        val binding = BindingHolderUtil.getBinding(holder) as CellServiceCardBinding
        run {
            avatar?.let {
                ImgLoader.displayRound(absViewHolder.mContext, it,binding.ivLogo,8)
            }

            item.thumb?.let {
                ImgLoader.display(absViewHolder.mContext, it,binding.imageView4)
            }

            binding.tvName.text = item.name
            binding.tvDesc.text = item.info
            binding.tvUp.text = "${item.evaluate}好评率"
            binding.tvLike.text = "${item.num}人选过"
            // The duration is followed by two apostrophes, the seconds mark.
            binding.tvTime.text = "${item.time}''"
            mAudioUtil?.let { audioUtil->
                bindPlayState(binding.ivPlay, binding.bview, inMe, audioUtil)
            }

            // A new listener is built on each bind and captures this row's binding and item, so
            // callbacks redraw the views this row had when it was bound.
            val listener = object : AudioUtil.AudioListener{
                override fun onPlayStateChanged(isPlay: Boolean) {
                    applyPlayState(binding.ivPlay, binding.bview, isPlay)
                }

                override fun onMessage(msg: String) {
                    // Clearing playingId means later rebinds compare each row's id against -1
                    // instead of the last played card.
                    AudioPlayerHolder.playingId=-1
                    // retry playback while the audio is still loading
                    if (msg.contains("正在加载中,请稍候")){
                        // Passing this same listener again keeps the retry's callbacks tied to
                        // this row.
                        AudioPlayerHolder.playCard(mAudioUtil,absViewHolder,item,true,
                            binding.ivPlay,binding.bview,binding.tvTime,this)
                    }else{
                        applyPlayState(binding.ivPlay, binding.bview, false)
                    }
                }

            }

            binding.linearLayout4.setOnClickListener {

                AudioPlayerHolder.playCard(mAudioUtil,absViewHolder,item,true,
                    binding.ivPlay,binding.bview,binding.tvTime,listener)
            }
            binding.tvCall.setOnClickListener {
                // layoutPosition is read at tap time, so it reflects where the row sits now rather
                // than where it was bound.
                mCallOnClickListener?.onPositionChanged(item,holder.layoutPosition)
            }
        }
    }

    /**
     * The icon is reset to the paused image first. Then only the current row consults
     * util.isPlaying, so a recycled row never keeps a stale playing image.
     */
    fun bindPlayState(playView: ImageView, bview: VoiceWaveView, isMe: Boolean, util: AudioUtil) {

        playView.setImageResource(PAUSE_IMG)
        if (isMe) {
            applyPlayState(playView, bview,util.isPlaying)
        } else {
            applyPlayState(playView, bview,false)
        }


    }

    /**
     * Here isMe means "is playing". True sets the stop icon and starts the wave, and false sets
     * the play icon and stops it.
     */
    private fun applyPlayState(playView: ImageView, bview: VoiceWaveView, isMe: Boolean) {
        if (isMe) {
            playView.setImageResource(PLAYING_IMG)
            bview.start()
        } else {
            playView.setImageResource(PAUSE_IMG)
            bview.stop()
        }
    }
}
