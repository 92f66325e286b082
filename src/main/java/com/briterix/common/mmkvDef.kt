/*
 * Holds the default MMKV store, opened when this object first loads.
 */
package com.briterix.common

import com.tencent.mmkv.MMKV

/** The default settings store behind [mmkvs]. */
object mmkvDef {
    val mmk: MMKV = MMKV.defaultMMKV()
}
