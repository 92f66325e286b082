/*
 * Shows a user's profile details in the head of a list that has refresh and load-more turned off.
 * loadData() fetches the user's home record once and copies six string fields into the adapter's
 * head view by id, and onDestroy() cancels that request by its tag.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;
import com.briterix.main.adapter.UserHomeAdapter;
import com.briterix.one.chatview.LazyLoadHolder;

/**
 * Detail tab of a user's profile: the head of UserHomeAdapter filled with toUid's city, star,
 * height, weight, intro and signature from the user's home data.
 */
public class UserDetailPage extends LazyLoadHolder {
    private String toUid;
    private CommonRefreshView refreshView;
    private UserHomeAdapter adapter;

    public UserDetailPage(Context context, ViewGroup parentView, String toUid) {
        super(context, parentView, toUid);
    }

    @Override
    protected void processArguments(Object... args) {
        toUid = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_detail;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The content is one fetched record placed in the head, so pull-to-refresh and paging stay
        // off.
        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        adapter = new UserHomeAdapter(mContext);
        refreshView.setRecyclerViewAdapter(adapter);
    }

    @Override
    public void loadData() {
        // The request is sent only when isFirstLoadData() is true; revisits of the tab return
        // here.
        if (!isFirstLoadData()) {
            return;
        }
        CommonHttpUtil.getUserHome(toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info leaves the head texts as the layout has them;
                // only info[0] is read.
                if (code == 0 && info.length > 0) {
                    JSONObject u = JSON.parseObject(info[0]);
                    View head = adapter.getHeadView();
                    setText(head, R.id.city, u.getString("city"));
                    setText(head, R.id.star, u.getString("constellation"));
                    setText(head, R.id.height, u.getString("height"));
                    setText(head, R.id.weight, u.getString("weight"));
                    // The intro is read from the key "intr".
                    setText(head, R.id.intro, u.getString("intr"));
                    setText(head, R.id.sign, u.getString("signature"));
                }
            }
        });
    }

    /**
     * head must hold a TextView with that id; a missing key gives null text.
     */
    private static void setText(View head, int id, String text) {
        ((TextView) head.findViewById(id)).setText(text);
    }

    @Override
    public void onDestroy() {
        // Cancels by the "getUserHome" tag before the base teardown.
        CommonHttpUtil.cancel("getUserHome");
        super.onDestroy();
    }
}
