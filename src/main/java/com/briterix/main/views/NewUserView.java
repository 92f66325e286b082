/*
 * Shows a pageable list of users fetched with the current userAuth filter and parsed into
 * MainHomeUserNewBean items. init gives the refresh view a DataHelper that builds the adapter once
 * and reads userAuth at each request. loadData and onAuthChanged both call initData on the refresh
 * view, and showFilterDialog lets the user pick a new auth value.
 */
package com.briterix.main.views;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;
import com.briterix.main.adapter.HomeUserAdapter;
import com.briterix.main.bean.MainHomeUserNewBean;
import com.briterix.main.dialog.FilterUserDialog;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 首页- 用户列表
 */

public class NewUserView extends AnchorOnlyView implements FilterUserDialog.OnUserAuthSelectListener{

    private CommonRefreshView refreshView;
    private HomeUserAdapter adapter;
    /**
     * Starts at 1; sent with each page request and replaced by onAuthChanged.
     */
    private int userAuth = 1;

    public NewUserView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_user_new;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.main_home_rlv_user_new);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_user);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<MainHomeUserNewBean>() {
            @Override
            public RefreshAdapter<MainHomeUserNewBean> getAdapter() {
                if (adapter == null) {
                    adapter = new HomeUserAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // userAuth is read at call time, so after onAuthChanged every page uses the new
                // value.
                MainHttpUtil.getHomeUserList(userAuth,p, callback);
            }

            @Override
            public List<MainHomeUserNewBean> processData(String[] info) {
                // Arrays.toString joins the object strings as "[a, b]", which is JSON array text;
                // an empty info gives "[]" and an empty list.
                return JSON.parseArray(Arrays.toString(info), MainHomeUserNewBean.class);
            }

            @Override
            public void onRefreshSuccess(List<MainHomeUserNewBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<MainHomeUserNewBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    @Override
    public void loadData() {
        // Runs only when isFirstLoadData is true; the null check covers a call made before init.
        if (isFirstLoadData()) {
            if (refreshView != null) {
                refreshView.initData();
            }
        }
    }


    @Override
    public void release() {
        // Cancels requests under the HomeUserList tag.
        MainHttpUtil.cancel("HomeUserList");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    /**
     * 显示筛选对话框
     */
    public void showFilterDialog() {
        FilterUserDialog fragment = new FilterUserDialog();
        Bundle bundle = new Bundle();
        // Passes the current filter under the mainUserAuth key; the cast below requires mContext
        // to be an AbsActivity.
        bundle.putInt("mainUserAuth", userAuth);
        fragment.setArguments(bundle);
        fragment.setOnUserAuthSelectListener(this);

        fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MainUserFilterDialogFragment");
    }

    @Override
    public void onAuthChanged(int auth) {
        userAuth = auth;
        // Reloading here makes the next page request use the new userAuth.
        if (refreshView != null) {
            refreshView.initData();
        }
    }
}
