/*
 * Builds a ServiceCardAdapter for an OpenServiceFragment on each call, with a new empty AudioUtil
 * holder and the cell_open_service layout.
 */
package com.briterix.main.activity.servicecard

import com.briterix.main.R
import com.briterix.main.audio.AudioUtil
import kotlin.jvm.internal.Ref

class ServiceCardAdapterFactory(val fragment: OpenServiceFragment) :
    () -> ServiceCardAdapter {
    override fun invoke(): ServiceCardAdapter {
        val audioUtil = Ref.ObjectRef<AudioUtil?>()
        audioUtil.element = null
        return ServiceCardAdapter(this, audioUtil, R.layout.cell_open_service)
    }

}
