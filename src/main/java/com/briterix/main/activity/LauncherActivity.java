package com.briterix.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.briterix.common.CommonAppConfig;

/**
 * Start screen: a saved session opens the main screen, otherwise the phone log-in.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonAppConfig config = CommonAppConfig.getInstance();
        if (config.isLogin()) {
            MainActivity.forward(this, false, false);
        } else {
            LoginPhoneActivity.start(this);
        }
        finish();
    }
}
