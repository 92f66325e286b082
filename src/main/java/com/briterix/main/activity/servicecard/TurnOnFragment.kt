/*
 * Shows a refreshable list of service cards, either the turned-on set or the turned-off set,
 * chosen by a boolean passed to newInstance. queryData on ServiceCardViewModel is called at
 * startup and on pull-to-refresh, and three LiveData observers refill the adapter or reload the
 * list after a submit or a switch change succeeds. Each row shows its review status, description
 * and a voice clip, with a play icon and wave animation driven by VoicePlayer.playingId and
 * AudioUtil callbacks. The record button and the edit icon open a ServiceCardPopup, which is kept
 * in xpop so that a successful submit can dismiss it.
 */
package com.briterix.main.activity.servicecard

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.briterix.common.CommonAppConfig
import com.briterix.common.custom.voicewaveview.VoiceWaveView
import com.briterix.common.glide.ImgLoader
import com.briterix.common.ktx.base.BaseVMFragment
import com.briterix.common.ktx.base.BaseViewModel
import com.briterix.common.ktx.util.gone
import com.briterix.common.ktx.util.visible
import com.briterix.common.ktx.viewbinding.bind
import com.briterix.common.ktx.viewbinding.binding
import com.briterix.common.ktx.viewbinding.getBinding
import com.briterix.main.R
import com.briterix.main.audio.AudioUtil
import com.briterix.main.audio.VoicePlayer
import com.briterix.main.bean.ServiceCard
import com.briterix.main.binding.TurnOnCellBinding
import com.briterix.main.binding.TurnOnFragmentBinding as FragmentTurnonBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.view.ViewGroup

class TurnOnFragment : BaseVMFragment<ServiceCardViewModel>(R.layout.fragment_turnon) {
    companion object {
        /**
         * Stores the flag in arguments under "turnOn", the same key that isTurnOn reads, so the
         * value is restored with the fragment's arguments.
         */
        fun newInstance(turnOn: Boolean): TurnOnFragment {
            val fragment = TurnOnFragment()
            val bundle = Bundle()
            bundle.putBoolean("turnOn", turnOn)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the popup most recently opened from a row; each open replaces it, and submitStatus
     * dismisses it on success.
     */
    var xpop: BasePopupView? = null

    private val binding: FragmentTurnonBinding by binding()

    /**
     * Nullable because arguments may be absent, and every caller unwraps it with !!, so arguments
     * must be set before the first bind or load.
     */
    private val isTurnOn by lazy {
        arguments?.getBoolean("turnOn", false)
    }

    /**
     * Icon for a clip that is playing; PAUSE_IMG is the idle icon.
     */
    val PLAYING_IMG = R.mipmap.icon_stop
    val PAUSE_IMG = R.mipmap.icon_play

    private val mAdapter by lazy {
        object : BaseQuickAdapter<ServiceCard, BaseViewHolder>(R.layout.cell_turn_on) {

            /**
             * One AudioUtil per adapter, passed to VoicePlayer.playItem and queried by
             * bindPlayState for the row that owns playingId.
             */
            private var audioUtil = AudioUtil(AudioUtil.UtilInstance.utilInstance)

            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                // Attaches a TurnOnCellBinding to each new holder, so convert can fetch it with
                // getBinding.
                return super.onCreateDefViewHolder(parent, viewType).bind {
                    TurnOnCellBinding.bind(it)
                }
            }

            override fun convert(holder: BaseViewHolder, item: ServiceCard) {
                // A row counts as playing when its live_service_id as an Int equals playingId: id
                // "17" matches playingId 17, while -1 matches no row. A non-numeric id throws
                // NumberFormatException here.
                val isMeInPlay = VoicePlayer.playingId == item.live_service_id.toInt()
                val binding = holder.getBinding<TurnOnCellBinding>()

                // Review "0" and "2" look the same in both lists. Only review "1" differs: the
                // label offers to close in the turned-on list and to open in the turned-off list.
                // Any other review value leaves the label as the recycled view last had it.
                if (isTurnOn!!) {
                    when (item.review) {
                        "0" -> {
                            binding.turnText.setBackgroundResource(R.drawable.bg_radius_ada_12)
                            binding.turnText.text = "审核中"
                            binding.turnText.setCompoundDrawables(resources.getDrawable(R.mipmap.icon_time), null, null, null)
                        }

                        "1" -> {
                            binding.turnText.setBackgroundResource(R.drawable.bg_radius_052_12)
                            binding.turnText.text = "关闭"
                        }

                        "2" -> {
                            binding.turnText.setBackgroundResource(R.drawable.bg_radius_ada_12)
                            binding.turnText.text = "审核失败"
                            binding.turnText.setCompoundDrawables(resources.getDrawable(R.mipmap.icon_time), null, null, null)
                        }
                    }
                } else {
                    when (item.review) {
                        "0" -> {
                            binding.turnText.setBackgroundResource(R.drawable.bg_radius_ada_12)
                            binding.turnText.text = "审核中"
                            binding.turnText.setCompoundDrawables(resources.getDrawable(R.mipmap.icon_time), null, null, null)
                        }

                        "1" -> {
                            binding.turnText.setBackgroundResource(R.drawable.bg_radius_052_12)
                            binding.turnText.text = "开启"
                        }

                        "2" -> {
                            binding.turnText.setBackgroundResource(R.drawable.bg_radius_ada_12)
                            binding.turnText.text = "审核失败"
                            binding.turnText.setCompoundDrawables(resources.getDrawable(R.mipmap.icon_time), null, null, null)
                        }
                    }
                }

                // A card with no recording shows the record button instead of the player, and the
                // block below also hides the switch label, so the card cannot be toggled until it
                // has audio. The duration gets two apostrophes, so time 15 shows as 15''.
                if (item.voice_path.isEmpty()) {
                    binding.infoLayout.gone()
                    binding.voiceButton.visible()
                } else {
                    binding.infoLayout.visible()
                    binding.voiceButton.gone()
                    binding.time.text = "${item.time}''"
                }

                if (item.voice_path.isEmpty()) {
                    binding.turnText.gone()
                } else {
                    binding.turnText.visible()
                }

                // Every row shows the current user's avatar, rounded with radius 8. Nothing is
                // loaded when the avatar is null.
                CommonAppConfig.getInstance().userBean.avatar?.let {
                    ImgLoader.displayRound(requireContext(), it, binding.logo, 8)
                }

                binding.desc.text = item.info

                // The tag marks a wave view that already has bars, so a recycled holder does not
                // get nine more bars on each bind.
                if (binding.voiceWave.tag == null) binding.voiceWave.apply {
                    tag = true
                    lineSpace = 3.0f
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

                binding.name.text = item.name

                // Resets the icon, then asks AudioUtil for the real state only when this row owns
                // playingId.
                bindPlayState(binding.play, binding.voiceWave, isMeInPlay, audioUtil)

                val auListener = object : AudioUtil.AudioListener {
                    override fun onPlayChanged(isPlay: Boolean) {
                        updatePlayState(binding.play, binding.voiceWave, isPlay)
                    }

                    override fun onMessage(msg: String) {
                        // Every message clears playingId first. The retry passes this same
                        // listener again, so it keeps retrying for as long as the loading message
                        // comes back.
                        VoicePlayer.playingId = -1
                        // Retry playback while the audio is still loading
                        if (msg.contains("正在加载中,请稍候")) {
                            VoicePlayer.playItem(
                                audioUtil, this@TurnOnFragment as BaseVMFragment<BaseViewModel>, item, true,
                                binding.play, binding.voiceWave, binding.time, this
                            )
                        } else {
                            updatePlayState(binding.play, binding.voiceWave, false)
                        }
                    }
                }

                // Hands the item, its views and auListener to VoicePlayer.playItem; later play
                // changes come back through onPlayChanged.
                binding.infoLayout.setOnClickListener {
                    VoicePlayer.playItem(
                        audioUtil, this@TurnOnFragment as BaseVMFragment<BaseViewModel>, item, true,
                        binding.play, binding.voiceWave, binding.time, auListener
                    )
                }

                // The record button and the edit icon open the same popup for this card's id.
                // Drag, back and outside taps cannot close it, so it closes only itself or through
                // xpop.
                binding.voiceButton.setOnClickListener {
                    xpop = XPopup.Builder(requireContext()).enableDrag(false)
                        .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(ServiceCardPopup(requireContext(), mViewModel, item.live_service_id))
                        .show()
                }

                binding.edit.setOnClickListener {
                    xpop = XPopup.Builder(requireContext()).enableDrag(false)
                        .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(ServiceCardPopup(requireContext(), mViewModel, item.live_service_id))
                        .show()
                }

                binding.turnText.setOnClickListener {
                    // Taps on cards under review or failed review are ignored. The turned-on list
                    // sends "0" and the turned-off list sends "1"; a success on
                    // setServiceSwithStatus reloads the list.
                    if (item.review == "0" || item.review == "2") return@setOnClickListener
                    mViewModel.setServiceSwitch(item.live_service_id, if (isTurnOn!!) "0" else "1")
                }
            }

            /**
             * Always sets the idle icon first, so a recycled row never keeps another clip's
             * playing icon.
             */
            fun bindPlayState(playView: ImageView, bview: VoiceWaveView, isMe: Boolean, util: AudioUtil) {
                playView.setImageResource(PAUSE_IMG)
                if (isMe) {
                    updatePlayState(playView, bview, util.isPlaying())
                } else {
                    updatePlayState(playView, bview, false)
                }
            }

            /**
             * Switches the icon and starts or stops the wave animation in the same step, so the
             * two stay in step.
             */
            private fun updatePlayState(pview: ImageView, bview: VoiceWaveView, isplayig: Boolean) {
                if (isplayig) {
                    pview.setImageResource(PLAYING_IMG)
                    bview.start()
                } else {
                    pview.setImageResource(PAUSE_IMG)
                    bview.stop()
                }
            }
        }
    }

    override fun initVM(): ServiceCardViewModel = ServiceCardViewModel()

    /**
     * The refresh header reloads through the same path as initData.
     */
    override fun initView() {
        binding.recycleview.layoutManager = LinearLayoutManager(activity)
        binding.recycleview.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadServiceCards()
            }
        })
    }

    override fun initData() {
        loadServiceCards()
    }

    override fun startObserve() {
        // The loading flag either shows the spinner or ends it along with any refresh. The empty
        // view is set only when showEmpty is true, and setList always replaces the rows with
        // showSuccess.
        mViewModel.cardListStatus.observe(this) {
            if (it.showLoading) {
                showLoading()
            } else {
                stopRefreshing()
            }

            if (it.showEmpty) {
                mAdapter.setEmptyView(R.layout.empty_activity)
            }

            mAdapter.setList(it.showSuccess)
        }

        // A successful submit reloads the list and closes the popup that started it.
        mViewModel.submitStatus.observe(this) {
            if (it.showLoading) {
                showLoading()
            } else {
                stopRefreshing()
            }

            it.showSuccess?.let {
                loadServiceCards()
                xpop?.dismiss()
            }
        }

        mViewModel.setServiceSwithStatus.observe(this) {
            it.showSuccess?.let {
                loadServiceCards()
            }
        }
    }

    /**
     * isTurnOn decides which of the two lists the view model fetches.
     */
    private fun loadServiceCards() {
        mViewModel.queryData(isTurnOn!!)
    }

    private fun stopRefreshing() {
        cancelLoading()
        // finishRefresh runs only while the header is pulled or opening, so loads started by
        // initData or after a submit do not finish a refresh that never began.
        if (binding.refreshLayout.state.isHeader || binding.refreshLayout.state.isOpening) {
            binding.refreshLayout.finishRefresh()
        }
    }
}
