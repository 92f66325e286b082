/*
 * A bottom sheet 180dp high that lets the user pick one of three verification filters and reports
 * the chosen code to an OnUserAuthSelectListener. The starting code comes from the "mainUserAuth"
 * argument and checks the matching radio. Confirm maps the checked radio back to the same codes
 * before dismissing.
 */
package com.briterix.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.briterix.common.dialog.AbsDialogFragment;
import com.briterix.common.utils.DpUtil;
import com.briterix.main.R;

/**
 * 筛选用户认证类型弹窗
 */
public class FilterUserDialog extends AbsDialogFragment implements View.OnClickListener {

    private RadioButton allTypeRadio;
    private RadioButton authRadio;
    private RadioButton notAuthRadio;
    private int userAuth;  // 1全部 3已认证 2未认证
    private OnUserAuthSelectListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_filter_user;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(180);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        allTypeRadio = (RadioButton) findViewById(R.id.btn_type_all);
        authRadio = (RadioButton) findViewById(R.id.btn_type_auth);
        notAuthRadio = (RadioButton) findViewById(R.id.btn_type_not_auth);
        // Callers must supply arguments. Without a bundle no radio is preset and neither button
        // gets a click listener.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // A missing key yields 0, which matches no radio, so none starts checked.
        int i = bundle.getInt("mainUserAuth", 0);
        userAuth = i;
        if (userAuth == 1) {
            allTypeRadio.setChecked(true);
        } else if (userAuth == 3) {
            authRadio.setChecked(true);
        } else if (userAuth == 2) {
            notAuthRadio.setChecked(true);
        }

        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_close) {
            dismiss();
        } else if (i == R.id.btn_confirm) {
            confirmClick();
        }
    }

    private void confirmClick() {
        // If no radio is checked, userAuth keeps the value that came from the arguments.
        if (allTypeRadio.isChecked()) {
            userAuth = 1;
        } else if (authRadio.isChecked()) {
            userAuth = 3;
        } else if (notAuthRadio.isChecked()) {
            userAuth = 2;
        }
        if (listener != null) {
            // The listener gets 1, 3 or 2, or the argument value when nothing is checked.
            listener.onAuthChanged(userAuth);
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        // The listener is released so it is neither held nor called after destruction.
        listener = null;
        super.onDestroy();
    }

    public void setOnUserAuthSelectListener(OnUserAuthSelectListener actionListener) {
        this.listener = actionListener;
    }

    public interface OnUserAuthSelectListener {
        void onAuthChanged(int userAuth);
    }
}
