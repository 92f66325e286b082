/*
 * Logs in as one account and fetches user 10001's card through getFriendRecommond, which leaves a
 * visit on the backend. It then logs in as another account and opens RecordScanActivity. The
 * visitor must be in row 0 with the unlock button visible.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
import org.robolectric.annotation.Config;

import server.BackendServer;

/** Visit records: who looked at my card is listed, hidden until unlocked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class RecordScanActivityTest {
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
    public void visitorListedLocked() {
        MainBackend.login(server, "13800000005"); // Kai looks at Luna's card
        MainBackend.Answer card = new MainBackend.Answer();
        MainHttpUtil.getFriendRecommond("10001", card);
        // The fetch must be answered before the account is switched, otherwise the visit may not
        // be stored under the first account.
        card.await();

        MainBackend.login(server, "13800000001");
        RecordScanActivity activity = Robolectric.buildActivity(RecordScanActivity.class).setup().get();
        View row = Screens.shownList(activity.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kai", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // A visible unlock button means this record is still locked.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_unlock).getVisibility());
    }
}
