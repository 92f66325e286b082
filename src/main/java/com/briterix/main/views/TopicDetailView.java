/*
 * Fills one page of a topic screen according to the type set before loading. Type 0 pages through
 * hot posts, type 1 through new posts, and type 2 shows the topic's introduction text instead of
 * the list. The list modes install a CommonQuickRefreshView DataHelper that calls
 * MainHttpUtil.getTopicDetail with "hot" or "new" and the page number, parses CryBean items into
 * one shared CryBeanAdapter, and then starts fetching with initData. setTopicDetail and setType
 * must be called before loadData, since loadData reads the topic id and intro from the stored
 * bean.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.adapter.RefreshQuickAdapter;
import com.briterix.common.custom.CommonQuickRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;
import com.briterix.main.adapter.CryBeanAdapter;
import com.briterix.main.adapter.TopicAdapter;
import com.briterix.main.bean.CryBean;
import com.briterix.main.bean.TopicDetailBean;
import com.briterix.main.bean.cryptonym.CryptonymList;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class TopicDetailView extends LazyViewHolder {
    private CommonQuickRefreshView refreshView;
    private TopicDetailBean topicDetail;
    /**
     * Defaults to 0, so a view whose type was never set loads hot posts.
     */
    private int type;
    private TopicAdapter topicAdapter;
    private List<CryptonymList> cryptonyms;
    private TextView introView;
    private CryBeanAdapter cryBeanAdapter;

    public TopicDetailBean getTopicDetail() {
        return topicDetail;
    }

    public void setTopicDetail(TopicDetailBean topicDetail) {
        this.topicDetail = topicDetail;
    }

    public TopicDetailView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_topic_layout;
    }

    @Override
    public void init() {
        refreshView = (CommonQuickRefreshView) findViewById(R.id.topic_rlv);
        introView = (TextView) findViewById(R.id.topic_jianjie);
    }

    @Override
    public void loadData() {
        // Type values other than 0, 1 and 2 do nothing. The tid string is parsed with
        // Integer.parseInt, so "12" becomes 12, while a non-numeric tid throws
        // NumberFormatException. A missing topic bean fails on getTid.
        switch (type) {
            case 0:
                loadHotTopics(Integer.parseInt(getTopicDetail().getTid()));
                break;
            case 1:
                loadNewTopics(Integer.parseInt(getTopicDetail().getTid()));
                break;
            case 2:
                showIntro();
                break;
        }
    }

    private void showIntro() {
        // Intro mode swaps the list out for the text view, so only the introduction is visible.
        refreshView.setVisibility(View.GONE);
        introView.setText(getTopicDetail().getIntro());
        introView.setVisibility(View.VISIBLE);
    }

    private void loadNewTopics(int tid) {
        // The list is made visible here because intro mode may have hidden it before.
        refreshView.setVisibility(View.VISIBLE);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new helper is installed on every call, capturing this tid; the adapter field is
        // shared, so it is created only once per view.
        refreshView.setDataHelper(new CommonQuickRefreshView.DataHelper<CryBean>() {
            @Override
            public RefreshQuickAdapter<CryBean> getAdapter() {
                if (cryBeanAdapter == null) {
                    cryBeanAdapter = new CryBeanAdapter(mContext);
                }
                return cryBeanAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getTopicDetail(tid, "new", p, callback);
            }

            @Override
            public List<CryBean> processData(String[] info) {
                // Joins the response elements into one JSON array string before parsing them as
                // CryBean items.
                return JSON.parseArray(Arrays.toString(info), CryBean.class);
            }


            @Override
            public void onRefreshSuccess(List<CryBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<CryBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // initData runs only after the helper is set, because the refresh view fetches through
        // that helper.
        refreshView.initData();
    }

    private void loadHotTopics(int tid) {
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // Same setup as the new-posts mode, sharing the same cryBeanAdapter; only the sort key
        // sent to the server differs.
        refreshView.setDataHelper(new CommonQuickRefreshView.DataHelper<CryBean>() {
            @Override
            public RefreshQuickAdapter<CryBean> getAdapter() {
                if (cryBeanAdapter == null) {
                    cryBeanAdapter = new CryBeanAdapter(mContext);
                }
                return cryBeanAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getTopicDetail(tid, "hot", p, callback);
            }

            @Override
            public List<CryBean> processData(String[] info) {

                // Empty info yields "[]" and therefore an empty page.
                return JSON.parseArray(Arrays.toString(info), CryBean.class);
            }


            @Override
            public void onRefreshSuccess(List<CryBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<CryBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        refreshView.initData();
    }
}
