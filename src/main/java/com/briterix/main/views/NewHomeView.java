/*
 * Shows the newest live entries in a two-column grid with refresh and paging, supplied by
 * MainHttpUtil.getNew. CommonRefreshView drives the DataHelper, which creates the HomeNewAdapter
 * on first use, requests page p and turns the response strings into ChatLiveBean items. Tapping an
 * entry hands its uid to redirectIfNotAnchor. The adapter's call action fires onPositionChanged,
 * which fetches the user's home data and then sends a chat message through a ChatSender that is
 * kept for reuse. The first loadData call starts fetching, and release cancels the "getNew"
 * request when the view is destroyed.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.custom.ItemDecoration;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.adapter.HomeNewAdapter;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.callback.PositionListener;
import com.briterix.one.bean.ChatLiveBean;

import java.util.Arrays;
import java.util.List;

public class NewHomeView extends AnchorOnlyView implements OnItemClickListener<ChatLiveBean>, PositionListener<ChatLiveBean> {
    private CommonRefreshView refreshView;
    private HomeNewAdapter adapter;


    public NewHomeView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_new;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        // With a transparent colour and offsets-only mode set, the decoration only adds spacing
        // between cells.
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x00000000, 5, 0);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        refreshView.setItemDecoration(itemDecoration);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<ChatLiveBean>() {
            @Override
            public RefreshAdapter<ChatLiveBean> getAdapter() {
                if (adapter == null) {
                    // Both listeners are attached when the adapter is built, so they are set once
                    // per adapter.
                    adapter = new HomeNewAdapter(mContext);
                    adapter.setOnItemClickListener(NewHomeView.this);
                    adapter.setCallListener(NewHomeView.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getNew(p, callback);
            }

            @Override
            public List<ChatLiveBean> processData(String[] info) {
                // The elements are joined into a "[..., ...]" string so that fastjson can parse
                // them as one array; with no elements this gives "[]" and an empty list.
                return JSON.parseArray(Arrays.toString(info), ChatLiveBean.class);
            }

            @Override
            public void onRefreshSuccess(List<ChatLiveBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<ChatLiveBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    @Override
    public void loadData() {
        // Guards against refetching when the page is shown again after the first load.
        if (isFirstLoadData()) {
            if (refreshView != null) {
                refreshView.initData();
            }
        }
    }


    @Override
    public void onItemClick(ChatLiveBean bean, int position) {
        redirectIfNotAnchor(bean.getUid());
    }

    @Override
    public void release() {
       MainHttpUtil.cancel("getNew");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    private UserBean user;


    @Override
    public void onPositionChanged(ChatLiveBean bean, int position) {
        // The chat opens only for code 0 with a non-empty info array, and only the first entry is
        // read. Non-zero codes show the returned message instead.
        CommonHttpUtil.getUserHome(bean.getUid(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        openChat(JSON.parseObject(info[0]), bean.getUid(), 2);
                    }
                } else {
                    ToastUtil.show(msg);
                }

            }
        });

    }


    private ChatSender chatSender;

    /**
     * Returns early on a null object. Otherwise the stored user is replaced by the parsed UserBean
     * on every call, the ChatSender is built only once, and the recipient uid, type and "1" are
     * passed through to sendMessage.
     */
    private void openChat(JSONObject obj, String mToUid, int type) {
        if (obj == null) {
            return;
        }
        user = JSON.toJavaObject(obj, UserBean.class);
        if (chatSender == null) {
            chatSender = new ChatSender(mContext);
        }
        chatSender.sendMessage(mToUid, type, user, "1");
    }
}
