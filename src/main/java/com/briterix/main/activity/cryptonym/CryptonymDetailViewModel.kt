package com.briterix.main.activity.cryptonym

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.briterix.common.http.HttpCallback
import com.briterix.common.http.HttpClient
import com.briterix.common.ktx.base.BaseViewModel
import com.briterix.main.bean.DZanBean
import com.briterix.main.bean.cryptonym.CryptonymDetail
import com.briterix.main.bean.cryptonym.InfoPublish
import com.briterix.main.http.MainHttpUtil
import com.briterix.main.util.ToastHelper

/**
 * The anonymous post screen's requests: the post (f/h), a like on it (e/g), the anonymous
 * identity shown in the comment bar (j/i) and a comment or reply (l/k).
 */
class CryptonymDetailViewModel : BaseViewModel() {
    private val detail = MutableLiveData<BaseUiModel<CryptonymDetail>>()
    private val zan = MutableLiveData<BaseUiModel<DZanBean>>()
    private val anon = MutableLiveData<BaseUiModel<InfoPublish>>()
    private val comment = MutableLiveData<BaseUiModel<String>>()
    private var did = ""

    /** Likes or unlikes the post. */
    fun e(did: String) {
        MainHttpUtil.setDZan(did, callback { zan.value = BaseUiModel(successShown = JSON.parseObject(it, DZanBean::class.java)) })
    }

    /** Loads the post. */
    fun f(did: String) {
        this.did = did
        HttpClient.getInstance().post("Main.getCryDetail", "getCryDetail").params("did", did)
            .execute(callback { detail.value = BaseUiModel(successShown = JSON.parseObject(it, CryptonymDetail::class.java)) })
    }

    fun g(): LiveData<BaseUiModel<DZanBean>> = zan

    fun h(): LiveData<BaseUiModel<CryptonymDetail>> = detail

    fun i(): LiveData<BaseUiModel<InfoPublish>> = anon

    /** Loads the anonymous identity the comment goes out under. */
    fun j(tid: String) {
        MainHttpUtil.getAnonUserInfo(callback { anon.value = BaseUiModel(successShown = JSON.parseObject(it, InfoPublish::class.java)) })
    }

    fun k(): LiveData<BaseUiModel<String>> = comment

    /** Sends a comment: type "1" on the post ([objectId] is its did), "2" a reply ([objectId] is the comment's cid). */
    fun l(type: String, objectId: String, content: String, isReal: String) {
        val request = HttpClient.getInstance().post("Main.setCryComment", "setCryComment")
            .params("did", if (type == "1") objectId else did).params("content", content).params("isreal", isReal)
        if (type == "2") request.params("cid", objectId)
        request.execute(callback { comment.value = BaseUiModel(successShown = it) })
    }

    /** Hands info[0] of a successful answer to [onOk]; other codes show their message. */
    private fun callback(onOk: (String) -> Unit) = object : HttpCallback() {
        override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
            if (code == 0 && info != null && info.isNotEmpty()) onOk(info[0]) else ToastHelper.showMessage(msg)
        }
    }
}
