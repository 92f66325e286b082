/*
 * Shows a paged list of comments for one item, identified by the `did` and `sort` values passed
 * through `newInstance`. `initView` connects the list view to `CommentAdapter` and to a data
 * helper. That helper fetches pages through `MainHttpUtil` and parses the returned strings into
 * `DyDetailComment` objects. Loading starts from `onResume` through `getData`, so the list is
 * requested again whenever the fragment resumes. `postShowKeyboard`, called from
 * `CommentItemClickListener`, posts the tapped comment on the `showKeyboard` event bus channel.
 */
package com.briterix.main.activity.cryptonym

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.briterix.common.adapter.RefreshQuickAdapter
import com.briterix.common.custom.CommonQuickRefreshView
import com.briterix.common.http.HttpCallback
import com.briterix.common.ktx.base.BaseVMFragment
import com.briterix.common.ktx.viewbinding.binding
import com.briterix.main.R
import com.briterix.main.bean.cryptonym.DyDetailComment
import com.briterix.main.binding.CryptonymDetailCommentBinding as FragmentCryptonymDetailCommentBinding
import com.briterix.main.http.MainHttpUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Arrays

class CryptonymDetailCommentFragment : BaseVMFragment<CryptonymDetailViewModel>(R.layout.fragment_cryptonym_detail_comment) {

    private val binding by binding<FragmentCryptonymDetailCommentBinding>()
    /**
     * Null when the fragment has no arguments, and an empty string when the key is missing from
     * them.
     */
    private val sort: String? by lazy { arguments?.getString("sort", "") }
    private val did: String? by lazy { arguments?.getString("did", "") }
    private val mAdapter by lazy { CommentAdapter(this) }

    companion object {
        fun newInstance(sort: String, did: String): CryptonymDetailCommentFragment {
            val args = Bundle()
            args.putString("sort", sort)
            args.putString("did", did)
            val fragment = CryptonymDetailCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initVM(): CryptonymDetailViewModel = CryptonymDetailViewModel()

    override fun initData() {
    }

    override fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            setRefreshEnable(false)
            setDataHelper(object : CommonQuickRefreshView.DataHelper<DyDetailComment> {
                override fun getAdapter(): RefreshQuickAdapter<DyDetailComment> {
                    return mAdapter
                }

                // `p` is passed through as given, and `did` and `sort` go to the request unchanged
                // even when null.
                override fun loadData(p: Int, callback: HttpCallback?) {
                    MainHttpUtil.getDyDetailCommentList(p, did, sort, callback)
                }

                // `Arrays.toString` joins the strings as "[a, b]", so when each string is a JSON
                // object the result parses as a JSON array of comments.
                override fun processData(info: Array<String>?): List<DyDetailComment> {
                    return JSON.parseArray(
                        Arrays.toString(info),
                        DyDetailComment::class.java
                    )
                }

                override fun onRefreshSuccess(list: List<DyDetailComment>?, listCount: Int) {}
                override fun onRefreshFailure() {}
                override fun onLoadMoreSuccess(loadItemList: List<DyDetailComment>?, loadItemCount: Int) {}
                override fun onLoadMoreFailure() {}
            })
        }
    }

    fun getData() {
        binding.recyclerView.initData()
    }

    fun postShowKeyboard(bean: DyDetailComment) {
        LiveEventBus.get("showKeyboard", DyDetailComment::class.java).post(bean)
    }

    override fun startObserve() {
    }

    /**
     * Calls `initData` on every resume, so the list is requested again when returning from
     * `CommentDetailActivity`.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }
}
