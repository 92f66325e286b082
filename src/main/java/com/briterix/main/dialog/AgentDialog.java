/*
 * A centred, cancellable dialog that binds its inflated root in onActivityCreated, locks the input
 * when setCode gave a non-empty code, and sends both buttons to onClick. setCode must be called
 * before the dialog is shown, since the field is read only there. Confirming a new, non-empty code
 * calls setAgent, and the dialog stays open until the server answers with code 0.
 */
package com.briterix.main.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.briterix.common.dialog.AbsDialogFragment;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.binding.AgentDialogBinding;
import com.briterix.main.http.MainHttpUtil;

/**
 * Invite code dialog. A code already bound is shown and cannot be changed; otherwise the one typed
 * is bound with setAgent on confirm.
 */
public class AgentDialog extends AbsDialogFragment implements View.OnClickListener {

    private AgentDialogBinding binding;
    /**
     * A non-empty value makes the input read-only and turns confirm into a plain close.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agent;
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = AgentDialogBinding.bind(mRootView);
        if (!TextUtils.isEmpty(code)) {
            binding.input.setText(code);
            binding.input.setEnabled(false);
        }
        binding.btnClose.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String inviteCode = binding.input.getText().toString().trim();
        // Close, confirm with a code already bound, and confirm with only blanks typed all close
        // without a request, since trim turns "  " into "".
        if (v != binding.btnConfirm || !TextUtils.isEmpty(code) || TextUtils.isEmpty(inviteCode)) {
            dismiss();
            return;
        }
        MainHttpUtil.setAgent(inviteCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                // Here code is the response code, shadowing the field; on any other value the
                // dialog stays open so the message can be read and the code corrected.
                if (code == 0) {
                    dismiss();
                }
            }
        });
    }
}
