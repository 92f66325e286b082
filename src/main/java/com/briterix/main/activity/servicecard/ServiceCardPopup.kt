/*
 * Records, replays and discards a voice clip and takes a text for one service card, then passes
 * both to ServiceCardViewModel.uploadVoice. The voice button toggles recording; stopping stores
 * the length in seconds and reveals the playback row. The clip lives in one cache file per service
 * id. Submit needs both a recorded clip and non-empty text.
 */
package com.briterix.main.activity.servicecard

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.briterix.common.utils.MediaRecordUtil
import com.briterix.common.utils.VoiceMediaPlayerUtil
import com.briterix.main.binding.XpopupBottomServiceCardBinding
import com.briterix.main.R
import com.briterix.main.util.ToastHelper
import com.lxj.xpopup.core.BottomPopupView
import java.io.File

/**
 * Edits one service card (xpopup_bottom_service_card): record the voice (tap to start, tap to
 * stop), listen to it, delete it, write the text; submit uploads the voice and saves the card
 * through the view model.
 */
class ServiceCardPopup(
    context: Context,
    private val viewModel: ServiceCardViewModel,
    private val serviceId: String
) : BottomPopupView(context) {
    private lateinit var binding: XpopupBottomServiceCardBinding
    private val recorder = MediaRecordUtil()
    private var player: VoiceMediaPlayerUtil? = null
    private var voiceFile: File? = null
    private var seconds = 0L
    private var recording = false

    override fun getImplLayoutId() = R.layout.xpopup_bottom_service_card

    override fun onCreate() {
        super.onCreate()
        binding = XpopupBottomServiceCardBinding.bind(getChildAt(0))
        // The playback row stays hidden until a recording has been stopped.
        binding.llPlay.visibility = View.GONE
        binding.btClose.setOnClickListener { dismiss() }
        binding.btVoice.setOnClickListener {
            if (recording) {
                recording = false
                // stopRecord's value is divided by 1000 with integer division, so 4500 becomes 4,
                // shown as 4''.
                seconds = recorder.stopRecord() / 1000
                binding.tvTime.text = "$seconds''"
                binding.llPlay.visibility = View.VISIBLE
            } else {
                // Every recording of this card uses the same cache file name, such as
                // service_card_12.m4a for serviceId 12.
                val file = File(context.cacheDir, "service_card_$serviceId.m4a")
                voiceFile = file
                recording = true
                recorder.startRecord(file.absolutePath)
            }
        }
        binding.btPlay.setOnClickListener {
            voiceFile?.let {
                // The player is created on the first play tap and reused after that.
                if (player == null) player = VoiceMediaPlayerUtil(context)
                player!!.startPlay(it.absolutePath)
            }
        }
        binding.btDel.setOnClickListener {
            // Clears the file, its length and the playback row, so submit refuses until a new
            // recording exists.
            voiceFile?.delete()
            voiceFile = null
            seconds = 0
            binding.llPlay.visibility = View.GONE
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvNum.text = "${s?.length ?: 0}"
            }
        })
        binding.btSubmit.setOnClickListener {
            // A recording still running is stopped first through the voice button, so the file and
            // seconds are set before the checks.
            if (recording) binding.btVoice.performClick()
            val file = voiceFile
            val content = binding.etContent.text.toString().trim()
            if (file == null || !file.exists() || content.isEmpty()) {
                // The popup's own tip text doubles as the error toast.
                ToastHelper.showMessage(binding.tvTip.text)
                return@setOnClickListener
            }
            viewModel.uploadVoice(context, file, content, serviceId, seconds.toString())
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        recorder.release()
    }
}
