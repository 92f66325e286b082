/*
 * Drives the withdrawal flow against a backend started for each test. setUp logs in and registers
 * one cash account. openProfit reaches MyProfitActivity by replaying the intent started by the
 * wallet's profit button, then waits for the total to read 120. One test picks the account in
 * CashActivity. The other writes it to SpUtil directly before withdrawing.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Profit screen: from the wallet, choose a withdrawal account in CashActivity, withdraw, see the profit fall. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class MyProfitActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000001"); // 120 coins
        MainBackend.Answer added = new MainBackend.Answer();
        // Registers the account every test withdraws to, and insists on result code 0 before any
        // test runs.
        MainHttpUtil.addCashAccount("luna@pay", "Luna", "", 1, added);
        assertEquals(0, (int) added.await().code);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the profit screen from the wallet; returns its controller once the profit is shown. */
    private ActivityController<MyProfitActivity> openProfit() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.btn_profit).performClick();
        // Robolectric records started intents instead of launching them. The captured intent is
        // used to build the real screen, so the wallet's extras reach it.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MyProfitActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MyProfitActivity> c = Robolectric.buildActivity(MyProfitActivity.class, next).setup();
        // The total reading "120" shows the profit request has answered.
        MainBackend.waitFor(() -> "120".equals(all(c.get())));
        return c;
    }

    /**
     * Text of the total-profit field, compared as a plain string.
     */
    private static String all(MyProfitActivity a) {
        return ((TextView) a.findViewById(R.id.all)).getText().toString();
    }

    @Test
    public void chooseAccountAndWithdraw() {
        ActivityController<MyProfitActivity> c = openProfit();
        MyProfitActivity profit = c.get();
        profit.findViewById(R.id.btn_choose_account).performClick();
        Intent next = shadowOf(profit).getNextStartedActivity();
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, next).setup().get();
        // Tapping row 0 chooses the account and must close CashActivity.
        Screens.shownList(cash.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(cash.isFinishing());
        // Pausing and resuming puts the profit screen through the lifecycle it sees when coming
        // back from CashActivity, after which the chosen account must show.
        c.pause().resume();
        assertEquals("luna@pay", ((TextView) profit.findViewById(R.id.account)).getText().toString());

        ((EditText) profit.findViewById(R.id.edit)).setText("50");
        profit.findViewById(R.id.btn_cash).performClick();
        // Withdrawing 50 from 120 must leave the total at "70", and the can field must then read
        // "7".
        MainBackend.waitFor(() -> "70".equals(all(profit)));
        assertEquals("7", ((TextView) profit.findViewById(R.id.can)).getText().toString());
    }

    @Test
    public void withdrawingMoreThanThereIsFails() {
        MainBackend.Answer list = new MainBackend.Answer();
        MainHttpUtil.getCashAccountList(list);
        // The id of the account registered in setUp is taken from the backend's account list.
        String id = com.alibaba.fastjson.JSON.parseObject(list.await().info[0]).getString("id");
        // As CashActivity keeps a chosen account.
        com.briterix.common.utils.SpUtil.getInstance().setMultiStringValue(
                java.util.Map.of("cashAccountID", id, "cashAccount", "luna@pay", "cashAccountType", "1"));
        MyProfitActivity profit = openProfit().get();
        ((EditText) profit.findViewById(R.id.edit)).setText("500");
        profit.findViewById(R.id.btn_cash).performClick();
        MainBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Waits for any toast, then requires it to start with "Not enough". The toast text is the
        // assertion message, so a failure shows what appeared. The total must stay at 120.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Not enough"));
        assertEquals("120", all(profit));
    }
}
