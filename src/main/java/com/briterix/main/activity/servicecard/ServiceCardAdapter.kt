/*
 * Binds ServiceCard items into cell_open_service rows through view binding. Each row shows the
 * review status, duration, the logged-in user's avatar, the description, the name and a voice wave
 * view. Every bind also updates the host ServiceCardActivity's save button. It sets the play or
 * pause look by comparing VoicePlayer.playingId with the item's id. Play, edit and resubmit clicks
 * go to listeners built per bind from this adapter, the item and that playing flag.
 */
package com.briterix.main.activity.servicecard

import android.view.ViewGroup
import android.widget.ImageView
import com.briterix.common.CommonAppConfig
import com.briterix.common.bean.UserBean
import com.briterix.common.custom.voicewaveview.VoiceWaveView
import com.briterix.common.glide.ImgLoader
import com.briterix.common.ktx.util.setColor
import com.briterix.common.ktx.viewbinding.bind
import com.briterix.common.ktx.viewbinding.getBinding
import com.briterix.common.mmkvs
import com.briterix.main.R
import com.briterix.main.audio.AudioUtil
import com.briterix.main.audio.VoicePlayer
import com.briterix.main.binding.CellOpenServiceBinding
import com.briterix.main.bean.ServiceCard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.Ref

/**
 * factory.fragment supplies resources, the view model, the play and pause image ids, and the host
 * activity.
 */
class ServiceCardAdapter(
    val factory: ServiceCardAdapterFactory,
    private val audioUtilRef: Ref.ObjectRef<AudioUtil?>,
    layoutResId: Int
) : BaseQuickAdapter<ServiceCard, BaseViewHolder>(layoutResId) {

    init {
        // Fills the holder that the factory passed in, so convert can hand the same AudioUtil to
        // updatePlayer.
        audioUtilRef.element = AudioUtil(AudioUtil.UtilInstance.getInstance())
    }


    /**
     * Attaches a CellOpenServiceBinding to each new holder, so convert can fetch it with
     * getBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
            .bind { CellOpenServiceBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: ServiceCard) {
        // True only when the ids match, e.g. a playingId of 7 and an id that converts to 7.
        val inPlayInMe: Boolean = (VoicePlayer.playingId == item.live_service_id.toInt())
        holder.getBinding<CellOpenServiceBinding>().apply {

            // Each bind rewrites the activity's save button, so it follows the most recently bound
            // item. The button is enabled and white when there is a voice file and review isn't
            // "2", otherwise grey and disabled.
            if (item.voice_path.isNotEmpty() && item.review != "2"){
                (factory.fragment.activity as ServiceCardActivity).binding.ivSave.isEnabled = true
                (factory.fragment.activity as ServiceCardActivity).binding.ivSave.setColor(R.color.white)
                (factory.fragment.activity as ServiceCardActivity).binding.ivSave.setBackgroundResource(R.drawable.bg_radius_121_5)
            }else{
                (factory.fragment.activity as ServiceCardActivity).binding.ivSave.isEnabled = false
                (factory.fragment.activity as ServiceCardActivity).binding.ivSave.setColor(R.color.gray9)
                (factory.fragment.activity as ServiceCardActivity).binding.ivSave.setBackgroundResource(R.drawable.bg_radius_6f6_10)
                // Only the disabled path writes this flag, and it always writes false.
                mmkvs.setSaveService(false)
            }

            // A null review skips this block, and unmatched values leave turn as it was before.
            item.review?.let {
                // States "0" and "2" share the background and clock icon and differ only in text.
                when (it) {
                    "0" -> {
                        turn.setBackgroundResource(R.drawable.bg_radius_ada_12)
                        turn.text = "审核中"
                        turn.setCompoundDrawables(
                            factory.fragment.resources.getDrawable(R.mipmap.icon_time),
                            null, null, null
                        )
                    }
                    "1" -> {
                        turn.setBackgroundResource(R.drawable.bg_radius_052_12)
                        turn.text = "关闭"
                    }
                    "2" -> {
                        turn.setBackgroundResource(R.drawable.bg_radius_ada_12)
                        turn.text = "审核失败"
                        turn.setCompoundDrawables(
                            factory.fragment.resources.getDrawable(R.mipmap.icon_time),
                            null, null, null
                        )
                    }

                }
            }

            // Duration gets a two-quote suffix, e.g. a time of 15 shows 15''.
            time.text = "${item.time}''"

            val userBean: UserBean = CommonAppConfig.getInstance().userBean
            // When the avatar is null, the logo keeps whatever image it already had.
            userBean.avatar?.let {
                ImgLoader.display(
                    factory.fragment.requireContext(),
                    it,
                    logo
                )
            }

            description.text = item.info

            (waveView).apply {
                // The tag marks a wave view whose 14 bars and footer were already added, so a
                // recycled view doesn't get a second set.
                if (tag == null) {
                    lineSpace = 6f
                    addBody(6)
                    addBody(12)
                    addBody(15)
                    addBody(20)
                    addBody(40)
                    addBody(30)
                    addBody(14)
                    addBody(7)
                    addBody(14)
                    addBody(19)
                    addBody(35)
                    addBody(17)
                    addBody(12)
                    addBody(8)
                    addFooter(8)
                    tag = true
                }
                name.text = item.name
            }

            audioUtilRef.element?.let {
                updatePlayer(this.play, this.waveView, inPlayInMe, it)
            }

            // The same PlayStateListener goes to the play click listener, and both capture this
            // bind's inPlayInMe.
            val listener = PlayStateListener(this, this@ServiceCardAdapter, item, inPlayInMe)
            //播放
            contentLayout.setOnClickListener(PlayClickListener(this, listener, this@ServiceCardAdapter, item, inPlayInMe))

            //编辑服务卡
            edit.setOnClickListener(EditClickListener(this@ServiceCardAdapter, item, inPlayInMe))
            //重新提交
            turn.setOnClickListener(ResubmitClickListener(this@ServiceCardAdapter, item, inPlayInMe))
        }
    }

    /**
     * Only the playing card follows util.isPlaying. Every other row gets the play icon with its
     * wave stopped.
     */
    fun updatePlayer(playView:ImageView, bview:VoiceWaveView, isMe:Boolean, util:AudioUtil) {
        playView.setImageResource(factory.fragment.playImgRes)
        if (isMe) {
            setPlayState(playView,bview,util.isPlaying)
        } else {
            setPlayState(playView,bview,false)
        }
    }

    /**
     * Keeps the icon and wave in step: a pause icon with a running wave, or a play icon with a
     * stopped wave.
     */
    private fun setPlayState(playView:ImageView,bview:VoiceWaveView,isplayig:Boolean) {
        if (isplayig) {
            playView.setImageResource(factory.fragment.pauseImgRes)
            bview.start()
        } else {
            playView.setImageResource(factory.fragment.playImgRes)
            bview.stop()
        }
    }



}
