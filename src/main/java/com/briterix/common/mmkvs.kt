/*
 * Holds app-wide settings on a singleton, each property delegated through mmkvDef.mmk under the
 * key in its first argument, with the second argument passed as its default.
 */
package com.briterix.common

import com.briterix.common.ktx.util.boolean_
import com.briterix.common.ktx.util.string
import com.briterix.common.ktx.util.stringSet
import com.briterix.common.utils.WordUtil

object mmkvs {
    @JvmStatic
    var selectProvince by mmkvDef.mmk.string(
        "key_select_province",
        "北京市"
    )
    @JvmStatic
    var selectCity by mmkvDef.mmk.string(
        "key_select_city",
        "北京市"
    )
    @JvmStatic
    var selectArea by mmkvDef.mmk.string(
        "key_select_area",
        "朝阳区"
    )
    @JvmStatic
    var selectXinZuo by mmkvDef.mmk.string(
        "key_select_xinzuo",
        WordUtil.getString(R.string.xingzuo_00)
    )
    @JvmStatic
    var isDestory by mmkvDef.mmk.boolean_("isDestory", false)

    @JvmStatic
    var BaseUrl by mmkvDef.mmk.string(
        "key_base_url",
        CommonAppConfig.HOST
    )

    @JvmStatic
    var typeHis by mmkvDef.mmk.string(
        "typeHis",
        ""
    )
    @JvmStatic
    var last_oaid by mmkvDef.mmk.string("last_oaid", "")

    @JvmStatic
    var string_set by mmkvDef.mmk.stringSet("string_set")

    @JvmStatic
    var isSaveService by mmkvDef.mmk.boolean_("isSaveService", false)

    @JvmName("saveService") fun setSaveService(save: Boolean) { isSaveService = save } // Kotlin callers use the Java setter name
}
