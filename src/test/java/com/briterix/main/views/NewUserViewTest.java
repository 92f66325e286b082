/*
 * Builds the home users tab inside a bare FragmentActivity against an in-process backend, logged
 * in as one seed account. onAuthChanged switches the list filter and triggers a reload. The test
 * waits for four users under the all filter and three under the verified filter. Both counts come
 * from the server's seed data, so changing that data changes these numbers.
 */
package com.briterix.main.views;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppContext;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;
import com.briterix.main.http.MainBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/** Home "users" tab: the other users from the backend; the filter narrows it to certified ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class NewUserViewTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000003");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsUsersAndFiltersCertified() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        // The view is added to a FrameLayout set as the content view, so its RecyclerView can be
        // found by id in that frame.
        NewUserView view = new NewUserView(activity, frame);
        view.addToParent();
        view.onAuthChanged(1); // the filter's codes: 1 all, 3 verified
        RecyclerView list = ((CommonRefreshView) frame.findViewById(R.id.main_home_rlv_user_new)).getRecyclerView();
        // The adapter is set only after the first answer, so it is null-checked before its count
        // is read.
        MainBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        view.onAuthChanged(3);
        // Filtering to verified users removes one of the four, giving three.
        MainBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }
}
