/*
 * Drives the me page of MainActivity against a backend server started for each test. setUp logs
 * in, switches to the me page and waits for the user's name, and tearDown stops the server. Each
 * test opens an entry through tap and follows the started screen with AppDriver. It then checks
 * the result on screen or reads the profile back from the backend through
 * MainHttpUtil.getBaseInfo, so saved edits are proven on the server and not only in the form.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.main.AppDriver;
import com.briterix.main.R;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.BackendServer;

/** Jobs reached from the "me" tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {
    /**
     * One server per test: created in setUp and stopped in tearDown, so every test logs in against
     * its own running instance.
     */
    private BackendServer server;
    /**
     * The logged-in main screen. authTipTellsTheStateTheTipOpens replaces it with a fresh activity
     * after logging in as another account.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = MainBackend.start();
        main = (MainActivity) AppDriver.logIn(server);
        // Selects page index 4, the me page, then blocks until the user's name is drawn, so no
        // test taps before the profile request has answered.
        main.setCurrentPage(4);
        AppDriver.awaitText(main, "Luna");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Zeroes ClickUtil's static last-click time before every tap, so a time-since-last-click check
     * cannot reject taps made back to back within one test.
     */
    private void tap(int id) {
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        // the me page (scrollView) holds its own copy of ids other pages use too
        main.findViewById(R.id.scrollView).findViewById(id).performClick();
    }

    @Test
    public void everyEntryShowsWithAWordOrArt() {
        // Entries are looked up inside the page view, not the whole activity, for the same reason
        // tap does.
        View page = main.findViewById(R.id.scrollView);
        int[] entries = {R.id.avatar, R.id.btn_follow, R.id.btn_fans, R.id.btn_coin, R.id.ll_vip, R.id.btn_charge,
                R.id.mmgv_dynamic, R.id.mmgv_photo, R.id.mmgv_video, R.id.mmgv_wallet, R.id.mmgv_info, R.id.mmgv_real,
                R.id.mmgv_wechat, R.id.mmgv_make_friend, R.id.mmgv_scan_record, R.id.mmgv_like_record,
                R.id.ll_anchor_service, R.id.ll_want_mf, R.id.rl_score, R.id.rl_sign, R.id.switch_disturb,
                R.id.ll_invite, R.id.ll_setting};
        // 24dp converted to pixels and truncated by the cast: density 1.0 gives 24, 1.5 gives 36
        // and 2.0 gives 48.
        int min = (int) (24 * main.getResources().getDisplayMetrics().density);
        for (int id : entries) {
            View entry = page.findViewById(id);
            // The resource entry name, such as "ll_vip", is the assertion message, so a failure
            // names the entry that broke.
            String name = main.getResources().getResourceEntryName(id);
            // The entry must be on screen and at least min pixels in both width and height.
            assertTrue(name, entry.isShown() && entry.getWidth() >= min && entry.getHeight() >= min);
            assertTrue(name, wordOrArt(entry));
        }
    }

    /**
     * Depth-first search for a shown TextView with non-empty text or an ImageView holding a
     * drawable. Because && binds tighter than ||, each half pairs a type with its own check. A
     * view that matches but is hidden returns false without looking further, and a group with no
     * children also returns false.
     */
    private static boolean wordOrArt(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 || v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return v.isShown();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (wordOrArt(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void logOutFromSettingsReturnsToLogIn() {
        // Opens settings from the me page, logs out and expects the phone login screen. The config
        // must then report no logged-in user.
        tap(R.id.ll_setting);
        SettingActivity settings = AppDriver.follow(main, SettingActivity.class);
        settings.findViewById(R.id.btn_logout).performClick();
        AppDriver.follow(settings, LoginPhoneActivity.class);
        assertFalse(CommonAppConfig.getInstance().isLogin());
    }

    @Test
    public void followedUserIsInTheFollowList() {
        // A one-element array lets the anonymous callback set a flag the await lambda can read.
        boolean[] done = new boolean[1];
        CommonHttpUtil.setAttention("10003", new CommonCallback<Integer>() {
            @Override
            public void callback(Integer isAttent) {
                done[0] = true;
            }
        });
        // The follow must be stored on the backend before the list is opened, otherwise the list
        // could load without user 10003.
        AppDriver.await("the follow", () -> done[0]);
        tap(R.id.btn_follow);
        FollowActivity follows = AppDriver.follow(main, FollowActivity.class);
        // Waits for the followed user's name to appear in the loaded list, then also requires the
        // list's refresh container to be shown.
        AppDriver.awaitText(follows, "Leo");
        assertTrue(follows.findViewById(R.id.refreshView).isShown());
    }

    @Test
    public void newNicknameIsSaved() {
        // Renames through the profile editor and waits for it to finish after saving. The name is
        // then fetched from the backend rather than read from the form.
        tap(R.id.avatar);
        EditProfileActivity edit = AppDriver.follow(main, EditProfileActivity.class);
        ((EditText) edit.findViewById(R.id.name)).setText("Luna Moon");
        edit.findViewById(R.id.btn_save).performClick();
        AppDriver.await("the profile saved", edit::isFinishing);
        UserBean[] me = new UserBean[1];
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                me[0] = bean;
            }
        });
        AppDriver.await("the profile", () -> me[0] != null);
        assertEquals("Luna Moon", me[0].getUserNiceName());
    }

    /**
     * Blocking wrapper around getBaseInfo: it polls until the callback has stored a bean, then
     * returns that bean.
     */
    private static UserBean baseInfo() {
        UserBean[] me = new UserBean[1];
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                me[0] = bean;
            }
        });
        AppDriver.await("the profile", () -> me[0] != null);
        return me[0];
    }

    @Test
    public void blankNameRefusedThenNewAvatarSaved() throws IOException {
        // The avatar is read before editing so the later value can be compared with it.
        String before = baseInfo().getAvatar();
        tap(R.id.avatar);
        EditProfileActivity edit = AppDriver.follow(main, EditProfileActivity.class);
        ((EditText) edit.findViewById(R.id.name)).setText("  ");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals(edit.getString(R.string.auth_tip_45), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // Writes a few bytes to a file in the app's files directory, so the album pick has a real
        // file to return.
        File picture = new File(main.getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        edit.findViewById(R.id.btn_avatar).performClick();
        AppDriver.pickFromAlbum(edit, picture);
        ((EditText) edit.findViewById(R.id.name)).setText("Luna");
        edit.findViewById(R.id.btn_save).performClick();
        AppDriver.await("the profile saved", edit::isFinishing);
        String after = baseInfo().getAvatar();
        assertFalse(after.equals(before));
        // The avatar must change, and the new one ends in ".jpg" even though the picked file is
        // named "me.png".
        assertTrue(after.endsWith(".jpg"));
    }

    @Test
    public void authTipTellsTheStateTheTipOpens() {
        MainBackend.login(server, "13800000004"); // Ava: host application under review
        // A new MainActivity is built so the me page loads the newly logged-in account instead of
        // the one from setUp.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentPage(4);
        AppDriver.awaitText(main, "Application under review");
        tap(R.id.ll_auth);
        AppDriver.awaitText(AppDriver.follow(main, AuthAuditActivity.class), "under review");
    }
}
