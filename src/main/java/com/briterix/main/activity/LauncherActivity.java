/*
 * Waits for CommonHttpUtil.getConfig to call back, then copies each sticker-catalogue entry into
 * BeautyDataManager and moves on to the next screen. The callback's bean argument is not used; the
 * values are read back from CommonAppConfig instead. The choice of next screen rests only on
 * CommonAppConfig.isLogin.
 */
package com.briterix.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.briterix.beauty.manager.BeautyDataManager;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.ConfigBean;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.interfaces.CommonCallback;

import java.util.Map;

/**
 * Start screen: loads the server config (coin name, switches, share channels, sticker catalogue),
 * then a saved session opens the main screen, otherwise the phone log-in. Without an answer the
 * config kept from the last start is used.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonHttpUtil.getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                CommonAppConfig config = CommonAppConfig.getInstance();
                // Either the config or its sticker map can be absent, in which case no sticker
                // lists are stored.
                if (config.getConfig() != null && config.getConfig().getTiezhi() != null) {
                    for (Map.Entry<Integer, JSONObject> e : config.getConfig().getTiezhi().entrySet()) {
                        BeautyDataManager.putTieZhiList(e.getKey(), e.getValue().toJSONString());
                    }
                }
                if (config.isLogin()) {
                    MainActivity.forward(LauncherActivity.this, false, false);
                } else {
                    LoginPhoneActivity.start(LauncherActivity.this);
                }
                // finish removes the start screen from the back stack, so Back from the next
                // screen does not return here.
                finish();
            }
        });
    }
}
