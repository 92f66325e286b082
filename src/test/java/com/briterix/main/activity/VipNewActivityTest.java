package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.briterix.common.CommonAppContext;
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

import server.BackendServer;

/** VIP page: state from the backend; buying with coins makes the user VIP, too few coins leaves the page as is. */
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

    @Test
    public void buyVipWithCoins() {
        MainBackend.login(server, "13800000003"); // 300 coins; plan 1 costs 250
        VipNewActivity activity = Robolectric.buildActivity(VipNewActivity.class).setup().get();
        TextView tip = activity.findViewById(R.id.tip_1);
        MainBackend.waitFor(() -> activity.getString(R.string.vip_tip_1).equals(tip.getText().toString()));

        activity.buyVipByCoin("1");
        MainBackend.waitFor(() -> activity.getString(R.string.vip_tip_6).equals(tip.getText().toString()));

        ShadowToast.reset();
        activity.buyVipByCoin("1"); // 50 coins left
        MainBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.vip_tip_6), tip.getText().toString());
    }
}
