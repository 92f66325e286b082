/*
 * Builds the settings screen from one binding. The sound switch icon is kept in step with
 * ChatManager's flag by calling showChatMusic after every flip. The cache size is read on open and
 * read again right after clearing. Log-out clears the stored log-in first and then opens the phone
 * log-in as a fresh task, so no screen of the signed-in session stays behind.
 */
package com.briterix.main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.utils.GlideCatchUtil;
import com.briterix.im.chat2.ChatManager;
import com.briterix.main.R;
import com.briterix.main.binding.SettingBinding;

/**
 * Settings (activity_setting): the app version, the message-sound switch, the blacklist, cancel
 * account, clearing the cache and log-out back to the phone log-in.
 */
public class SettingActivity extends AbsActivity {
    private SettingBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void main() {
        binding = SettingBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        try {
            // getPackageInfo declares the checked NameNotFoundException, hence the try; if it is
            // thrown, the version text stays as laid out.
            binding.version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
            // own package is always installed
        }
        showChatMusic();
        binding.btnRadioChatMusic.setOnClickListener(v -> {
            // Flips the stored flag and redraws, so the icon always matches ChatManager after a
            // tap.
            ChatManager.getInstance().setCloseChatMusic(!ChatManager.getInstance().isCloseChatMusic());
            showChatMusic();
        });
        binding.btnBlackList.setOnClickListener(v -> startActivity(new Intent(mContext, BlackListActivity.class)));
        binding.btnCancelAccount.setOnClickListener(v -> startActivity(new Intent(mContext, CancelAccountActivity.class)));
        binding.cacheSize.setText(GlideCatchUtil.getCacheSize(mContext));
        binding.btnClearCache.setOnClickListener(v -> {
            GlideCatchUtil.clearCache(mContext);
            // Read again after clearing so the shown size reflects the clear.
            binding.cacheSize.setText(GlideCatchUtil.getCacheSize(mContext));
        });
        binding.btnLogout.setOnClickListener(v -> {
            // Cleared before the log-in screen starts, so that screen opens with no session.
            CommonAppConfig.getInstance().clearLoginInfo();
            Intent intent = new Intent(mContext, LoginPhoneActivity.class);
            // CLEAR_TASK together with NEW_TASK drops every activity in the task, so back from the
            // log-in screen can't return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    /** The switch is on while the message sound plays. */
    private void showChatMusic() {
        binding.btnRadioChatMusic.setImageResource(ChatManager.getInstance().isCloseChatMusic()
                ? R.mipmap.icon_btn_radio_0 : R.mipmap.icon_btn_radio_1);
    }
}
