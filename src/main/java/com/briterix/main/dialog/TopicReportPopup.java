/*
 * A bottom sheet for reporting a target given by id. It loads the report reasons from one of two
 * endpoints, chosen by reportType, and writes them onto up to four radio buttons. Checking a
 * button stores that button's text as the reason, and commit sends it with the id to the matching
 * report endpoint. A reportType of 0 uses the Dy endpoints and 1 the topic endpoints; any other
 * value loads and sends nothing.
 */
package com.briterix.main.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.briterix.common.custom.XRadioGroup;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;
import com.briterix.main.bean.TopicReportBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.util.ToastHelper;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

public class TopicReportPopup extends BottomPopupView implements View.OnClickListener, XRadioGroup.OnCheckedChangeListener {

    private FrameLayout backButton;
    private TextView commitText;
    private XRadioGroup reportGroup;
    private RadioButton reasonButton1;
    private RadioButton reasonButton2;
    private RadioButton reasonButton3;
    private RadioButton reasonButton4;
    private RadioButton reasonButton5;
    private RadioButton reasonButton6;

    /**
     * Set to this popup in onCreate and used by onClick to close it.
     */
    private TopicReportPopup reportPopup;
    private List<TopicReportBean> reportList;
    private String toUid;
    /**
     * Null until a button is checked; holds the button's displayed text, which is what gets sent.
     */
    private String selectedReason;
    private int reportType;// 0: Dy report API, 1: topic report API

    /**
     * toUids is the id sent with the report.
     */
    public TopicReportPopup(@NonNull Context context,String toUids,int reportType) {
        super(context);
        this.toUid = toUids;
        this.reportType = reportType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.topic_report_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        reportPopup = this;
        backButton = findViewById(R.id.iv_back_left);
        commitText = findViewById(R.id.tv_commit);
        reportGroup = findViewById(R.id.report_rg);
        reasonButton1 = findViewById(R.id.rb_1);
        reasonButton2 = findViewById(R.id.rb_2);
        reasonButton3 = findViewById(R.id.rb_3);
        reasonButton4 = findViewById(R.id.rb_4);

        backButton.setOnClickListener(this);
        commitText.setOnClickListener(this);
        reportGroup.setOnCheckedChangeListener(this);

        // For any other reportType the buttons keep the text from the layout.
        if(reportType == 0){
            getDyReportData();
        }else if(reportType == 1){
            getTopicReportData();
        }
    }

    private void getTopicReportData() {
        MainHttpUtil.getTopicReport(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code == 0){
                    // Entries after the fourth are not shown. The same holds for getDyReportData.
                    if(info.length > 0){
                        // The strings are joined by Arrays.toString into one JSON array text and
                        // parsed; a non-zero code or an empty array leaves the buttons as they
                        // are.
                        showReasons(JSON.parseArray(Arrays.toString(info),TopicReportBean.class));
                    }
                }
            }
        });
    }

    private void getDyReportData() {
        MainHttpUtil.getDyReportType(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code == 0){
                    if(info.length > 0){
                        showReasons(JSON.parseArray(Arrays.toString(info),TopicReportBean.class));
                    }
                }
            }
        });
    }

    /** Names the first buttons after the reasons; a button with no reason left is hidden. */
    private void showReasons(List<TopicReportBean> list) {
        reportList = list;
        // With two reasons, buttons 1 and 2 show them and buttons 3 and 4 are hidden.
        RadioButton[] buttons = {reasonButton1, reasonButton2, reasonButton3, reasonButton4};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setVisibility(i < list.size() ? View.VISIBLE : View.GONE);
            if (i < list.size()) {
                buttons[i].setText(list.get(i).getName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_back_left){
            reportPopup.dismiss();
        }else if(id == R.id.tv_commit){
            // Nothing is sent until a reason is checked. Submission does not wait for the reply.
            // The popup closes at once, and the success toast comes later from the callback.
            if (selectedReason == null) {
                return;
            }
            submitReport();

            reportPopup.dismiss();
        }
    }

    private void submitReport() {
        // The same reportType branch as in onCreate, so reasons and reports use the matching pair
        // of endpoints.
        if(reportType == 0){
            MainHttpUtil.setDyReport(toUid, selectedReason, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    Log.e("TAG", "请求之前: "+code+msg+Arrays.toString(info) );
                    // Only code 0 shows the success toast; other codes show nothing.
                    if(code == 0){
                        Log.e("TAG", "请求成功: "+info.length+"-->"+Arrays.toString(info));
                        ToastHelper.showMessage("举报成功");
                    }
                }
            });
        }else if(reportType == 1){
            MainHttpUtil.setTopicReport(toUid, selectedReason, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    Log.e("TAG", "请求之前: "+code+msg+Arrays.toString(info) );
                    if(code == 0){
                        Log.e("TAG", "请求成功: "+info.length+"-->"+Arrays.toString(info));
                        ToastHelper.showMessage("举报成功");
                    }
                }
            });
        }

    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        Log.e("TAG", "onCheckedChanged: "+checkedId );
        if(checkedId == R.id.rb_1){
            selectedReason = reasonButton1.getText().toString();
            Log.e("TAG", "rb_1: "+reasonButton1.getText().toString() );
        }else if(checkedId == R.id.rb_2){
            selectedReason = reasonButton2.getText().toString();
            Log.e("TAG", "rb_2: "+reasonButton2.getText().toString() );
        }else if(checkedId == R.id.rb_3){
            selectedReason = reasonButton3.getText().toString();
            Log.e("TAG", "rb_3: "+reasonButton3.getText().toString() );
        }else if(checkedId == R.id.rb_4){
            selectedReason = reasonButton4.getText().toString();
            Log.e("TAG", "rb_4: "+reasonButton4.getText().toString() );
        }
    }
}
