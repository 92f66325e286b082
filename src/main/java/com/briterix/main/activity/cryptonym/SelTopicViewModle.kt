/*
 * Fetches the hot-topic list and publishes it as observable state: getHotTpoic sends the request,
 * and its callback fills the private LiveData that observers read through hotTpoicListStatus.
 */
package com.briterix.main.activity.cryptonym

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.briterix.common.http.HttpCallback
import com.briterix.common.ktx.base.BaseViewModel
import com.briterix.main.bean.cryptonym.HotTopic
import com.briterix.main.http.MainHttpUtil
import com.briterix.main.util.ToastHelper

class SelTopicViewModle:BaseViewModel() {
    private val _hotTpoicListStatus = MutableLiveData<BaseListUiModel<HotTopic>>()

    /**
     * 热门话题列表
     */
    val hotTpoicListStatus: LiveData<BaseListUiModel<HotTopic>>
        get() = _hotTpoicListStatus

    fun getHotTpoic() {
        launchOnUI {
            MainHttpUtil.getHotTopic(object :HttpCallback(){
                override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                    // On a non-zero code the message is toasted and the LiveData keeps its last
                    // value.
                    if (code!=0){
                        ToastHelper.showMessage(msg)
                    }else{
                        // contentToString joins the strings as "[a, b]", so a set of JSON object
                        // strings becomes one JSON array that fastjson can parse.
                        val parseArray = JSON.parseArray(info.contentToString(), HotTopic::class.java)
                        // An empty array gives a model with isEmpty set instead of a list.
                        if (parseArray.size>0)
                            _hotTpoicListStatus.value = BaseListUiModel(list = parseArray)
                        else
                            _hotTpoicListStatus.value = BaseListUiModel(isEmpty =  true)

                    }
                }

            })
        }
    }
}
