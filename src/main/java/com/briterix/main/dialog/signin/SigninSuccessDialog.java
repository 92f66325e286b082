/*
 * Shows a centered XPopup dialog from the sign-in success layout, and a close icon is the only
 * control it wires up. After XPopup inflates the layout from getImplLayoutId, onCreate binds that
 * icon to onClick. When ClickUtil permits the click, onClick reports false to the callback, if one
 * was given, and then dismisses.
 */
package com.briterix.main.dialog.signin;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.main.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SigninSuccessDialog extends CenterPopupView implements View.OnClickListener {
    /**
     * Optional; with a null callback the close icon still dismisses the dialog.
     */
    private CommonCallback<Boolean> callback;
    private ImageView closeButton;
    public SigninSuccessDialog(@NonNull Context context, CommonCallback<Boolean> commonCallback) {
        super(context);
        this.callback = commonCallback;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_in_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (callback != null) {
                callback.callback(false);
            }
            dismiss();
        }

    }
}
