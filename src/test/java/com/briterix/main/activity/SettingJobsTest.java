/*
 * Drives the settings screen of a logged-in seed user against a local backend that is started
 * fresh for each test. setUp logs in, switches the main screen to page 4 and waits for the profile
 * name, so the settings row exists before any test looks for it. Each test opens settings through
 * openSettings, taps one row, then checks both the screen and the backend state through direct
 * HTTP calls. confirm accepts the latest alert dialog, and status binds one list row off-screen to
 * read its status text.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.ClickUtil;
import com.briterix.im.TestSession;
import com.briterix.im.chat2.ChatManager;
import com.briterix.main.AppDriver;
import com.briterix.main.R;
import com.briterix.main.http.MainBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.BackendServer;

/** The rows of the settings screen, opened from the "me" tab (seed user Luna, who has coins). */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * Owned by one test: started in setUp and stopped in tearDown, so every test begins from the
     * seed data.
     */
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = MainBackend.start();
        main = (MainActivity) AppDriver.logIn(server);
        // Page 4 is the page whose scroll view holds R.id.ll_setting; awaiting the name below
        // makes sure its profile data has arrived before openSettings clicks there.
        main.setCurrentPage(4);
        AppDriver.awaitText(main, "Luna");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SettingActivity openSettings() {
        // ClickUtil keeps the last click time in a static field, and zeroing it keeps this click
        // from counting as a repeat of a recent one; messageSoundSwitchedOffStaysOff opens
        // settings twice in quick succession and relies on this.
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        main.findViewById(R.id.scrollView).findViewById(R.id.ll_setting).performClick();
        // Returns the SettingActivity that the click started, so callers use the live screen and
        // not the main activity.
        return AppDriver.follow(main, SettingActivity.class);
    }

    private static void confirm() {
        // The first idle lets the dialog that the click posted actually show before ShadowDialog
        // is asked for it; the second idle runs whatever the positive button queued.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String status(RecyclerView list, int position) {
        // Builds a holder of view type 0 and binds it by hand, so a row can be read even if the
        // list was never laid out; position must be below the adapter's item count.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void messageSoundSwitchedOffStaysOff() {
        SettingActivity settings = openSettings();
        // The sound starts enabled, and one tap on the radio must flip the ChatManager flag.
        assertFalse(ChatManager.getInstance().isCloseChatMusic());
        settings.findViewById(R.id.btn_radio_chat_music).performClick();
        assertTrue(ChatManager.getInstance().isCloseChatMusic());

        // A second settings screen must show icon_btn_radio_0, so the state is read back from
        // ChatManager rather than kept by the first activity; the last tap puts the flag back to
        // its starting value.
        SettingActivity again = openSettings();
        assertEquals(R.mipmap.icon_btn_radio_0,
                shadowOf(((ImageView) again.findViewById(R.id.btn_radio_chat_music)).getDrawable()).getCreatedFromResId());
        again.findViewById(R.id.btn_radio_chat_music).performClick();
        assertFalse(ChatManager.getInstance().isCloseChatMusic());
    }

    @Test
    public void blockedUserUnblockedFromTheBlacklist() {
        // Blocks user 10003 through the backend before the screen opens, so the blacklist holds
        // exactly that one entry at row 0.
        TestSession.call(cb -> HttpClient.getInstance().post("Common.setBlack", "setBlack").params("touid", "10003").execute(cb));
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.btn_black_list).performClick();
        BlackListActivity blacklist = AppDriver.follow(settings, BlackListActivity.class);
        RecyclerView list = Screens.shownList(blacklist.getWindow().getDecorView());
        View leo = list.getChildAt(0);
        assertEquals("Leo", ((TextView) leo.findViewById(R.id.name)).getText().toString());

        // Removing the only entry must bring up the empty-list text, and the backend's first
        // blacklist page must then be empty.
        leo.findViewById(R.id.btn_cancel).performClick();
        AppDriver.awaitText(blacklist, blacklist.getString(R.string.black_list_empty));
        assertEquals(0, TestSession.call(cb -> HttpClient.getInstance().post("Main.getBlackList", "getBlackList").params("p", "1").execute(cb)).length);
    }

    @Test
    public void clearedCacheIsEmpty() throws IOException {
        // A 4096-byte file in the image cache directory makes the shown cache size non-zero before
        // clearing.
        File cached = new File(main.getCacheDir(), "image_manager_disk_cache/picture.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = openSettings();
        TextView size = settings.findViewById(R.id.cache_size);
        // Compares with Formatter's own text for 0 bytes, so the check does not depend on the
        // locale's size format.
        assertFalse(size.getText().toString().equals(Formatter.formatFileSize(settings, 0)));

        // Clearing must both reset the label to the zero size and delete the file on disk.
        settings.findViewById(R.id.btn_clear_cache).performClick();
        assertEquals(Formatter.formatFileSize(settings, 0), size.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void cancelRefusedWhileCoinsAreLeft() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.btn_cancel_account).performClick();
        CancelAccountActivity cancel = AppDriver.follow(settings, CancelAccountActivity.class);
        RecyclerView conditions = cancel.findViewById(R.id.recyclerView);
        // The conditions adapter is set only after the backend answers, so row 0 can't be bound
        // before this wait.
        MainBackend.waitFor(() -> conditions.getAdapter() != null);
        // This user has coins, and row 0 shows cancel_account_6; the no-coins test expects
        // cancel_account_5 on both rows instead.
        assertEquals(cancel.getString(R.string.cancel_account_6), status(conditions, 0));

        cancel.findViewById(R.id.btn_confirm).performClick();
        // The backend refuses the cancel; the test waits for its message as a toast, then checks
        // that the screen stays open and the user is still logged in.
        confirm();
        MainBackend.waitFor(() -> "not all conditions are met".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cancel.isFinishing());
        assertTrue(CommonAppConfig.getInstance().isLogin());
    }

    @Test
    public void accountWithNoCoinsCancelled() {
        // Ava has spent her coins and has no VIP
        TestSession.login(server, "13800000004");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_cancel_account).performClick();
        CancelAccountActivity cancel = AppDriver.follow(settings, CancelAccountActivity.class);
        RecyclerView conditions = cancel.findViewById(R.id.recyclerView);
        MainBackend.waitFor(() -> conditions.getAdapter() != null);
        assertEquals(cancel.getString(R.string.cancel_account_5), status(conditions, 0));
        assertEquals(cancel.getString(R.string.cancel_account_5), status(conditions, 1));

        cancel.findViewById(R.id.btn_confirm).performClick();
        confirm();
        // A successful cancel moves to the phone login screen and clears the login state.
        AppDriver.follow(cancel, LoginPhoneActivity.class);
        assertFalse(CommonAppConfig.getInstance().isLogin());
        // the phone number is free again: it logs in to a new account
        assertFalse("10004".equals(MainBackend.login(server, "13800000004")));
    }
}
