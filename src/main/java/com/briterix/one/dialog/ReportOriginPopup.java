/*
 * Shows a bottom popup in which the user picks one of six reasons and reports the user given at
 * construction. onCreate binds the views, registers this object as click and check listener, and
 * requests report data whose reply is only logged. Each checked radio button copies its label into
 * selectedReason. Commit sends that label with targetUid through OneHttpUtil.setLiveReport and
 * dismisses at once, while back only dismisses.
 */
package com.briterix.one.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briterix.common.custom.XRadioGroup;
import com.briterix.common.http.HttpCallback;
import com.briterix.one.R;
import com.briterix.one.http.OneHttpUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;

public class ReportOriginPopup extends BottomPopupView implements View.OnClickListener, XRadioGroup.OnCheckedChangeListener {

    /**
     * Set to this in onCreate; both dismiss calls in onClick go through it.
     */
    private ReportOriginPopup popup;
    private FrameLayout backButton;
    private TextView commitButton;
    private XRadioGroup reportGroup;
    private RadioButton option1;
    private RadioButton option2;
    private RadioButton option3;
    private RadioButton option4;
    private RadioButton option5;
    private RadioButton option6;
    /**
     * Label text of the checked radio button, sent as the reason; stays null until a button is
     * checked.
     */
    private String selectedReason;
    /**
     * User id from the constructor, passed unchanged to setLiveReport.
     */
    private String targetUid;

    public ReportOriginPopup(@NonNull Context context, String touid) {
        super(context);
        this.targetUid = touid;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.report_origin_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        popup = this;
        backButton = (FrameLayout) findViewById(R.id.iv_back_left);
        commitButton = (TextView) findViewById(R.id.tv_commit);
        reportGroup = (XRadioGroup) findViewById(R.id.report_rg);
        option1 = (RadioButton) findViewById(R.id.rb_1);
        option2 = (RadioButton) findViewById(R.id.rb_2);
        option3 = (RadioButton) findViewById(R.id.rb_3);
        option4 = (RadioButton) findViewById(R.id.rb_4);
        option5 = (RadioButton) findViewById(R.id.rb_5);
        option6 = (RadioButton) findViewById(R.id.rb_6);
        // Listeners are registered only after every view above is found, since the handlers read
        // these fields.
        backButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        reportGroup.setOnCheckedChangeListener(this);
        getReportData();
    }



    /**
     * Asks the server for report data; on code 0 with a non-empty array the entries are only
     * logged.
     */
    private void getReportData() {
        OneHttpUtil.getLiveReport(
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0 && info.length > 0) {
                            Log.e("TAG", "onSuccess: " + Arrays.toString(info));
                        }
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_left) {
            popup.dismiss();
        } else if (id == R.id.tv_commit) {
            // Commit with no reason checked returns early and leaves the popup open.
            if (selectedReason == null) {
                return;
            }
            // The request is sent and the popup dismissed without waiting; the reply reaches only
            // the log.
            submitReport();
            popup.dismiss();
        }
    }


    private void submitReport() {
        OneHttpUtil.setLiveReport(targetUid, selectedReason, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Logs every reply before the code check; the second log runs for code 0 only.
                Log.e("TAG", "请求之前: "+code + msg + Arrays.toString(info));
                if (code == 0) {
                    Log.e("TAG", "请求成功: "+info.length+"-->" +  Arrays.toString(info));
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        Log.e("TAG", "onCheckedChanged: "+ checkedId );
        // Maps the checked id to its button's label, e.g. checking rb_3 stores option3's text; an
        // id outside rb_1..rb_6 leaves selectedReason unchanged.
        if (checkedId  == R.id.rb_1) {
            selectedReason = option1.getText().toString();
            Log.e("TAG", "rb_1: "+ option1.getText().toString() );
        } else if (checkedId == R.id.rb_2) {
            selectedReason = option2.getText().toString();
            Log.e("TAG", "rb_2: " + option2.getText().toString());
        } else if (checkedId == R.id.rb_3) {
            selectedReason = option3.getText().toString();
            Log.e("TAG", "rb_3: " + option3.getText().toString());
        } else if (checkedId == R.id.rb_4) {
            selectedReason = option4.getText().toString();
            Log.e("TAG", "rb_4: " + option4.getText().toString());
        } else if (checkedId == R.id.rb_5) {
            selectedReason = option5.getText().toString();
            Log.e("TAG", "rb_5: " + option5.getText().toString());
        } else if (checkedId == R.id.rb_6) {
            selectedReason = option6.getText().toString();
            Log.e("TAG", "rb_6: " + option6.getText().toString());
        }
    }
}
