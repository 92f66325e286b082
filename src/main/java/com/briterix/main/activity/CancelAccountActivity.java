/*
 * Shows the server's conditions for deleting an account and asks the server to cancel the account
 * once the user confirms a dialog. The conditions are fetched once in main and parsed into
 * CancelConditionBean rows; a non-zero code only shows the message. After a successful cancel, the
 * stored login is cleared and LoginPhoneActivity starts as the root of a new task.
 */
package com.briterix.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.CancelConditionAdapter;
import com.briterix.main.bean.CancelConditionBean;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;

/**
 * Cancel account (activity_cancel_account): the conditions from Main.getCancelCondition in
 * CancelConditionAdapter; after a confirm, Main.cancelAccount, then back to the phone log-in.
 */
public class CancelAccountActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void main() {
        // Views are looked up by id here, because this screen uses no binding.
        final RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        MainHttpUtil.getCancelCondition(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString turns the info strings into one JSON array text for
                    // fastjson.
                    list.setAdapter(new CancelConditionAdapter(mContext,
                            JSON.parseArray(Arrays.toString(info), CancelConditionBean.class)));
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
        // The confirm button only opens a dialog; cancelAccount runs from the dialog's confirm
        // callback.
        findViewById(R.id.btn_confirm).setOnClickListener(v ->
                DialogUitl.showSimpleDialog(mContext, WordUtil.getString(R.string.cancel_account_2), (dialog, content) -> cancelAccount()));
    }

    private void cancelAccount() {
        MainHttpUtil.cancelAccount(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    // Login info is cleared before the login screen starts.
                    CommonAppConfig.getInstance().clearLoginInfo();
                    Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity of the old task, so
                    // back cannot return into the cancelled account.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
