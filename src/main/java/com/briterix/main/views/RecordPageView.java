/*
 * Lists visit records as a vertical, paged list and handles the row actions that ScanAdapter
 * reports. The caller sets type with setType. init then installs a DataHelper that requests page p
 * of that type from MainHttpUtil.getScanList and parses it into DiscoverScanBean rows. Unlock and
 * contact requests go to the server; on success, the bean is changed in place and the adapter
 * redrawn.
 */
package com.briterix.main.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.RouteUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.main.R;
import com.briterix.main.adapter.ScanAdapter;
import com.briterix.main.bean.friends.DiscoverScanBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.chatview.LazyLoadHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Visit records page: type 1 lists who visited me, 2 whom I visited.
 */
public class RecordPageView extends LazyLoadHolder implements ScanAdapter.ScanActionListener {
    private CommonRefreshView refreshView;
    private ScanAdapter adapter;
    /**
     * Defaults to 0 until setType is called. It must be set before the first load, because the
     * adapter copies it once when created and every page request reads it.
     */
    private int type;

    public RecordPageView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_record_scan;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_record_who_scan);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<DiscoverScanBean>() {
            @Override
            public RefreshAdapter<DiscoverScanBean> getAdapter() {
                if (adapter == null) {
                    // The adapter is created once with the type in effect at that moment, and this
                    // page registers itself as the adapter's action listener.
                    adapter = new ScanAdapter(mContext, type);
                    adapter.setActionListener(RecordPageView.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getScanList(type, p, callback);
            }

            @Override
            public List<DiscoverScanBean> processData(String[] info) {
                return JSON.parseArray(Arrays.toString(info), DiscoverScanBean.class);
            }

            @Override
            public void onRefreshSuccess(List<DiscoverScanBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<DiscoverScanBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    @Override
    public void onItemClick(DiscoverScanBean bean) {
    }

    @Override
    public void onUnlock(final DiscoverScanBean bean) {
        // Code 0 marks the bean unlocked and redraws the rows, while code 22001 opens the coin
        // page instead. The server message is toasted in every case.
        MainHttpUtil.friendUnlock(2, bean.getUid(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    bean.setUnlock_status("1");
                    adapter.notifyDataSetChanged();
                } else if (code == 22001) {
                    RouteUtil.forwardMyCoin("", "15");
                }
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onChat(DiscoverScanBean bean) {
        // Rows for the current user open no chat; the check compares the bean's uid with the
        // logged-in uid.
        if (TextUtils.equals(CommonAppConfig.getInstance().getUid(), bean.getUid())) {
            return;
        }
        // An auth value of 1 becomes the boolean flag, while the following and blacking states
        // come straight from the row.
        ChatRoomActivity.forward(mContext, bean, bean.isFollowing(), bean.isBlacking(), bean.getAuth() == 1, false);
    }

    @Override
    public void onCall(DiscoverScanBean bean) {
        // A call request takes the same path as chat, including the own-user check.
        onChat(bean);
    }

    @Override
    public void onWechatRequest(final DiscoverScanBean bean) {
        MainHttpUtil.askWx(bean.getUid(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 changes the bean's ask_status and redraws; any other code leaves the
                // row as it was. The message is toasted either way.
                if (code == 0) {
                    bean.setAsk_status("4");
                    adapter.notifyDataSetChanged();
                }
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        MainHttpUtil.cancel("getScanList");
        super.onDestroy();
    }
}
