package com.briterix.main.views;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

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

/** Dynamics tabs: the newest tab lists every post, the attention tab only posts of followed users. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class DynamicPageViewTest {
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

    /** Shows the page of the given type and returns its list once loaded with count rows. */
    private static RecyclerView show(int type, int count) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        DynamicPageView page = new DynamicPageView(activity, frame, type);
        page.addToParent();
        page.loadData();
        RecyclerView list = ((CommonRefreshView) frame.getChildAt(0)).getRecyclerView();
        MainBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int pos) {
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void newestListsAllPosts() {
        RecyclerView list = show(1, 2);
        assertEquals("New song soon", text(list, 0));
        assertEquals("Sunset walk", text(list, 1));
    }

    @Test
    public void attentionListsOnlyFollowedUsers() {
        RecyclerView list = show(0, 1);
        assertEquals("Sunset walk", text(list, 0));
    }
}
