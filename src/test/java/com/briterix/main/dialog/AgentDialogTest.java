/*
 * Tests the invite-code dialog against an in-process backend. A code is read from one account
 * through checkAgent, and a second account types it into the dialog. After the server accepts, the
 * dialog is gone and checkAgent reports the bound code. A wrong code must leave the dialog open
 * and the bound code empty. Each test logs in itself, because the first test needs two different
 * accounts in a row.
 */
package com.briterix.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppContext;
import com.briterix.main.R;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The invite-code dialog binds the typed code on the backend and closes; a wrong code keeps it open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class AgentDialogTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Asks the server for the logged-in account's agent data and returns its own invite code from
     * the my_code field of the first info entry.
     */
    private static String myCode() {
        MainBackend.Answer a = new MainBackend.Answer();
        MainHttpUtil.checkAgent(a);
        a.await();
        return JSON.parseObject(a.info[0]).getString("my_code");
    }

    /**
     * Hosts the dialog in a bare FragmentActivity. The app theme is set before showing, and
     * pending transactions are run, so getDialog is not null when the input is filled and the
     * confirm button is pressed.
     */
    private static AgentDialog confirm(String code) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AgentDialog dialog = new AgentDialog();
        dialog.show(activity.getSupportFragmentManager(), "AgentDialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        ((EditText) dialog.getDialog().findViewById(R.id.input)).setText(code);
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        return dialog;
    }

    @Test
    public void inviteCodeIsBound() {
        MainBackend.login(server, "13800000001");
        // The code is read while logged in as the first account and then typed in by the second,
        // so the binding goes from the second account to the first.
        String lunaCode = myCode();
        MainBackend.login(server, "13800000005");
        AgentDialog dialog = confirm(lunaCode);
        // A dismissed dialog fragment returns null from getDialog, so this waits until the server
        // accepted the code and the dialog closed.
        MainBackend.waitFor(() -> dialog.getDialog() == null);
        MainBackend.Answer a = new MainBackend.Answer();
        MainHttpUtil.checkAgent(a);
        a.await();
        assertEquals(lunaCode, JSON.parseObject(a.info[0]).getString("code"));
    }

    @Test
    public void wrongCodeKeepsTheDialog() {
        MainBackend.login(server, "13800000005");
        AgentDialog dialog = confirm("NOPE");
        // The toast text comes from the server's refusal, so the wait also waits for that answer.
        MainBackend.waitFor(() -> "invalid invite code".equals(ShadowToast.getTextOfLatestToast()));
        MainBackend.Answer a = new MainBackend.Answer();
        MainHttpUtil.checkAgent(a);
        a.await();
        assertNotNull(dialog.getDialog());
        // An empty code field shows that nothing was bound for this account.
        assertEquals("", JSON.parseObject(a.info[0]).getString("code"));
    }
}
