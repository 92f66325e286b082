/*
 * Shows the first page of system notices in a scroll view built in code. main() lays out an empty
 * vertical list and posts Main.getSystemNotice with p=1. On code 0 it parses each returned JSON
 * string and appends a text row with the notice's time and content. Any other code only shows the
 * server message in a toast. onDestroy cancels the pending request by its tag.
 */
package com.briterix.im.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.chat2.ChatTimeUtil;

/**
 * System messages from the server, newest first, each with its time in the system format.
 */
public class SystemMessageActivity extends AbsActivity {

    private LinearLayout mList;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    /**
     * 0 is skipped by the setContentView(int) override, because main() sets the view tree itself.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * This screen builds its views in code.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (layoutResID != 0) {
            super.setContentView(layoutResID);
        }
    }

    @Override
    protected void main() {
        ScrollView scrollView = new ScrollView(this);
        mList = new LinearLayout(this);
        mList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mList);
        setContentView(scrollView);
        HttpClient.getInstance().post("Main.getSystemNotice", "getSystemNotice")
                .params("p", "1")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        // Rows are appended in the order the server returned them. No sorting
                        // happens here.
                        for (String s : info) {
                            JSONObject obj = JSON.parseObject(s);
                            TextView item = new TextView(SystemMessageActivity.this);
                            item.setPadding(24, 16, 24, 16);
                            // addtime is in seconds and becomes milliseconds for the formatter, so
                            // 1000 becomes 1000000. A missing field reads as 0 through
                            // getLongValue.
                            long time = obj.getLongValue("addtime") * 1000;
                            item.setText(ChatTimeUtil.formatAdminTime(time) + "\n" + obj.getString("content"));
                            mList.addView(item);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels by the tag passed to post above, not by the service name.
        HttpClient.getInstance().cancel("getSystemNotice");
        super.onDestroy();
    }
}
