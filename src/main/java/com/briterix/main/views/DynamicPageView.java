/*
 * Shows the post feed as a vertical, paged list and also supplies the row adapter that ActivePage
 * reuses. init binds the CommonRefreshView through ViewMainItemDynamicBinding and installs a
 * DataHelper. That helper requests page p of the feed type from MainHttpUtil.getDynamicList and
 * parses it into DynamicBean rows. loadData fetches only the first time and only after init has
 * run; onDestroy cancels the getDynamicList request.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.dynamic.activity.DynamicDetailsActivity;
import com.briterix.dynamic.bean.DynamicBean;
import com.briterix.main.R;
import com.briterix.main.binding.ViewMainItemDynamicBinding;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * One list tab of the dynamics page: type 1 = newest posts, 0 = posts of followed users.
 */
public class DynamicPageView extends LazyViewHolder {
    /**
     * The type is fixed at construction and sent with every page request, so one instance always
     * shows the same feed.
     */
    private final int type;
    private CommonRefreshView refreshView;
    private DynamicAdapter adapter;

    public DynamicPageView(Context context, ViewGroup parentView, int type) {
        super(context, parentView);
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_item_dynamic;
    }

    @Override
    public void init() {
        refreshView = ViewMainItemDynamicBinding.bind(mContentView).refreshView;
        refreshView.setEmptyLayoutId(R.layout.view_no_data_list);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<DynamicBean>() {
            @Override
            public RefreshAdapter<DynamicBean> getAdapter() {
                if (adapter == null) {
                    adapter = new DynamicAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getDynamicList(type, p, callback);
            }

            @Override
            public List<DynamicBean> processData(String[] info) {
                // Joins the post strings into JSON array text (two strings give "[{...}, {...}]")
                // and parses them as DynamicBean. An empty page gives an empty list.
                return JSON.parseArray(Arrays.toString(info), DynamicBean.class);
            }

            @Override
            public void onRefreshSuccess(List<DynamicBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<DynamicBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        // initData runs only when init has built the view and isFirstLoadData() reports true.
        if (refreshView != null && isFirstLoadData()) {
            refreshView.initData();
        }
    }

    @Override
    public void onDestroy() {
        MainHttpUtil.cancel("getDynamicList");
        super.onDestroy();
    }

    /** Rows of view_dynamic_top: author, text, time, like and comment counts; a tap opens the post. */
    static class DynamicAdapter extends RefreshAdapter<DynamicBean> {
        DynamicAdapter(Context context) {
            super(context);
        }

        /**
         * Every row uses view_dynamic_top and there is a single view type, which is what lets
         * onBindViewHolder cast to Vh without checking.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(mInflater.inflate(R.layout.view_dynamic_top, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((Vh) holder).bind(mList.get(position));
        }

        /**
         * The row's views are found once at creation, so binding only sets text and images.
         */
        private class Vh extends RecyclerView.ViewHolder {
            final ImageView avatar;
            final TextView name, content, time, like, comment;

            Vh(View v) {
                super(v);
                avatar = v.findViewById(R.id.avatar);
                name = v.findViewById(R.id.name);
                content = v.findViewById(R.id.content);
                time = v.findViewById(R.id.time);
                like = v.findViewById(R.id.like);
                comment = v.findViewById(R.id.comment);
            }

            void bind(final DynamicBean bean) {
                // The author name and avatar come from userinfo. When userinfo is null, these two
                // views are left untouched and only the post fields are set.
                if (bean.getUserinfo() != null) {
                    name.setText(bean.getUserinfo().getUserNiceName());
                    ImgLoader.display(mContext, bean.getUserinfo().getAvatar(), avatar);
                }
                content.setText(bean.getTitle());
                time.setText(bean.getDatetime());
                like.setText(bean.getLikes());
                comment.setText(bean.getComments());
                // The listener is replaced on every bind and captures this bean, so a recycled row
                // always opens the post it currently shows.
                itemView.setOnClickListener(v -> DynamicDetailsActivity.forward(mContext, bean));
            }
        }
    }
}
