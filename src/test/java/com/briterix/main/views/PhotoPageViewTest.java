/*
 * Builds the my-photos page inside a bare FragmentActivity and loads it from an in-process backend
 * for the logged-in seed account. The test waits for the list to fill and expects four items. It
 * also checks that the first thumbnail URL begins with the server's base URL, so image links are
 * built from the address saved by MainBackend.start.
 */
package com.briterix.main.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppContext;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;
import com.briterix.main.adapter.PhotoAdapter;
import com.briterix.main.http.MainBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/** "My photos": the own wall's photos from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class PhotoPageViewTest {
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
    public void ownPhotosListed() {
        // Login happens before the page is built, so its load request carries the account's
        // session.
        MainBackend.login(server, "13800000001");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        PhotoPageView page = new PhotoPageView(activity, frame);
        page.addToParent();
        page.loadData();
        RecyclerView list = ((CommonRefreshView) frame.findViewById(R.id.refreshView)).getRecyclerView();
        // The wait only checks that some rows exist; the exact count is asserted right after, so a
        // partial load fails at once.
        MainBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        PhotoAdapter adapter = (PhotoAdapter) list.getAdapter();
        assertEquals(4, adapter.getItemCount()); // her album: the wall's two photos and two more
        // The thumbnail must point at the backend the app was given, not at a fixed host.
        assertTrue(adapter.getList().get(0).getThumb().startsWith(server.baseUrl()));
    }
}
