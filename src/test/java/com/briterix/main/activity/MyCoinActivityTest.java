/*
 * Checks MyCoinActivity against a backend started for each test. The balance in the list header
 * must equal coin plus reward_coins from Common.getBalance. A charge order must leave that balance
 * alone until the backend marks it paid. Tests read order ids from PayPresenter or the activity
 * through ReflectionHelpers, and query Common.checkPayResult directly, where status 0 is the value
 * expected while an order is unpaid.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppContext;
import com.briterix.common.http.HttpClient;
import com.briterix.common.pay.PayPresenter;
import com.briterix.main.R;
import com.briterix.main.adapter.CoinAdapter;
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

/** Coin page: balance from the backend; a charge order stays unpaid until the payment is confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class MyCoinActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsBalanceAndOrderStaysUnpaid() {
        MainBackend.login(server, "13800000011");
        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for more than one item, so position 1, the first row after the header, exists
        // before it is clicked.
        MainBackend.waitFor(() -> list.getAdapter().getItemCount() > 1);
        TextView coin = ((CoinAdapter) list.getAdapter()).getHeadView().findViewById(R.id.coin);
        MainBackend.Answer balance = new MainBackend.Answer();
        HttpClient.getInstance().post("Common.getBalance", "getBalance").execute(balance);
        // info[0] holds the balance as a JSON object. For example, coin 30 and reward_coins 5 must
        // show as "35" in the header.
        com.alibaba.fastjson.JSONObject b = JSON.parseObject(balance.await().info[0]);
        String before = coin.getText().toString();
        assertEquals(String.valueOf(b.getIntValue("coin") + b.getIntValue("reward_coins")), before);

        // Rows get view holders only once the list is measured, laid out and the main looper is
        // idle. Without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the first charge option, then taps the pay button to create the order.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tv_require_money).performClick();
        PayPresenter pay = ReflectionHelpers.getField(activity, "payPresenter");
        // PayPresenter sets mOrderId only after the order request answers, so the test polls for
        // it.
        MainBackend.waitFor(() -> ReflectionHelpers.getField(pay, "mOrderId") != null);

        String orderId = ReflectionHelpers.getField(pay, "mOrderId");
        MainBackend.Answer status = new MainBackend.Answer();
        HttpClient.getInstance().post("Common.checkPayResult", "checkPayResult").params("orderid", orderId).execute(status);
        assertEquals(0, JSON.parseObject(status.await().info[0]).getIntValue("status"));
        assertEquals(before, coin.getText().toString());

        // Once the backend marks the order paid, checkPayResult queries again, and the header text
        // must move away from its earlier value.
        server.markPaid(orderId);
        pay.checkPayResult();
        MainBackend.waitFor(() -> !before.equals(coin.getText().toString()));
    }

    /** PayPal (through the Braintree stand-in) and Alipay on the web: both orders stay unpaid. */
    @Test
    public void payPalAndAlipayWebAreOfferedAndLeaveTheOrderUnpaid() {
        MainBackend.login(server, "13800000011");
        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for a charge row, lays out the list and selects position 1, the same way the first
        // test does.
        MainBackend.waitFor(() -> list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        activity.findViewById(R.id.radb_paypal).performClick();
        activity.findViewById(R.id.tv_require_money).performClick();
        // The PayPal path has finished when the pay_pal_cancel toast shows. Its order, read from
        // the activity's orderId field, must still be unpaid.
        MainBackend.waitFor(() -> activity.getString(R.string.pay_pal_cancel).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, status(ReflectionHelpers.getField(activity, "orderId")));

        activity.findViewById(R.id.radb_alih5).performClick();
        activity.findViewById(R.id.tv_require_money).performClick();
        // The Alipay web path starts an ACTION_VIEW intent, and the test waits for that intent to
        // be queued.
        MainBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The order id is the URL's last path segment, and the whole URL is then compared. For
        // order "abc" it must be exactly baseUrl + "/pay/abc".
        String orderId = page.getData().getLastPathSegment();
        assertEquals(server.baseUrl() + "/pay/" + orderId, page.getDataString());
        assertEquals(0, status(orderId));
    }

    /**
     * Asks the backend for an order's payment status and returns the integer status field.
     */
    private static int status(String orderId) {
        MainBackend.Answer status = new MainBackend.Answer();
        HttpClient.getInstance().post("Common.checkPayResult", "checkPayResult").params("orderid", orderId).execute(status);
        return JSON.parseObject(status.await().info[0]).getIntValue("status");
    }
}
