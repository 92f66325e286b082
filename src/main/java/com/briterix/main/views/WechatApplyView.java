/*
 * Shows a paged list of WeChat requests of one applyType and lets the user answer them or copy the
 * id. The CommonRefreshView pulls pages through its DataHelper from
 * MainHttpUtil.getWechatApplyList. The adapter calls back into this class for the agree, decline
 * and copy actions. A successful answer reloads the list through initData().
 */
package com.briterix.main.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.WechatApplyAdapter;
import com.briterix.main.bean.friends.WechatApplyBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.chatview.LazyLoadHolder;

import java.util.Arrays;
import java.util.List;

/**
 * WeChat requests page: applyType 1 lists the requests sent, 2 the ones received, which can be
 * agreed to or declined.
 */
public class WechatApplyView extends LazyLoadHolder implements WechatApplyAdapter.WechatApplyListener {
    private CommonRefreshView refreshView;
    private WechatApplyAdapter adapter;
    /**
     * Must be set before the first getAdapter() call, since the adapter takes its value then; each
     * page request reads the field anew.
     */
    private int applyType;

    public WechatApplyView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_wechat_apply;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_record);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<WechatApplyBean>() {
            @Override
            public RefreshAdapter<WechatApplyBean> getAdapter() {
                if (adapter == null) {
                    adapter = new WechatApplyAdapter(mContext, applyType);
                    adapter.setActionListener(WechatApplyView.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getWechatApplyList(applyType, p, callback);
            }

            @Override
            public List<WechatApplyBean> processData(String[] info) {
                // Arrays.toString wraps the info entries in brackets with commas between them, so
                // JSON objects in info parse as one array.
                return JSON.parseArray(Arrays.toString(info), WechatApplyBean.class);
            }

            @Override
            public void onRefreshSuccess(List<WechatApplyBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<WechatApplyBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        // The refresh view is assigned only in init(), hence the null check; unlike the profile
        // tabs, every call refetches.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    /**
     * agree is 1 for agree and 0 for decline and is sent with the request's id. The server message
     * is shown either way, and on code 0 the list reloads to show the new state.
     */
    private void deal(WechatApplyBean bean, int agree) {
        MainHttpUtil.dealWechatApply(bean.getId(), agree, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    refreshView.initData();
                }
            }
        });
    }

    @Override
    public void onDisagreeClick(WechatApplyBean bean) {
        deal(bean, 0);
    }

    @Override
    public void onAgreeClick(WechatApplyBean bean) {
        deal(bean, 1);
    }

    /**
     * A request answered with the WeChat id copies it.
     */
    @Override
    public void onActionClick(WechatApplyBean bean) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the label "wx"; the success toast shows whatever getWx() returned.
        clipboard.setPrimaryClip(ClipData.newPlainText("wx", bean.getWx()));
        ToastUtil.show(R.string.copy_success);
    }

    @Override
    public void onDestroy() {
        // Cancels by the "getWechatApplyList" tag before the base teardown.
        MainHttpUtil.cancel("getWechatApplyList");
        super.onDestroy();
    }
}
