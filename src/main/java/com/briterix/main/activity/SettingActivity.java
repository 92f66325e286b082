package com.briterix.main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.main.R;
import com.briterix.main.binding.SettingBinding;

/** Settings (activity_setting): the app version and log-out back to the phone log-in. */
public class SettingActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void main() {
        SettingBinding binding = SettingBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        try {
            binding.version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
            // own package is always installed
        }
        binding.btnLogout.setOnClickListener(v -> {
            CommonAppConfig.getInstance().clearLoginInfo();
            Intent intent = new Intent(mContext, LoginPhoneActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
