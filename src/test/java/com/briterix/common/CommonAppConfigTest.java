/*
 * Checks that CommonAppConfig keeps a login across an app restart only when the login was set with
 * save true. Robolectric reruns the application's onCreate to act as the restart. Every step goes
 * through the CommonAppConfig singleton, so each test writes the login first and reads it back
 * only after restartApp.
 */
package com.briterix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.briterix.common.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class CommonAppConfigTest {

    /** Runs the app's start again: what is in memory is dropped and read back from storage. */
    private static void restartApp() {
        // The cast relies on the @Config above, which makes CommonAppContext the application under
        // test.
        CommonAppContext app = (CommonAppContext) RuntimeEnvironment.getApplication();
        app.onCreate();
    }

    @Test
    public void savedLoginSurvivesRestart() {
        CommonAppConfig.getInstance().setLoginInfo("1001", "tok-1001", true);
        UserBean user = new UserBean();
        user.setId("1001");
        user.setUserNiceName("Ann");
        // The user bean is stored apart from the uid and token, and it must also return after the
        // restart with its nickname intact.
        CommonAppConfig.getInstance().setUserBean(user);
        restartApp();
        CommonAppConfig config = CommonAppConfig.getInstance();
        assertTrue(config.isLogin());
        assertEquals("1001", config.getUid());
        assertEquals("tok-1001", config.getToken());
        assertEquals("Ann", config.getUserBean().getUserNiceName());
    }

    /** Login before the profile is complete (save false) holds only until the next start. */
    @Test
    public void unsavedLoginEndsWithRestart() {
        CommonAppConfig.getInstance().setLoginInfo("1001", "tok-1001", true);
        // The unsaved second login takes over in memory. After the restart nothing is logged in,
        // not even the saved uid 1001, so the unsaved call also replaced the stored login.
        CommonAppConfig.getInstance().setLoginInfo("1002", "tok-1002", false);
        assertEquals("1002", CommonAppConfig.getInstance().getUid());
        restartApp();
        assertFalse(CommonAppConfig.getInstance().isLogin());
        // A logged-out config reports an empty uid, not null.
        assertEquals("", CommonAppConfig.getInstance().getUid());
        assertNull(CommonAppConfig.getInstance().getUserBean());
    }
}
