/*
 * Shows four notification entries with unread badges and latest times, and reloads their counts
 * from the server each time the screen resumes. main() binds the views and routes each entry's
 * click to onClick. onClick opens the matching screen and reports that entry as read with its own
 * type number, 1 to 4. Because counts reload in onResume, the badges are redrawn from the server
 * after returning from an entry screen. onDestroy cancels both tagged requests.
 */
package com.briterix.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.SpUtil;
import com.briterix.im.activity.SystemMessageActivity;
import com.briterix.main.R;
import com.briterix.main.bean.NotifyCount;
import com.briterix.main.http.MainHttpUtil;

public class SystemNotifyActivity extends AbsActivity implements View.OnClickListener {

    private View btnWx;
    private TextView wxRedPoint;
    private TextView wxTime;
    private View btnWhoScan;
    private TextView whoScanRedPoint;
    private TextView whoScanTime;
    private TextView whoScanMsg;
    private View btnBeLike;
    private TextView beLikeRedPoint;
    private TextView beLikeTime;
    private TextView beLikeMsg;
    private View btnSysMsg;
    private TextView sysRedPoint;
    private TextView sysTime;
    private TextView sysMsg;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notify;
    }

    @Override
    protected void main() {
        btnWx = findViewById(R.id.btn_wx);
        wxRedPoint = (TextView) findViewById(R.id.wx_red_point);
        wxTime = (TextView) findViewById(R.id.wx_time);
        btnWhoScan = findViewById(R.id.btn_who_scan);
        whoScanRedPoint = (TextView) findViewById(R.id.who_scan_red_point);
        whoScanTime = (TextView) findViewById(R.id.who_scan_time);
        whoScanMsg = (TextView) findViewById(R.id.who_scan_msg);
        btnBeLike = findViewById(R.id.btn_be_like);
        beLikeRedPoint = (TextView) findViewById(R.id.be_like_red_point);
        beLikeTime = (TextView) findViewById(R.id.be_like_time);
        beLikeMsg = (TextView) findViewById(R.id.be_like_msg);
        btnSysMsg = findViewById(R.id.btn_sys_msg);
        sysRedPoint = (TextView) findViewById(R.id.sys_red_point);
        sysTime = (TextView) findViewById(R.id.sys_time);
        sysMsg = (TextView) findViewById(R.id.sys_msg);
        btnWx.setOnClickListener(this);
        btnWhoScan.setOnClickListener(this);
        btnBeLike.setOnClickListener(this);
        btnSysMsg.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in main() fetches the badges on first show and again after each
        // return from an opened entry screen.
        loadNoticeCount();
    }

    private void loadNoticeCount() {
        // Only info[0] of the result is read, parsed into NotifyCount. A non-zero code leaves the
        // previous badges and times on screen.
        MainHttpUtil.getNoticeCount(5, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    NotifyCount bean = JSON.parseObject(info[0], NotifyCount.class);
                    // Each badge gets the count as text but is shown only when the count is
                    // positive. A count of 3 shows "3"; a count of 0 sets the text "0" and hides
                    // the view with GONE, so it takes no space.
                    wxRedPoint.setText("" + bean.getAskwx_new_count());
                    wxRedPoint.setVisibility(bean.getAskwx_new_count() > 0 ? View.VISIBLE : View.GONE);
                    wxTime.setText(NotifyCount.formatTime(bean.getAskwx_new_time()));
                    whoScanRedPoint.setText("" + bean.getLook_new_count());
                    whoScanRedPoint.setVisibility(bean.getLook_new_count() > 0 ? View.VISIBLE : View.GONE);
                    whoScanTime.setText(NotifyCount.formatTime(bean.getLook_new_time()));
                    beLikeRedPoint.setText("" + bean.getLike_new_count());
                    beLikeRedPoint.setVisibility(bean.getLike_new_count() > 0 ? View.VISIBLE : View.GONE);
                    beLikeTime.setText(NotifyCount.formatTime(bean.getLike_new_time()));
                    sysRedPoint.setText("" + bean.getSysnotice_new_count());
                    sysRedPoint.setVisibility(bean.getSysnotice_new_count() > 0 ? View.VISIBLE : View.GONE);
                    sysTime.setText(NotifyCount.formatTime(bean.getSysnotice_new_time()));
                }
            }
        });
    }

    /**
     * Shared by all four read reports. The result is ignored, so a failed report shows only as an
     * unchanged count on the next onResume reload.
     */
    private HttpCallback hasReadCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {

        }
    };

    @Override
    public void onClick(View v) {
        // Drops clicks that ClickUtil rejects, so a fast double tap does not open the target
        // screen twice or send duplicate read reports.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_wx) {
            mContext.startActivity(new Intent(mContext, WechatApplyActivity.class));
            // The read report is sent after the screen is started. The badge is not touched here
            // and changes only on the next reload.
            MainHttpUtil.hasRead(1, hasReadCallback);
        } else if (id == R.id.btn_who_scan) {
            RecordScanActivity.start(mContext, 0);
            MainHttpUtil.hasRead(2, hasReadCallback);
        } else if (id == R.id.btn_be_like) {
            RecordLikeActivity.start(mContext, 1);
            MainHttpUtil.hasRead(3, hasReadCallback);
        } else if (id == R.id.btn_sys_msg) {
            openSystemMessage();
            MainHttpUtil.hasRead(4, hasReadCallback);
        }
    }

    private void openSystemMessage() {
        // Clears the stored hasSystemMsg flag and hides the system badge at once. INVISIBLE keeps
        // the badge's space, unlike the GONE used by the reload, and the next onResume sets its
        // visibility again.
        SpUtil.getInstance().setBooleanValue("hasSystemMsg", false);
        sysRedPoint.setVisibility(View.INVISIBLE);
        SystemMessageActivity.forward(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests under these two tags are cancelled once the screen is destroyed, since
        // nothing here should handle their results afterwards.
        MainHttpUtil.cancel("User.GetNoticeCount");
        MainHttpUtil.cancel("User.HasRead");
    }
}
