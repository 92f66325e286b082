/*
 * A bottom sheet that slides up and checks the sex and chat-type buttons matching its arguments.
 * On confirm it reads the checked buttons back into the same 0/1/2 codes for the callback.
 * setCallback must be called before confirm to hear the result; close, or confirm without a
 * callback, only dismisses.
 */
package com.briterix.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.briterix.common.dialog.AbsDialogFragment;
import com.briterix.common.utils.DpUtil;
import com.briterix.main.R;
import com.briterix.main.binding.DialogMainFilterBinding;

/**
 * Home feed filter: sex (0 all, 1 male, 2 female) and chat type (0 all, 1 video, 2 voice). The
 * starting values come in the arguments "mainHomeSex" and "chatType"; confirm hands the choice to
 * the callback and closes.
 */
public class MainFilterDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    public interface Callback {
        void onFilterChanged(byte sex, byte chatType);
    }

    private DialogMainFilterBinding binding;
    /**
     * Cleared in onDestroy, so the dialog keeps no reference to it after it is gone.
     */
    private Callback callback;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_filter;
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
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = DialogMainFilterBinding.bind(mRootView);
        Bundle bundle = getArguments();
        // Missing arguments or keys give 0. Any value other than 1 or 2, say 5, checks the "all"
        // button below and so comes back as 0 on confirm.
        byte sex = bundle == null ? 0 : bundle.getByte("mainHomeSex", (byte) 0);
        byte chatType = bundle == null ? 0 : bundle.getByte("chatType", (byte) 0);
        (sex == 1 ? binding.btnSexMale : sex == 2 ? binding.btnSexFemale : binding.btnSexAll).setChecked(true);
        (chatType == 1 ? binding.btnTypeVideo : chatType == 2 ? binding.btnTypeVoice : binding.btnTypeAll).setChecked(true);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnConfirm && callback != null) {
            // Male is tested first, then female; if neither is checked the value is 0, and the
            // chat type below follows the same order.
            byte sex = (byte) (binding.btnSexMale.isChecked() ? 1 : binding.btnSexFemale.isChecked() ? 2 : 0);
            byte chatType = (byte) (binding.btnTypeVideo.isChecked() ? 1 : binding.btnTypeVoice.isChecked() ? 2 : 0);
            callback.onFilterChanged(sex, chatType);
        }
        // Both buttons end here; the callback has already run, while the dialog still held it.
        dismiss();
    }

    @Override
    public void onDestroy() {
        callback = null;
        super.onDestroy();
    }
}
