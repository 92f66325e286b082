/*
 * Checks that coin spending shows up on the wallet detail screen: a seed user unlocks a friend
 * through the backend, then the first row of the visible list must mention 10.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import server.BackendServer;

/** Wallet detail screen: the spending tab lists what the coins were spent on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class WalletDetailActivityTest {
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
    public void spendingTabListsUnlock() {
        MainBackend.login(server, "13800000003");
        MainBackend.Answer unlock = new MainBackend.Answer();
        MainHttpUtil.friendUnlock(1, "10001", unlock);
        // Awaiting the unlock makes sure the spend is recorded before the screen loads its list.
        unlock.await();

        WalletDetailActivity activity = Robolectric.buildActivity(WalletDetailActivity.class).setup().get();
        RecyclerView list = Screens.shownList(activity.getWindow().getDecorView());
        TextView num = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.num);
        // The row text doubles as the failure message; contains is used because the row may hold
        // more than the number.
        assertTrue(num.getText().toString(), num.getText().toString().contains("10"));
    }
}
