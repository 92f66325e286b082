/*
 * Shows service cards in a pull-to-refresh list. Each card has the user's avatar and a name, and
 * voice cards also carry a playable clip, a review status and a switch. Data flows from
 * ServiceCardViewModel's LiveData into ServiceCardAdapter2: a query runs on every resume and every
 * pull, and the card list observer fills the adapter. Row actions such as the switch and the edit
 * popup go back to the view model, and their success observers start a fresh query, so the list
 * reloads after each successful change. The adapter also sets the host ServiceCardActivity's save
 * button, so the fragment must be hosted by that activity.
 */
package com.briterix.main.activity.servicecard

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.briterix.common.CommonAppConfig
import com.briterix.common.custom.voicewaveview.VoiceWaveView
import com.briterix.common.glide.ImgLoader
import com.briterix.common.ktx.base.BaseVMFragment
import com.briterix.common.ktx.base.BaseViewModel
import com.briterix.common.ktx.util.setColor
import com.briterix.common.ktx.viewbinding.binding
import com.briterix.common.mmkvs
import com.briterix.main.R
import com.briterix.main.bean.ServiceCard
import com.briterix.main.binding.TurnOnFragmentBinding as FragmentTurnonBinding
import com.briterix.main.audio.AudioUtil
import com.briterix.main.audio.AudioUtil.AudioListener
import com.briterix.main.audio.VoicePlayer
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Fragment that inflates fragment_turnon, creates its own ServiceCardViewModel in initVM and wires
 * the list adapter and pull-to-refresh in initView.
 */
class CloseServiceFragment : BaseVMFragment<ServiceCardViewModel>(R.layout.fragment_turnon) {
    private val binding: FragmentTurnonBinding by binding()

    /**
     * The last edit popup opened from a row. It is kept so a successful submit can close it, since
     * the popup itself ignores back presses and outside taps.
     */
    private var xpop: BasePopupView? = null

    /**
     * The playing state shows the pause mipmap and the paused state shows the play mipmap. The
     * adapter's play-state methods only pick between these two.
     */
    private val PLAYING_IMG = R.mipmap.icon_sleep_pause
    private val PAUSE_IMG = R.mipmap.icon_sleep_play
    private var mAdapter: ServiceCardAdapter2? = null

    override fun initVM(): ServiceCardViewModel {
        return ServiceCardViewModel()
    }

    override fun initView() {
        mAdapter = ServiceCardAdapter2()
        binding.recycleview.layoutManager = LinearLayoutManager(activity)
        binding.recycleview.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun initData() {
    }

    /**
     * Loading here rather than in initData refreshes the list each time the fragment returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }


    override fun startObserve() {
        // Any emission without showLoading ends both the loading dialog and a pull refresh.
        // setList runs on every emission with whatever showSuccess holds.
        mViewModel.cardListStatus.observe(this, Observer {
            if (it.showLoading) showLoading() else finishRefresh()
            //空布局
            if (it.showEmpty) {
                mAdapter?.setEmptyView(R.layout.empty_activity)
            }
            //成功
            mAdapter?.setList(it.showSuccess)
        })
        // A successful save reloads the list and closes the edit popup that sent it.
        mViewModel.submitStatus.observe(this, Observer {
            if (it.showLoading) showLoading() else finishRefresh()
            it.showSuccess?.let { data ->
                loadData()
                if (xpop != null)  /*保存结果*/ {
                    xpop!!.dismiss()
                }
            }
        })
        // A switched service only shows its new state in the list through this reload.
        mViewModel.setServiceSwithStatus.observe(this, Observer {
            it.showSuccess?.let { data ->
                loadData()
            }
        })
    }

    private fun loadData() {
        mViewModel.queryData(false)
    }

    /**
     * The layout's own finishRefresh is called only while it is pulling or refreshing, so loads
     * started by onResume or a submit leave an idle layout alone.
     */
    private fun finishRefresh() {
        cancelLoading()
        if (binding.refreshLayout.state.isHeader || binding.refreshLayout.state.isOpening)
            binding.refreshLayout.finishRefresh()
    }

    /**
     * Adapter with two row kinds. Type 0 shows only the user's avatar and the card name, and any
     * other type is a full voice card. The iv_edit listener at the end of convert applies to both
     * kinds.
     */
    inner class ServiceCardAdapter2() :
        BaseMultiItemQuickAdapter<ServiceCard, BaseViewHolder>() {

        /**
         * One AudioUtil, built around the AudioUtil singleton, is shared by all rows, and every
         * play tap hands it to VoicePlayer.playItem.
         */
        var mAudioUtil: AudioUtil? = AudioUtil(AudioUtil.getInstance())

        init {
            addItemType(0, R.layout.cell_close_service_one)
            addItemType(1, R.layout.cell_close_service_two)
        }

        //获取播放状态
        fun bindPlayState(
            playView: ImageView,
            bview: VoiceWaveView,
            isMe: Boolean,
            audioUtil: AudioUtil
        ) {
            // isMe is true only when VoicePlayer.playingId matches this row's id, so a recycled
            // view of any other row shows as stopped even while audio plays.
            playView.setImageResource(PAUSE_IMG)
            if (isMe)
                updatePlayState(playView, bview, audioUtil.isPlaying())
            else
                updatePlayState(playView, bview, false)
        }

        //刷新播放状态
        private fun updatePlayState(playView: ImageView, bview: VoiceWaveView, isPlay: Boolean) {
            // The image and the wave move together: playing starts the wave animation, and
            // anything else stops it.
            if (isPlay) {
                playView.setImageResource(PLAYING_IMG)
                bview.start()
            } else {
                playView.setImageResource(PAUSE_IMG)
                bview.stop()
            }
        }

        override fun convert(holder: BaseViewHolder, item: ServiceCard) {
            // This is computed for every row. It becomes false for all rows once a playback
            // message resets VoicePlayer.playingId to -1.
            val inPlayInMe =
                VoicePlayer.playingId == item.live_service_id.toInt()
            when (holder.itemViewType) {
                0 -> {
                    var json = CommonAppConfig.getInstance().userBean.avatar
                    if (json != null) {
                        ImgLoader.display(
                            requireContext(),
                            json,
                            holder.getView<ImageView>(R.id.iv_logo)
                        )
                    }
                    holder.getView<TextView>(R.id.tv_name).text = item.name
                }

                else -> {
                    //0是待审核，1是审核通过（已开启），2是审核失败
                    val tv_turn = holder.getView<TextView>(R.id.tv_turn)
                    val tv_time = holder.getView<TextView>(R.id.tv_time)
                    val tv_desc = holder.getView<TextView>(R.id.tv_desc)
                    val bview = holder.getView<VoiceWaveView>(R.id.bview)
                    val tv_name = holder.getView<TextView>(R.id.tv_name)

                    val iv_play = holder.getView<ImageView>(R.id.iv_play)
                    val linearLayout4 = holder.getView<LinearLayout>(R.id.linearLayout4)
                    // Each bind of a voice row overwrites the host activity's save button, so the
                    // last voice row bound decides its state. A row with no clip or with review
                    // "2" disables the button and stores false through mmkvs, while the enabled
                    // branch stores nothing.
                    if (item.voice_path.isEmpty() || item.review == "2") {
                        (activity as ServiceCardActivity).binding.ivSave.isEnabled = false
                        (activity as ServiceCardActivity).binding.ivSave.setColor(R.color.gray9)
                        (activity as ServiceCardActivity).binding.ivSave.setBackgroundResource(R.drawable.bg_radius_6f6_10)
                        mmkvs.setSaveService(false)
                    } else {
                        (activity as ServiceCardActivity).binding.ivSave.isEnabled = true
                        (activity as ServiceCardActivity).binding.ivSave.setColor(R.color.white)
                        (activity as ServiceCardActivity).binding.ivSave.setBackgroundResource(R.drawable.bg_radius_121_5)
                    }


                    // Review values other than "0", "1" and "2" change nothing on tv_turn, so it
                    // keeps whatever the recycled view last held.
                    when (item.review) {
                        "0" -> {
                            tv_turn.setBackgroundResource(R.drawable.bg_radius_ada_12)
                            tv_turn.text = "审核中"
                            tv_turn.setCompoundDrawables(
                                resources.getDrawable(R.mipmap.icon_time),
                                null,
                                null,
                                null
                            )
                        }


                        "1" -> {
                            tv_turn.setBackgroundResource(R.drawable.bg_radius_052_12)
                            tv_turn.text = "开启"
                        }
                        "2" -> {
                            tv_turn.setBackgroundResource(R.drawable.bg_radius_ada_12)
                            tv_turn.text = "审核失败"

                            tv_turn.setCompoundDrawables(
                                resources.getDrawable(R.mipmap.icon_time),
                                null,
                                null,
                                null
                            )
                        }
                    }

                    // The clip length gets two apostrophes appended, so a time of "15" shows as
                    // 15''.
                    tv_time.text = item.time + "''"

                    val userBean = CommonAppConfig.getInstance().userBean
                    if (userBean.avatar != null) {
                        ImgLoader.display(
                            requireContext(),
                            userBean.avatar,
                            holder.getView<ImageView>(R.id.iv_logo)
                        )
                    }
                    tv_desc.text = item.info
                    // These are fixed bar heights for the wave animation; they do not come from
                    // the clip. The tag marks a wave that already has its bars, so a rebind adds
                    // none.
                    if (bview.tag == null) bview.apply {
                        tag = true
                        setLineSpace(6f)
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
                    }

                    tv_name.text = item.name

                    mAudioUtil?.let {
                        bindPlayState(iv_play, bview, inPlayInMe, it)
                    }

                    // A new listener is built on each bind and captured by the click listener
                    // below, so its callbacks update this row's play image and wave.
                    val audioListener = object : AudioListener {
                        override fun onPlayState(isPlay: Boolean) {
                            updatePlayState(iv_play, bview, isPlay)
                        }

                        override fun onMessage(msg: String) {
                            // Every message clears the playing id before the branch decides what
                            // to do.
                            VoicePlayer.playingId = -1
                            // When the message carries the loading notice, the same item is played
                            // again with this same listener, so the retry keeps reporting here.
                            // Any other message shows the row as stopped.
                            if (msg.contains("正在加载中,请稍候")) {
                                VoicePlayer.playItem(
                                    mAudioUtil,
                                    this@CloseServiceFragment as BaseVMFragment<BaseViewModel>,
                                    item, true,
                                    iv_play, bview,
                                    tv_time, this
                                )
                            } else {
                                updatePlayState(iv_play, bview, false)
                            }
                        }
                    }

                    // Tapping the clip area plays this row's item through VoicePlayer with the
                    // shared AudioUtil, passing tv_time along with the play image and wave.
                    linearLayout4.setOnClickListener {
                        VoicePlayer.playItem(
                            mAudioUtil,
                            this@CloseServiceFragment as BaseVMFragment<BaseViewModel>,
                            item, true,
                            iv_play, bview,
                            tv_time, audioListener)
                    }

                    tv_turn.setOnClickListener {
                        // Cards whose review is "0" or "2" ignore taps. Any other value asks the
                        // view model to set this service's switch to "1", and the result comes
                        // back through setServiceSwithStatus.
                        if (item.review != "0" && item.review != "2") {
                            mViewModel.setServiceSwitch(item.live_service_id, "1")
                        }
                    }
                }
            }

            // This is set on every row type, so both row layouts need an iv_edit view. The popup
            // receives the view model and this card's id, and its save result arrives through
            // submitStatus.
            holder.getView<ImageView>(R.id.iv_edit).setOnClickListener {
                // Drag, back-press dismissal, outside-tap dismissal and the keyboard shift are all
                // off. The popup stays open until it closes itself or a successful submit
                // dismisses it through xpop.
                xpop = XPopup.Builder(requireContext())
                    .enableDrag(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .asCustom(ServiceCardPopup(requireContext(), mViewModel, item.live_service_id))
                    .show()
            }
        }
    }


    companion object {
        /**
         * Plain factory with no arguments or bundle.
         */
        fun newInstance(): CloseServiceFragment {
            return CloseServiceFragment()
        }
    }
}
