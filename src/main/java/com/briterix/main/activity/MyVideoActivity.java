/*
 * Lists the signed-in user's own videos in a two-column grid; a tap opens VideoPlayActivity for
 * that video. The view_my_video page is inflated into frameContainer with its add button hidden,
 * and a CommonRefreshView.DataHelper feeds it. loadData asks Video.getVideoList page by page with
 * touid set to the own uid, and processData turns each answer into VideoBean items for
 * MyVideoAdapter. initData starts the first load once the adapter and helper are in place.
 */
package com.briterix.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.main.R;
import com.briterix.main.adapter.MyVideoAdapter;
import com.briterix.main.binding.MyVideoBinding;
import com.briterix.main.binding.ViewMyVideoBinding;
import com.briterix.video.bean.VideoBean;
import com.briterix.video.activity.VideoPlayActivity;

import java.util.Arrays;
import java.util.List;

/** My videos (activity_my_video with view_my_video inside): the own videos from Video.getVideoList. */
public class MyVideoActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void main() {
        MyVideoBinding binding = MyVideoBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.backButton.setOnClickListener(v -> finish());
        // attachToRoot true puts the page straight into frameContainer, so no addView follows.
        ViewMyVideoBinding page = ViewMyVideoBinding.inflate(LayoutInflater.from(mContext), binding.frameContainer, true);
        page.btnAdd.setVisibility(View.GONE);
        final MyVideoAdapter adapter = new MyVideoAdapter(mContext);
        adapter.setOnItemClickListener((bean, position) -> VideoPlayActivity.forward(mContext, bean));
        page.refreshView.setLayoutManager(new GridLayoutManager(mContext, 2));
        page.refreshView.setDataHelper(new CommonRefreshView.DataHelper<VideoBean>() {
            @Override
            public RefreshAdapter<VideoBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // touid is the own uid, which limits the list to the user's own videos; p is the
                // page number the refresh view asks for.
                HttpClient.getInstance().post("Video.getVideoList", "getMyVideoList")
                        .params("touid", CommonAppConfig.getInstance().getUid()).params("p", String.valueOf(p)).execute(callback);
            }

            @Override
            public List<VideoBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", so two JSON-object strings
                // become one JSON array text. An empty info gives "[]" and therefore an empty
                // list.
                return JSON.parseArray(Arrays.toString(info), VideoBean.class);
            }

            // The four result hooks are left empty: the screen does nothing of its own after a
            // load.
            @Override
            public void onRefreshSuccess(List<VideoBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<VideoBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // Called last, after the layout manager and the helper are set.
        page.refreshView.initData();
    }
}
