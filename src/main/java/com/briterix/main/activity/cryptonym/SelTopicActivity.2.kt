/*
 * Lets the user pick topics from a horizontal strip of chosen topics, a two-column grid of hot
 * topics from the view model, a history strip stored through SharedPrefrenceUtils under the
 * "hisList" key, and a search panel filled by MainHttpUtil.searchTopic. initView wires every list
 * and listener and reads the incoming selection from the intent's "selTopic" extra. initData asks
 * the view model for hot topics, and startObserve pushes the result into the grid. The add button
 * merges the selection into the stored history, posts the topics on the LiveEventBus "topicList"
 * key and finishes. The search panel llSearch opens on focus, click or typing, and closes on the
 * back button, the back key or empty text.
 */
package com.briterix.main.activity.cryptonym

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.briterix.common.http.HttpCallback
import com.briterix.common.ktx.base.BaseVMActivity
import com.briterix.common.ktx.util.binding
import com.briterix.common.ktx.util.gone
import com.briterix.common.utils.SharedPrefrenceUtils
import com.briterix.main.binding.TopicSelBinding
import com.briterix.main.bean.cryptonym.HotTopic
import com.briterix.main.bean.cryptonym.SelTopic
import com.briterix.main.http.MainHttpUtil
import com.briterix.main.util.ToastHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Arrays

class SelTopicActivity : BaseVMActivity<SelTopicViewModle>() {
    /**
     * Selection passed in by the caller; its hotTopics seed selList.
     */
    private var selTopic: SelTopic? = null
    /**
     * Topics currently chosen; this same list instance goes to selAdapter and later into the
     * posted SelTopic.
     */
    val selList = ArrayList<HotTopic>()
    private val selAdapter: SelTopicAdapter by lazy { SelTopicAdapter(this) }


    /**
     * Local history buffer that starts empty and is filled only when the add button merges it with
     * the stored history.
     */
    val hisList = ArrayList<HotTopic>()
    private val hisAdapter: HisTopicAdapter by lazy { HisTopicAdapter(this) }

    /**
     * Results of the latest search, cleared and refilled on each successful response.
     */
    val searchList = ArrayList<HotTopic>()
    private val searchAdapter: SearchTopicAdapter by lazy { SearchTopicAdapter(this) }

    private val hotAdapter: HotTopicAdapter by lazy {
        HotTopicAdapter(this)
    }
    private val binding: TopicSelBinding by binding()
    override fun initVM() = SelTopicViewModle()


    override fun initView() {
        binding.selRecycleView.apply {
            layoutManager = LinearLayoutManager(
                this@SelTopicActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = selAdapter
        }

        binding.hotRecycleView.apply {
            layoutManager = GridLayoutManager(this@SelTopicActivity, 2)
            adapter = hotAdapter
        }


        binding.hisRecycleView.apply {
            layoutManager = LinearLayoutManager(
                this@SelTopicActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = hisAdapter
        }

        hisAdapter.setList(SharedPrefrenceUtils.getSerializableList(mContext, "hisList"))


        selTopic = intent?.extras?.getSerializable("selTopic") as SelTopic
        // Only a non-empty list is copied, so selList stays empty when the caller passed no
        // topics.
        selTopic?.hotTopics?.let {
            if (it.isNotEmpty()) {
                selList.addAll(it)
                selAdapter.setList(selList)
            }
        }

        // Cached history; when nothing is stored yet, the (empty) local history is saved
        val tempMutableList = SharedPrefrenceUtils.getSerializableList<HotTopic>(mContext, "hisList")
        if (tempMutableList == null) {
            SharedPrefrenceUtils.putSerializableList(mContext, "hisList", hisList)
        }
        // The label shows the selected count over a fixed 3 and is set only here, so later changes
        // to selList do not update it.
        binding.tvSelTopic.text = "\u5df2\u9009\u8bdd\u9898(" + selList.size + "/" + 3 + ")"
        binding.btnAdd.text = "\u6dfb\u52a0"
        hisAdapter.setList(tempMutableList)
        // Store the selection in the history and publish it
        binding.btnAdd.setOnClickListener {
            if (selList.isEmpty()) {
                ToastHelper.showMessage("\u8bf7\u9009\u62e9\u4e00\u4e2a\u8bdd\u9898")
                return@setOnClickListener
            }
            // tempMutableList is the stored history captured when initView ran, not a fresh read
            // at click time.
            when (tempMutableList ==null) {
                false -> {
                    Log.e("TAG", "\u7f13\u5b58\u96c6\u5408\u6570\u636e\u5b58\u50a8\u4e4b\u524d: ${hisList.size}")
                    // Selected topics first, then the cached ones not yet present
                    for (sel in selList) {
                        hisList.add(sel)
                    }
                    // The selection goes first and stored entries follow when contains finds no
                    // match, so selection [A, B] and stored [B, C] become [A, B, C] when HotTopic
                    // equality matches B.
                    for (his in tempMutableList) {
                        if(!hisList.contains(his)){
                            hisList.add(his)
                        }
                    }

                    Log.e("TAG", "\u672c\u5730\u96c6\u5408\u6570\u636e\u5b58\u50a8\u5230\u7f13\u5b58\u96c6\u5408: ${hisList.size}")
                    // After the merge the captured list is emptied, so a later tap on the
                    // clear-history icon writes an empty list.
                    tempMutableList.clear();
                    Log.e("TAG", "\u6e05\u9664\u7f13\u5b58\u96c6\u5408\u91cc\u7684\u6570\u636e: ${tempMutableList.size}")
                    SharedPrefrenceUtils.putSerializableList(mContext, "hisList", hisList)
                }
                true -> {
                    // With no stored history, the selection alone becomes the saved history.
                    SharedPrefrenceUtils.putSerializableList(mContext, "hisList", selList)
                }
            }

            // Each topic is posted as Any, then one SelTopic carrying the whole list goes out on
            // the same key, so observers of "topicList" receive both forms.
            for (it in selList) {
                LiveEventBus.get<Any>("topicList").post(it)
            }
            val selTopic = SelTopic()
            selTopic.hotTopics = selList;
            LiveEventBus.get("topicList", SelTopic::class.java)
                .post(selTopic)

            finish()
        }

        binding.topicSearchRlv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
        }

        // Back: close the search panel first, otherwise leave
        binding.btnBack.setOnClickListener {
            if (binding.llSearch.isVisible) {
                binding.llSearch.visibility = View.GONE
                // Refreshing both adapters when the panel closes redraws the search list and the
                // selection strip.
                searchAdapter.notifyDataSetChanged()
                selAdapter.notifyDataSetChanged()
                return@setOnClickListener
            }
            if (!binding.llSearch.isVisible) {
                finish()
            }
        }

        // Gaining focus opens the panel; losing focus leaves it as it is.
        binding.topicSearch.setOnFocusChangeListener { _, info ->
            if (info) {
                if (!binding.llSearch.isVisible) {
                    binding.llSearch.visibility = View.VISIBLE
                }
            }
        }
        binding.topicSearch.setOnClickListener {
            if (!binding.llSearch.isVisible) {
                binding.llSearch.visibility = View.VISIBLE
            }
        }

        // Search as the user types; offer to create the topic when nothing matches
        binding.topicSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!binding.llSearch.isVisible) {
                    binding.llSearch.visibility = View.VISIBLE
                }
                Log.e("TAG", "\u8bf7\u6c42\u524d: $searchList")
                s?.let {
                    if (it.isNotEmpty()) {
                        // A request is sent for every non-empty edit, and the callback updates the
                        // panel from whichever response it handles.
                        MainHttpUtil.searchTopic(it.toString(), object : HttpCallback() {
                            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                                if (code == 0) {

                                    // Code 0 with entries shows recommended topics with searchFlag
                                    // 0; code 0 with no entries switches to create mode with
                                    // searchFlag 1; any other code leaves the panel untouched.
                                    if (info?.size!! > 0) {
                                        binding.tvSearchTopicTitle.text = "\u63a8\u8350\u8bdd\u9898"
                                        binding.tvCreateTopicPoint.visibility = View.GONE
                                        Log.e("TAG", "onSuccess: ${info?.size}")
                                        searchFlag = 0;


                                        searchList.clear()
                                        // Arrays.toString joins the strings as "[a, b]" text,
                                        // which fastjson parses as a JSON array of HotTopic, so
                                        // each element must itself be JSON object text.
                                        val tempTopicList =
                                            JSON.parseArray(
                                                Arrays.toString(info),
                                                HotTopic::class.java
                                            )
                                        searchList.addAll(tempTopicList)
                                        searchAdapter.setList(searchList)
                                    } else {
                                        createList.clear()
                                        searchFlag = 1;
                                        binding.tvSearchTopicTitle.text = "\u521b\u5efa\u65b0\u8bdd\u9898"
                                        binding.tvCreateTopicPoint.visibility = View.VISIBLE
                                        // The single reused createTopic carries the typed text and
                                        // is the only entry in createList.
                                        createTopic.setTopic(it.toString())
                                        createList.add(createTopic)
                                        searchAdapter.setList(createList)
                                    }
                                }
                            }
                        })
                    } else {
                        // Empty text resets searchFlag to -1, hides the panel and empties the
                        // results.
                        binding.tvSearchTopicTitle.text = ""
                        binding.tvCreateTopicPoint.text = ""
                        searchFlag = -1
                        binding.llSearch.gone()
                        searchAdapter.notifyDataSetChanged()
                        searchList.clear()
                        searchAdapter.setList(searchList)

                    }

                }
            }

        })


        // Clears the captured stored list, saves it and reloads the strip from storage, so the
        // display matches what was written.
        binding.ivHisClear.setOnClickListener {
            tempMutableList?.clear()
            SharedPrefrenceUtils.putSerializableList(mContext, "hisList", tempMutableList)
            hisAdapter.setList(
                SharedPrefrenceUtils.getSerializableList(
                    mContext,
                    "hisList"
                )
            )
        }
    }

    /**
     * State shared with the search callback; searchFlag is 0 for results, 1 for create mode, -1
     * for empty text and null before any search.
     */
    val createList = ArrayList<HotTopic>();
    var createTopic = HotTopic();
    var searchFlag: Int? = null

    // Back key closes the search panel before leaving the activity
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back with the panel open hides it and returns false without calling super, so the
        // activity stays; keys other than back also return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.llSearch.isVisible) {
                binding.llSearch.gone()
                searchAdapter.notifyDataSetChanged()
                selAdapter.notifyDataSetChanged()
            } else {
                return super.onKeyDown(keyCode, event)
            }
        }
        return false
    }

    override fun initData() {
        // Starts the hot-topic load; the result arrives through hotTpoicListStatus observed in
        // startObserve.
        mViewModel.getHotTpoic()
    }

    override fun startObserve() {
        mViewModel.hotTpoicListStatus.observe(this){
            // The showSuccess value is handed straight to the grid adapter.
            hotAdapter.setList(it.showSuccess)
        }
    }

}
