/*
 * Loads the report reasons once, builds LiveReportAdapter only when they arrive, and registers
 * this activity as its listener, so onReport is called from the list. onReport sends the reason
 * against toUid and closes the screen on success. Both requests are cancelled by tag in onDestroy.
 */
package com.briterix.main.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.LiveReportAdapter;
import com.briterix.main.bean.LiveReportBean;
import com.briterix.one.http.OneHttpUtil;

import java.util.Arrays;

/**
 * Report a user ("toUid"): pick a reason from One.getLiveReport (or write one) and send it with
 * One.setLiveReport.
 */
public class UserReportActivity extends AbsActivity implements LiveReportAdapter.LiveReportActionListener {

    private String toUid;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_report;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.report));
        // Target user id from the caller, sent unchanged with every report.
        toUid = getIntent().getStringExtra("toUid");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        OneHttpUtil.getLiveReport(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The adapter is made only on code 0, so on failure the list stays empty.
                    LiveReportAdapter adapter = new LiveReportAdapter(mContext, JSON.parseArray(Arrays.toString(info), LiveReportBean.class));
                    adapter.setActionListener(UserReportActivity.this);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onReport(LiveReportBean bean, String content) {
        // A picked reason sends its name; with no bean, the typed content is sent instead.
        String reason = bean != null ? bean.getName() : content;
        OneHttpUtil.setLiveReport(toUid, reason, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The message is shown either way. Only code 0 closes the screen, so a failed
                // report can be retried.
                ToastUtil.show(msg);
                if (code == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        OneHttpUtil.cancel("getLiveReport");
        OneHttpUtil.cancel("setLiveReport");
        super.onDestroy();
    }
}
