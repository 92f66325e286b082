/*
 * Presents the daily sign-in popup and reports the user's choice to the caller through a Boolean
 * callback. XPopup inflates the layout named by getImplLayoutId, and onCreate then binds the close
 * icon, the sign button and seven day slots, sending all their clicks to this object's onClick.
 * Closing delivers false and signing delivers true, and each is followed by dismiss.
 */
package com.briterix.main.dialog.signin;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 签到Dialog
 */

public class SigninDialog extends CenterPopupView implements View.OnClickListener {

    private ImageView closeView;
    private TextView signButton;

    private View daySlot1, daySlot2, daySlot3, daySlot4, daySlot5, daySlot6, daySlot7;
    private ImageView addIcon1, addIcon2, addIcon3, addIcon4, addIcon5, addIcon6;
    private ImageView tagIcon1, tagIcon2, tagIcon3, tagIcon4, tagIcon5, tagIcon6;
    /**
     * Must be non-null: onClick calls it on the close and sign paths without a null check.
     */
    private CommonCallback<Boolean> callback;

    public SigninDialog(@NonNull Context context, CommonCallback<Boolean> commonCallback) {
        super(context);
        this.callback = commonCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A null result from any lookup here, such as an id missing from the inflated layout,
        // would throw at the setOnClickListener calls that follow.
        closeView = findViewById(R.id.iv_close);
        signButton = findViewById(R.id.tv_sign);
        closeView.setOnClickListener(this);
        signButton.setOnClickListener(this);

        // Each of the seven day slots gets this object as its listener, so their clicks reach the
        // id chain in onClick.
        daySlot1 = findViewById(R.id.rl_sign_1);
        daySlot2 = findViewById(R.id.rl_sign_2);
        daySlot3 = findViewById(R.id.rl_sign_3);
        daySlot4 = findViewById(R.id.rl_sign_4);
        daySlot5 = findViewById(R.id.rl_sign_5);
        daySlot6 = findViewById(R.id.rl_sign_6);
        daySlot7 = findViewById(R.id.rl_sign_7);
        daySlot1.setOnClickListener(this);
        daySlot2.setOnClickListener(this);
        daySlot3.setOnClickListener(this);
        daySlot4.setOnClickListener(this);
        daySlot5.setOnClickListener(this);
        daySlot6.setOnClickListener(this);
        daySlot7.setOnClickListener(this);

        // These icons are only looked up here; onClick does not read them.
        addIcon1 = findViewById(R.id.iv_add_1);
        addIcon2 = findViewById(R.id.iv_add_2);
        addIcon3 = findViewById(R.id.iv_add_3);
        addIcon4 = findViewById(R.id.iv_add_4);
        addIcon5 = findViewById(R.id.iv_add_5);
        addIcon6 = findViewById(R.id.iv_add_6);

        tagIcon1 = findViewById(R.id.iv_tag_1);
        tagIcon2 = findViewById(R.id.iv_tag_2);
        tagIcon3 = findViewById(R.id.iv_tag_3);
        tagIcon4 = findViewById(R.id.iv_tag_4);
        tagIcon5 = findViewById(R.id.iv_tag_5);
        tagIcon6 = findViewById(R.id.iv_tag_6);
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtil.canClick rejects return here with no callback and no dismiss.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        // In both branches the callback runs before dismiss, so the caller gets false for close or
        // true for sign while the popup is still attached.
        if (id == R.id.iv_close) {
            callback.callback(false);
            dismiss();
        } else if (id == R.id.tv_sign) {
            callback.callback(true);
            dismiss();
        } else if (id == R.id.rl_sign_1) {
            ToastUtil.show("TODO");
        } else if (id == R.id.rl_sign_2) {
            ToastUtil.show("TODO");
        } else if (id == R.id.rl_sign_3) {
            ToastUtil.show("TODO");
        } else if (id == R.id.rl_sign_4) {
            ToastUtil.show("TODO");
        } else if (id == R.id.rl_sign_5) {
            ToastUtil.show("TODO");
        } else if (id == R.id.rl_sign_6) {
            ToastUtil.show("TODO");
        } else if (id == R.id.rl_sign_7) {
            ToastUtil.show("TODO");
        }

    }
}
