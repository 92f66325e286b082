package com.briterix.main.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.binding.EditProfileBinding;
import com.briterix.main.http.MainHttpUtil;

/** Edit profile (activity_edit_profile): change the nickname through Main.updateUserInfo. */
public class EditProfileActivity extends AbsActivity {
    private EditProfileBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void main() {
        binding = EditProfileBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        final UserBean user = CommonAppConfig.getInstance().getUserBean();
        if (user != null) {
            binding.name.setText(user.getUserNiceName());
        }
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> {
            final String name = binding.name.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(binding.name.getHint() == null ? "" : binding.name.getHint().toString());
                return;
            }
            MainHttpUtil.updateUserInfo(user == null ? "" : user.getAvatar(), name, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    ToastUtil.show(msg);
                    if (code == 0) {
                        if (user != null) {
                            user.setUserNiceName(name);
                        }
                        finish();
                    }
                }
            });
        });
    }
}
