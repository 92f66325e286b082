/*
 * Shows, page by page, the users followed by the user whose id arrives in the "uid" extra, with a
 * follow button on each row. main captures that id in the DataHelper, so each loadData call for
 * page p posts the same touid to Main.getFollowList. The CommonRefreshView passes the returned
 * info array through processData into the FollowAdapter. The activity listens to the adapter: a
 * row tap opens that user's home, and the follow button changes the follow state on the server and
 * then reloads the list.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.RouteUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.FollowAdapter;
import com.briterix.main.binding.FollowBinding;

import java.util.Arrays;
import java.util.List;

/** The users someone follows (activity_follow), from Main.getFollowList; tap a row for their home. */
public class FollowActivity extends AbsActivity implements FollowAdapter.FollowActionListener {
    private FollowBinding binding;

    public static void forward(Context context, String uid) {
        context.startActivity(new Intent(context, FollowActivity.class).putExtra("uid", uid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected void main() {
        final String uid = getIntent().getStringExtra("uid");
        // The root view is the content frame's first child, so the layout from getLayoutId has to
        // be set before main runs.
        binding = FollowBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        final FollowAdapter adapter = new FollowAdapter(mContext);
        adapter.setActionListener(this);
        binding.refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                HttpClient.getInstance().post("Main.getFollowList", "getFollowList")
                        .params("touid", uid).params("p", String.valueOf(p)).execute(callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Each info entry is one JSON object string, and Arrays.toString wraps them as
                // "[a, b]", so a single parseArray call yields the list. No entries give "[]" and
                // an empty list.
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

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
        binding.refreshView.initData();
    }

    @Override
    public void onFollowClick(UserBean bean) {
        // The Integer passed back is ignored. Instead the list is loaded again through initData,
        // so the row shows whatever follow state the server now returns rather than a locally
        // flipped value.
        CommonHttpUtil.setAttention(bean.getId(), new CommonCallback<Integer>() {
            @Override
            public void callback(Integer attent) {
                binding.refreshView.initData();
            }
        });
    }

    @Override
    public void onItemClick(UserBean bean) {
        RouteUtil.forwardUserHome(bean.getId());
    }
}
