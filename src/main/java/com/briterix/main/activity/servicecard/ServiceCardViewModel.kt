/*
 * Backs a service-card screen by loading the list of live services, submitting a card with an
 * uploaded voice recording, and switching a service on or off, publishing each outcome through
 * read-only LiveData. Submission is a chain: uploadVoice sets submitStatus, gets an upload
 * strategy through UploadImplCallback, and that callback's UploadFinishCallback passes the remote
 * file name to saveLiveService, which posts the final submit state. The private MutableLiveData
 * fields are written only from these callbacks and the methods that start them.
 */
package com.briterix.main.activity.servicecard

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.briterix.common.http.HttpCallback
import com.briterix.common.interfaces.CommonCallback
import com.briterix.common.ktx.base.BaseViewModel
import com.briterix.common.upload.FileUploadManager
import com.briterix.common.upload.UploadBean
import com.briterix.common.upload.UploadCallback
import com.briterix.common.upload.UploadStrategy
import com.briterix.common.utils.L
import com.briterix.common.utils.ToastUtil
import com.briterix.common.utils.WordUtil
import com.briterix.dynamic.R
import com.briterix.main.bean.ServiceCard
import com.briterix.main.http.MainHttpUtil
import com.briterix.main.util.ToastHelper
import java.io.File
import java.util.Arrays

class ServiceCardViewModel : BaseViewModel() {
    private val _cardListStatus = MutableLiveData<BaseListUiModel<ServiceCard>>()
    private val _submitStatus = MutableLiveData<BaseUiModel<Boolean>>()
    private val _setServiceSwithStatus = MutableLiveData<BaseUiModel<Boolean>>()

    val cardListStatus: LiveData<BaseListUiModel<ServiceCard>>
        get() = _cardListStatus

    val submitStatus: LiveData<BaseUiModel<Boolean>>
        get() = _submitStatus

    val setServiceSwithStatus: LiveData<BaseUiModel<Boolean>>
        get() = _setServiceSwithStatus

    fun queryData(isTurnOn: Boolean) {
        launchOnUI {
            // A model built with false is posted before the request and again at the start of
            // every answer or error, so observers get it whatever the outcome.
            _cardListStatus.value = BaseListUiModel(false)
            // isTurnOn is sent as 1 for true and 0 for false.
            MainHttpUtil.getLiveServices(if (isTurnOn) 1 else 0, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                    _cardListStatus.value = BaseListUiModel(false)
                    // A nonzero code shows the server message and stops without posting a list.
                    if (code != 0) {
                        ToastHelper.showMessage(msg)
                        return
                    }
                    val list =
                        JSON.parseArray(Arrays.toString(info), ServiceCard::class.java)
                    // An empty result is posted with isEmpty set, so the screen can tell it apart
                    // from a loaded list.
                    if (list.size > 0) {
                        _cardListStatus.value = BaseListUiModel(list = list)
                    } else {
                        _cardListStatus.value = BaseListUiModel(isEmpty = true)
                    }
                }

                override fun onError() {
                    super.onError()
                    _cardListStatus.value = BaseListUiModel(false)
                }
            })
        }
    }

    fun uploadVoice(
        context: Context,
        mVoiceFile: File,
        mEtContent: String,
        id: String,
        time: String
    ) {
        // This is set before the upload starts. It is set again only when the upload fails, or
        // when setLiveService answers or fails.
        _submitStatus.value = BaseUiModel(true)
        val voice = UploadBean()
        voice.type = 3
        voice.originFile = mVoiceFile
        // The strategy arrives later in UploadImplCallback, which carries the text, id and time
        // forward so saveLiveService can use them once the upload finishes.
        FileUploadManager.getInstance()
            .createUploadImpl(
                context, UploadImplCallback(voice, mEtContent, id, time)
            )
    }

    /**
     * Runs only after a successful upload, with the remote name of the uploaded voice file. Only
     * code 0 posts successShown; a nonzero code or an error posts false without it.
     */
    private fun saveLiveService(voiceFile: String, mEtContent: String, id: String, time: String) {
        MainHttpUtil.setLiveService(id, voiceFile, mEtContent, time, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                if (code == 0) {
                    _submitStatus.value = BaseUiModel(false, successShown = true)
                } else {
                    ToastHelper.showMessage(msg)
                    _submitStatus.value = BaseUiModel(false)
                }
            }

            override fun onError() {
                super.onError()
                _submitStatus.value = BaseUiModel(false)
            }

        })
    }

    /**
     * Posts to setServiceSwithStatus only when code is 0. A nonzero code only shows the message,
     * and onError is not overridden here, so an error leaves this LiveData untouched.
     */
    fun setServiceSwitch(service_id: String, status: String) {
        MainHttpUtil.setLiveServiceSwith(service_id,status,object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                if (code == 0) {
                    _setServiceSwithStatus.value = BaseUiModel(successShown = true)
                } else {
                    ToastHelper.showMessage(msg)
                }
            }

        })
    }

    // Uploads the voice file with the chosen strategy, then saves the service card
    inner class UploadImplCallback(private val voice: UploadBean, private val mEtContent: String, private val id: String, private val time: String) : CommonCallback<UploadStrategy?>() {
        override fun callback(strategy: UploadStrategy?) {
            // With no strategy, a toast is shown and nothing is uploaded or posted.
            if (strategy == null) {
                ToastUtil.show(WordUtil.getString(com.briterix.main.R.string.upload_type_error))
                return
            }
            // The upload takes a list, so the single voice bean is wrapped in one.
            val imageList = listOf(
                voice
            )
            strategy.upload(imageList, false, UploadFinishCallback())
        }

        inner class UploadFinishCallback : UploadCallback {
            override fun onFinish(list: List<UploadBean?>?, success: Boolean) {
                if (success) {
                    // The first entry's remoteFileName is sent as the voice file. A successful
                    // upload with a null or empty list posts nothing and saves nothing.
                    if (list != null && list.size > 0) {
                        val voiceFile =
                            list[0]!!.remoteFileName
                        L.e("上传语音完成---------> $voiceFile")
                        saveLiveService(voiceFile, mEtContent, id, time)
                    }
                } else {
                    // A failed upload resets submitStatus to false, so no save request is sent.
                    ToastHelper.showMessage(WordUtil.getString(R.string.upload_fail))
                    _submitStatus.value = BaseUiModel(false)
                }
            }
        }
    }
}
