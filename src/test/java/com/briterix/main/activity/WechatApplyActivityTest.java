/*
 * Checks received contact-id requests through two accounts sharing one backend. The first account
 * asks the second through askWx. Logged in as the second, the test opens page 1 of the pager and
 * expects the asker's name in row 0. It then taps agree and waits for the toast. Finally it checks
 * that the backend's first row of getWechatApplyList(2, 1) has ask_status 1.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** WeChat requests: a received request is listed and agreeing lets the asker see the id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class WechatApplyActivityTest {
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
    public void receivedRequestAgreed() {
        MainBackend.login(server, "13800000005"); // Kai asks Luna
        MainBackend.Answer ask = new MainBackend.Answer();
        MainHttpUtil.askWx("10001", ask);
        // The backend's msg is shown if the code is not 0, so a refused request fails here with
        // its reason.
        assertEquals(ask.await().msg, 0, (int) ask.code);

        // Logging in again replaces the session, so the screen below is built for the asked user.
        MainBackend.login(server, "13800000001"); // Luna
        WechatApplyActivity activity = Robolectric.buildActivity(WechatApplyActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Idling lets the page for item 1 attach before Screens.shownList searches for the visible
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = Screens.shownList(activity.getWindow().getDecorView());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kai", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Clearing old toasts means the wait below ends only on the toast that agreeing produced.
        ShadowToast.reset();
        row.findViewById(R.id.tv_agree).performClick();
        MainBackend.waitFor(() -> ShadowToast.getLatestToast() != null);

        MainBackend.Answer received = new MainBackend.Answer();
        MainHttpUtil.getWechatApplyList(2, 1, received);
        assertEquals("1", JSON.parseObject(received.await().info[0]).getString("ask_status"));
    }
}
