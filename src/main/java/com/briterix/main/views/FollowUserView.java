/*
 * Shows a pageable list of users filtered by userAuth, and turns taps and position callbacks into
 * profile redirects, chat rooms or user-card messages. init gives the refresh view a DataHelper
 * that builds the adapter once, requests pages with the current userAuth and parses them into
 * UserBean objects. loadData and onAuthChanged both call initData on the refresh view, the latter
 * after storing the auth picked in the dialog from showFilterDialog. onPositionChanged fetches a
 * user's home data and hands it to sendUserCard.
 */
package com.briterix.main.views;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.adapter.UserListAdapter;
import com.briterix.main.callback.PositionListener;
import com.briterix.main.dialog.FilterUserDialog;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 首页- 关注好友
 */

public class FollowUserView extends AnchorOnlyView implements OnItemClickListener<UserBean>,
        FilterUserDialog.OnUserAuthSelectListener,PositionListener<UserBean> {

    private CommonRefreshView refreshView;
    private UserListAdapter adapter;
    private UserBean selectedUser;
    private ChatSender chatSender;
    /**
     * Filter value sent with every page request; starts at 1 and is replaced by onAuthChanged.
     */
    private int userAuth = 1;

    public FollowUserView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_follow;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_user);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                // Built once, so every call returns the same adapter with this view registered for
                // clicks and position callbacks.
                if (adapter == null) {
                    adapter = new UserListAdapter(mContext);
                    adapter.setOnItemClickListener(FollowUserView.this);
                    adapter.setCallback(FollowUserView.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getHomeUserList(userAuth,p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Arrays.toString joins the JSON object strings as "[a, b]", which is JSON array
                // text; an empty info gives "[]" and an empty list.
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

            @Override
            public void onRefreshSuccess(List<UserBean> adapterItemList, int allItemCount) {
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
    public void onItemClick(UserBean bean, int position) {
        // Auth 1 goes through redirectIfNotAnchor; any other user opens a chat room, so the auth
        // flag passed there is false.
        if (bean.getAuth() == 1) {
            redirectIfNotAnchor(bean.getId());
        } else {
            ChatRoomActivity.forward(mContext, bean, bean.isFollowing(), bean.isBlacking(),bean.getAuth() == 1,false);
        }
    }

    @Override
    public void release() {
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
        bundle.putInt("mainUserAuth", userAuth);
        fragment.setArguments(bundle);
        fragment.setOnUserAuthSelectListener(this);

        // mContext must be an AbsActivity, or this cast throws ClassCastException.
        fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MainUserFilterDialogFragment");
    }

    @Override
    public void onAuthChanged(int auth) {
        userAuth = auth;
        if (refreshView != null) {
            // Reloading here makes the next page request use the new userAuth.
            refreshView.initData();
        }
    }
    @Override
    public void onPositionChanged(UserBean bean,int position) {
        CommonHttpUtil.getUserHome(bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A zero code with at least one entry sends a type 2 card built from the first
                // entry to the same user's id; other codes show the message, and an empty info
                // does nothing.
                if (code == 0) {
                    if (info.length > 0) {
                        sendUserCard(JSON.parseObject(info[0]), bean.getId(), 2);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
    private void sendUserCard(JSONObject obj, String toUid, int type) {
        if (obj == null) {
            return;
        }
        selectedUser = JSON.toJavaObject(obj, UserBean.class);
        // Created on first use and reused for later cards.
        if (chatSender == null) {
            chatSender = new ChatSender(mContext);
        }
        chatSender.send(toUid, type, selectedUser,"1");
    }
}
