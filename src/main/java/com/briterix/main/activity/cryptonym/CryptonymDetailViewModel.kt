/*
 * Holds the requests for one anonymous post and hands each answer to the screen as a BaseUiModel
 * with successShown set, through four LiveData read via the status getters. loadDetail has to run
 * first, because it stores the post's did, which sendComment later uses for replies. On a failed
 * load or comment only the server message is toasted. A failed like or identity request is dropped
 * silently. In each case the matching LiveData keeps its previous value.
 */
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
 * One anonymous post: loadDetail loads it, toggleLike likes or unlikes it, sendComment sends a
 * comment or a reply, loadAnonUser loads the own anonymous identity for the comment bar; each
 * answer comes through its status LiveData.
 */
class CryptonymDetailViewModel : BaseViewModel() {
    private val detail = MutableLiveData<BaseUiModel<CryptonymDetail>>()
    private val anonUser = MutableLiveData<BaseUiModel<InfoPublish>>()
    private val like = MutableLiveData<BaseUiModel<DZanBean>>()
    private val comment = MutableLiveData<BaseUiModel<Boolean>>()
    /**
     * Post id from the last loadDetail call; it stays empty until then, so a reply sent earlier
     * goes out with an empty did.
     */
    private var did = ""

    fun detailStatus(): LiveData<BaseUiModel<CryptonymDetail>> = detail
    fun anonUserStatus(): LiveData<BaseUiModel<InfoPublish>> = anonUser
    fun likeStatus(): LiveData<BaseUiModel<DZanBean>> = like
    fun commentStatus(): LiveData<BaseUiModel<Boolean>> = comment

    /** Loads the post. */
    fun loadDetail(mdid: String) {
        did = mdid
        launchOnUI {
            HttpClient.getInstance().post("Main.getCryDetail", "getCryDetail").params("did", mdid)
                .execute(object : HttpCallback() {
                    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                        // The post comes as a JSON string in info[0]; a missing or empty info
                        // array is handled like an error code and only shows the message.
                        if (code == 0 && info != null && info.isNotEmpty()) {
                            detail.value = BaseUiModel(successShown = JSON.parseObject(info[0], CryptonymDetail::class.java))
                        } else {
                            ToastHelper.showMessage(msg)
                        }
                    }
                })
        }
    }

    /** Likes the post, or takes the like back. */
    fun toggleLike(did: String) {
        // An empty did sends nothing and leaves likeStatus unchanged.
        if (did.isEmpty()) return
        MainHttpUtil.setDZan(did, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                if (code == 0 && info != null && info.isNotEmpty()) {
                    // info[0] is parsed into a DZanBean and handed over as is; no like state is
                    // kept in this class.
                    like.value = BaseUiModel(successShown = JSON.parseObject(info[0], DZanBean::class.java))
                }
            }
        })
    }

    /** The own anonymous name and head for the comment bar, when the keyboard comes up. */
    fun loadAnonUser(tid: String) {
        MainHttpUtil.getAnonUserInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                if (code == 0 && info != null && info.isNotEmpty()) {
                    anonUser.value = BaseUiModel(successShown = JSON.parseObject(info[0], InfoPublish::class.java))
                }
            }
        })
    }

    /** cType "1": comment on the post objectId; "2": reply to the comment objectId. */
    fun sendComment(cType: String, objectId: String, content: String, isReal: String) {
        // For cType "1" the post is objectId itself; for any other type the post is the stored
        // did. Example: sendComment("1", "12", text, isReal) sends did 12 and no cid, while
        // sendComment("2", "77", text, isReal) sends the loaded did plus cid 77.
        val request = HttpClient.getInstance().post("Main.setCryComment", "setCryComment")
            .params("did", if (cType == "1") objectId else did).params("content", content).params("isreal", isReal)
        if (cType == "2") request.params("cid", objectId)
        request.execute(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                // Only the code is checked and info is ignored; commentStatus receives true, not
                // the comment itself.
                if (code == 0) {
                    comment.value = BaseUiModel(successShown = true)
                } else {
                    ToastHelper.showMessage(msg)
                }
            }
        })
    }
}
