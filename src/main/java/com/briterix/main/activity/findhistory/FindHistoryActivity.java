/*
 * Lists the user's past match records in a paged, pull-to-refresh list. CommonRefreshView drives
 * loading through the DataHelper: it gets the adapter, calls loadData with a page number, and
 * turns each response's string array into beans through processData. initData starts the first
 * load, and the back button opens MainActivity.
 */
package com.briterix.main.activity.findhistory;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.adapter.FindMatchLogAdapter;
import com.briterix.main.bean.FindMatchLogBean;
import com.briterix.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FindHistoryActivity extends AbsActivity implements View.OnClickListener {

    private ImageView backView;
    private CommonRefreshView refreshView;
    private FindMatchLogAdapter adapter;
    private ArrayList<FindMatchLogBean> matchLogs = new ArrayList<>();

    @Override
    protected int getLayoutId() {

        return R.layout.activity_find_history;

    }

    @Override
    protected void main() {
        Log.e("张三", "uid: " + CommonAppConfig.getInstance().getUid());
        initView();
    }

    private void initView() {
        refreshView = findViewById(R.id.find_history_rlv);
        backView = findViewById(R.id.history_iv_back);
        backView.setOnClickListener(this);
        // Raises the back button above its siblings so the list does not cover it or take its
        // touches.
        backView.bringToFront();
        refreshView.setRefreshEnable(true);
        refreshView.setLoadMoreEnable(true);
        // Layout shown when a load returns no records.
        refreshView.setEmptyLayoutId(R.layout.find_history_empty_layout);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<FindMatchLogBean>() {
            @Override
            public RefreshAdapter<FindMatchLogBean> getAdapter() {
                // Created once and reused, so refreshes and load-more pages feed the same adapter.
                if (adapter == null) {
                    adapter = new FindMatchLogAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                Log.e("TAG", "页码: " + p);
                // p comes from the refresh view and the callback is its own, so the response comes
                // back through processData.
                MainHttpUtil.findMatchLog(p, callback);
            }

            @Override
            public List<FindMatchLogBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", which is JSON array text when
                // each element is a JSON object. Example: {"id":1} and {"id":2} become [{"id":1},
                // {"id":2}] and parse to two beans; an empty array becomes [] and an empty list.
                return JSON.parseArray(Arrays.toString(info), FindMatchLogBean.class);
            }

            @Override
            public void onRefreshSuccess(List<FindMatchLogBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<FindMatchLogBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Triggers the first page load; the DataHelper must already be set.
        refreshView.initData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.history_iv_back) {
            // Back opens MainActivity as a new start instead of finishing this screen.
            mContext.startActivity(new Intent(mContext, MainActivity.class));
        }
    }
}
