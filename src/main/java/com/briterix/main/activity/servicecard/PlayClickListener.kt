/*
 * Starts or pauses a card's voice. It hands VoicePlayer the card, the owning fragment, the row's
 * play button, wave and time views, and a PlayStateListener that updates the row.
 */
package com.briterix.main.activity.servicecard

import android.view.View
import com.briterix.common.ktx.base.BaseViewModel
import com.briterix.common.ktx.base.BaseVMFragment
import com.briterix.main.audio.AudioUtil
import com.briterix.main.audio.VoicePlayer
import com.briterix.main.bean.ServiceCard
import com.briterix.main.binding.CellOpenServiceBinding

/** A tap on a card's voice plays it (or pauses the card already playing) through VoicePlayer. */
class PlayClickListener(
    private val binding: CellOpenServiceBinding,
    private val listener: PlayStateListener,
    private val adapter: ServiceCardAdapter,
    private val item: ServiceCard,
    private val inPlayInMe: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Generic type arguments are erased at run time, so this cast only checks that the
        // fragment is a BaseVMFragment.
        @Suppress("UNCHECKED_CAST")
        VoicePlayer.playItem(
            AudioUtil(AudioUtil.UtilInstance.getInstance()),
            adapter.factory.fragment as BaseVMFragment<BaseViewModel>,
            item, true, binding.play, binding.waveView, binding.time, listener
        )
    }
}
