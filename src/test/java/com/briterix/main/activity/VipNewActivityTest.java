/*
 * Checks the VIP page against a local backend. A seed user with 300 coins starts with vip_tip_1.
 * The first coin purchase of the 250-coin plan turns the tip to vip_tip_6. A second coin purchase
 * (50 coins left) only raises a toast and leaves the tip as it was. Paying by PayPal ends with the
 * pay_pal_cancel toast and an order that checkPayResult reports as status 0.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppContext;
import com.briterix.common.dialog.BuyVipNewDialogFragment;
import com.briterix.common.http.HttpClient;
import com.briterix.main.R;
import com.briterix.main.http.MainBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/**
 * VIP page: state from the backend; from the buy dialog, coins make the user VIP, too few coins
 * leave the page as is, PayPal leaves its order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class VipNewActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the buy dialog and taps a pay button of it (the first plan is chosen). */
    private static void buy(VipNewActivity activity, int button) {
        activity.findViewById(R.id.btn_charge).performClick();
        // Idling lets the dialog fragment commit before it is looked up by its tag; the idle after
        // the pay click runs the work that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        BuyVipNewDialogFragment dialog = (BuyVipNewDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BuyVipDialogFragment");
        dialog.getDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buyVipWithCoinsAndPayPal() {
        MainBackend.login(server, "13800000003"); // 300 coins; plan 1 costs 250
        VipNewActivity activity = Robolectric.buildActivity(VipNewActivity.class).setup().get();
        TextView tip = activity.findViewById(R.id.tip_1);
        // The initial tip comes from the backend, so the test waits for vip_tip_1 before buying.
        MainBackend.waitFor(() -> activity.getString(R.string.vip_tip_1).equals(tip.getText().toString()));

        buy(activity, R.id.btn_coin_pay);
        MainBackend.waitFor(() -> activity.getString(R.string.vip_tip_6).equals(tip.getText().toString()));

        // The toast is cleared so that the wait below can only end on the toast of this second,
        // refused purchase.
        ShadowToast.reset();
        buy(activity, R.id.btn_coin_pay); // 50 coins left
        MainBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        // 300 − 250 leaves 50 coins, which is less than the plan's 250, so the tip must still read
        // vip_tip_6.
        assertEquals(activity.getString(R.string.vip_tip_6), tip.getText().toString());

        buy(activity, R.id.btn_paypal);
        MainBackend.waitFor(() -> activity.getString(R.string.pay_pal_cancel).equals(ShadowToast.getTextOfLatestToast()));
        MainBackend.Answer status = new MainBackend.Answer();
        // The order id is private to the activity and is read by reflection; it is set by the
        // PayPal step just above.
        HttpClient.getInstance().post("Common.checkPayResult", "checkPayResult")
                .params("orderid", ReflectionHelpers.<String>getField(activity, "orderId")).execute(status);
        assertEquals(0, JSON.parseObject(status.await().info[0]).getIntValue("status"));
    }
}
