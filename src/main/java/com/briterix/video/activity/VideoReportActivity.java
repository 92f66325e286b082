/*
 * Shows the report reasons fetched from the server in one RecyclerView built in code, and sends
 * the chosen or typed reason for the video id taken from the intent. main() reads the id, builds
 * the list and requests the reasons. The adapter calls back onReport, which posts the report and
 * closes the screen on success. onDestroy cancels both requests by the tags VideoHttpUtil gives
 * them.
 */
package com.briterix.video.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.video.adapter.ReportAdapter;
import com.briterix.video.bean.VideoReportBean;
import com.briterix.video.http.VideoHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Report a video: pick a reason (or write one) and send it.
 */
public class VideoReportActivity extends AbsActivity implements ReportAdapter.ReportListener {

    /**
     * Key under which forward() stores the video id and main() reads it back.
     */
    private static final String EXTRA_VIDEO_ID = "videoId";

    private String mVideoId;
    private RecyclerView mRecyclerView;

    public static void forward(Context context, String videoId) {
        Intent intent = new Intent(context, VideoReportActivity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // 0 means no layout resource, and setContentView below ignores it.
        return 0;
    }

    /**
     * This screen builds its views in code.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Skipping 0 makes an int call with no layout do nothing. main() installs the RecyclerView
        // through the View overload, which this override leaves alone.
        if (layoutResID != 0) {
            super.setContentView(layoutResID);
        }
    }

    @Override
    protected void main() {
        mVideoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
        mRecyclerView = new RecyclerView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(mRecyclerView);
        VideoHttpUtil.getReportContentlist(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        // Arrays.toString joins the strings as [a, b, ...], which fastjson reads
                        // as a JSON array, so each element of info must itself be JSON object
                        // text.
                        List<VideoReportBean> list = JSON.parseArray(Arrays.toString(info), VideoReportBean.class);
                        ReportAdapter adapter = new ReportAdapter(VideoReportActivity.this, list);
                        adapter.setReportListener(VideoReportActivity.this);
                        mRecyclerView.setAdapter(adapter);
                    }
                });
    }

    @Override
    public void onReport(VideoReportBean bean, String content) {
        // A chosen row wins and its name is sent, and content is ignored; with no row, the typed
        // text is the reason.
        String reason = bean != null ? bean.getName() : content;
        VideoHttpUtil.videoReport(mVideoId, reason, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                        // The server's message is shown either way; only code 0 closes the screen.
                        if (code == 0) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        VideoHttpUtil.cancel("getReportContentlist");
        VideoHttpUtil.cancel("videoReport");
        super.onDestroy();
    }
}
