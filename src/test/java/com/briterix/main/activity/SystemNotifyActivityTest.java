/*
 * Checks the like badge of the notice screen against a local backend. A seeded like must show as a
 * visible badge reading 1. Tapping the like entry must start the like records screen with position
 * 1. Once the backend reports no new likes, a pause and resume of the same activity must hide the
 * badge. The ActivityController is kept so that this same instance can be paused and resumed.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppContext;
import com.briterix.common.utils.ClickUtil;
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
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/** Notices: a new like shows a badge; opening the like records marks it read on the next resume. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class SystemNotifyActivityTest {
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
    public void likeBadgeOpensRecordsAndClears() {
        MainBackend.login(server, "13800000004"); // Ava, liked by Kai
        ActivityController<SystemNotifyActivity> c = Robolectric.buildActivity(SystemNotifyActivity.class).setup();
        SystemNotifyActivity activity = c.get();
        TextView badge = activity.findViewById(R.id.be_like_red_point);
        // The badge is filled asynchronously from the backend, so the test polls until it is
        // visible and reads 1.
        MainBackend.waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));

        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        activity.findViewById(R.id.btn_be_like).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordLikeActivity.class.getName(), next.getComponent().getClassName());
        // Only the started intent is checked; the records activity itself is never built.
        assertEquals(1, next.getIntExtra("position", -1));

        // Polls getNoticeCount(5, …) until like_new_count is 0, so the resume below sees the read
        // state instead of racing it.
        MainBackend.waitFor(() -> {
            MainBackend.Answer count = new MainBackend.Answer();
            MainHttpUtil.getNoticeCount(5, count);
            return JSON.parseObject(count.await().info[0]).getIntValue("like_new_count") == 0;
        });
        // The badge must turn GONE only after a pause and resume, which shows that the count is
        // refreshed on resume.
        c.pause().resume();
        MainBackend.waitFor(() -> badge.getVisibility() == View.GONE);
    }
}
