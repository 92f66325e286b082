/*
 * Keeps two UI state streams for the music screen, the progress bar status and the music list
 * status. Each is stored privately as MutableLiveData and handed out read-only as LiveData.
 */
package com.briterix.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briterix.common.custom.CircleProgressBar
import com.briterix.common.ktx.base.BaseViewModel

class MusicViewModel:BaseViewModel() {

    /**
     * 进度条状态
     */
   private val progressBarStatus = MutableLiveData<BaseUiModel<CircleProgressBar.Status>>()//progressBar状态

    /**
     * 音乐列表状态
     */
   private val musicListStatus = MutableLiveData<BaseUiModel<Any>>()//音乐列表状态


    /**
     * 获取 进度条状态
     */
    fun getProgressBarStatus(): LiveData<BaseUiModel<CircleProgressBar.Status>> {
        // The return type is LiveData, so observers cannot post values through it.
        return progressBarStatus;
    }

    fun setProgressBarState(status: CircleProgressBar.Status) {

    }

    /**
     * 获取 音乐列表状态
     */
    fun getMusicListStatus(): LiveData<BaseUiModel<Any>> {
        return musicListStatus;
    }


    fun setMusicListState(status: CircleProgressBar.Status) {

    }
}
