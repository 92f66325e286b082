/*
 * Shows BuyVipNewDialogFragment with two VIP plans and two payment methods, then switches plans
 * and orders through a PayPresenter against the local backend. The dialog reads its coin name,
 * plans, payment list and presenter from setters called before show. The presenter holds the order
 * service names and the PayCallback, and the callback's single result is what the test waits on.
 */
package com.briterix.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.main.http.MainBackend;
import com.briterix.common.CommonAppContext;
import com.briterix.common.R;
import com.briterix.common.bean.CoinPayBean;
import com.briterix.common.bean.VipBuyBean;
import com.briterix.common.pay.PayCallback;
import com.briterix.common.pay.PayPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class BuyVipNewDialogFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000011");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a plan with money as the list price and curr_money as the price shown. one_month
     * mirrors curr_money, and one_day is a fixed "1".
     */
    private static VipBuyBean plan(String id, String name, String money, String currMoney) {
        VipBuyBean bean = new VipBuyBean();
        bean.setId(id);
        bean.setName(name);
        bean.setMoney(money);
        bean.setCurr_money(currMoney);
        bean.setOne_month(currMoney);
        bean.setOne_day("1");
        return bean;
    }

    /**
     * Only the id is set; the dialog ties the "ali" and "wx" ids to its payment buttons.
     */
    private static CoinPayBean pay(String id) {
        CoinPayBean bean = new CoinPayBean();
        bean.setId(id);
        return bean;
    }

    /** The chosen plan is ordered through the presenter's VIP order service (the seed prices). */
    @Test
    public void chosenPlanIsOrderedThroughThePayPresenter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> results = new ArrayList<>();
        PayPresenter presenter = new PayPresenter(activity);
        // These service names decide which backend calls the presenter uses to create an order for
        // each payment method.
        presenter.setServiceNameAli("Vip.GetAliOrder");
        presenter.setServiceNameWx("Vip.GetWxOrder");
        presenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                results.add("paid");
            }

            @Override
            public void onFailed() {
                results.add("unpaid");
            }
        });
        BuyVipNewDialogFragment dialog = new BuyVipNewDialogFragment();
        dialog.setCoinName("Coins");
        dialog.setBuyList(Arrays.asList(plan("1", "1 month", "30", "25"), plan("3", "12 months", "360", "198")));
        dialog.setPayList(Arrays.asList(pay("ali"), pay("wx")));
        dialog.setPayPresenter(presenter);
        dialog.show(activity.getSupportFragmentManager(), "BuyVipDialogFragment");
        // Advances the main looper 100 ms so the dialog's views are created and laid out before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        TextView money = dialog.getDialog().findViewById(R.id.money);
        // The first plan is preselected, and its curr_money of 25 is shown with a currency sign.
        assertEquals("￥25", money.getText().toString());
        RecyclerView plans = dialog.getDialog().findViewById(R.id.recyclerView);
        // Tapping the second plan's row updates the price to that plan's 198.
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("￥198", money.getText().toString());

        // Clearing old toasts means the later null check proves this purchase raised no error
        // toast.
        ShadowToast.reset();
        dialog.getDialog().findViewById(R.id.btn_alipay).performClick();
        MainBackend.waitFor(() -> !results.isEmpty());

        // The order was accepted (a wrong plan or price is answered with an error toast); the
        // payment app is not available here, so the purchase ends unpaid.
        assertEquals(Arrays.asList("unpaid"), results);
        assertNull(ShadowToast.getLatestToast());
        // Once the payment ends, the dialog is no longer attached to the activity.
        assertFalse(dialog.isAdded());
    }
}
