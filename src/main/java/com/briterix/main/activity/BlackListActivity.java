/*
 * Lists blocked users in a CommonRefreshView, one page at a time. The data helper posts
 * Main.getBlackList with the page number, parses the reply into UserBean rows for BlackListAdapter
 * and shows a dedicated empty layout when there are none. Any BlackEvent on the bus reloads the
 * list through initData. onDestroy unregisters from the bus and cancels the tagged request.
 */
package com.briterix.main.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.event.BlackEvent;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.main.R;
import com.briterix.main.adapter.BlackListAdapter;
import com.briterix.main.binding.BlackListBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/** The users I blocked (activity_black_list), from Main.getBlackList; unblocking one reloads it. */
public class BlackListActivity extends AbsActivity {
    private BlackListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void main() {
        binding = BlackListBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        final BlackListAdapter adapter = new BlackListAdapter(mContext);
        binding.refreshView.setEmptyLayoutId(R.layout.view_no_data_black_list);
        binding.refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number chosen by CommonRefreshView; the tag lets onDestroy cancel
                // the call.
                HttpClient.getInstance().post("Main.getBlackList", "getBlackList")
                        .params("p", String.valueOf(p)).execute(callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Arrays.toString wraps the info strings into one JSON array text for fastjson to
                // parse.
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

            // The refresh and load-more hooks are empty, so nothing extra happens after a page
            // arrives or fails.
            @Override
            public void onRefreshSuccess(List<UserBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<UserBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        EventBus.getDefault().register(this);
        // The first load runs only after the helper is set and the bus is registered.
        binding.refreshView.initData();
    }

    /**
     * Delivered on the main thread, so the reload can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackEvent(BlackEvent e) {
        binding.refreshView.initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here keeps the bus from holding this destroyed activity.
        EventBus.getDefault().unregister(this);
        HttpClient.getInstance().cancel("getBlackList");
        super.onDestroy();
    }
}
