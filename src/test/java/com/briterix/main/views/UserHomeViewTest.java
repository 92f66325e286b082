/*
 * Builds a user's profile view in a bare FragmentActivity, fed by an in-process backend. show
 * first loads the user through CommonHttpUtil.getUserHome and passes the parsed UserBean to the
 * view. The tests then check the service-card row, the header name, the detail tab's city and the
 * row counts of the album and active tabs. Since the header holds its own ViewPager, tabs searches
 * the view tree for the pager whose adapter has four pages. list walks first children down to each
 * tab's RecyclerView.
 */
package com.briterix.main.views;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppContext;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.UserHomeAdapter;
import com.briterix.main.http.MainBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/** A user's profile: header and detail tab from the backend, then the album and active tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class UserHomeViewTest {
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

    /**
     * Follows getChildAt(0) at each level until it reaches a RecyclerView, so each tab page must
     * put its list first.
     */
    private static RecyclerView list(ViewGroup frame) {
        View v = frame.getChildAt(0);
        return v instanceof RecyclerView ? (RecyclerView) v : list((ViewGroup) v);
    }

    /** The tab pager of the profile (the header holds a pager of its own). */
    private static ViewPager tabs(View v) {
        if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null && ((ViewPager) v).getAdapter().getCount() == 4) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = tabs(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * Returns -1 while the tab's list has no adapter, so a waitFor on an exact count keeps polling
     * instead of failing.
     */
    private static int rows(ViewGroup pages, int tab) {
        RecyclerView.Adapter<?> a = list((ViewGroup) pages.getChildAt(tab)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    private static FrameLayout show(String uid) {
        MainBackend.Answer home = new MainBackend.Answer();
        CommonHttpUtil.getUserHome(uid, home);
        // The view takes the user bean in its constructor, so the home answer is awaited before
        // the view is built.
        UserBean bean = JSON.parseObject(home.await().info[0], UserBean.class);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        UserHomeView view = new UserHomeView(activity, frame, uid, bean);
        view.addToParent();
        view.loadData();
        return frame;
    }

    @Test
    public void profileShowsUserAndTabs() {
        FrameLayout frame = show("10001");
        RecyclerView cards = frame.findViewById(R.id.service_recycler);
        // The service row is expected to hold exactly one card for user 10001.
        MainBackend.waitFor(() -> cards.getAdapter().getItemCount() == 1);   // her one reviewed service card

        TextView headName = frame.findViewById(R.id.fl_head).findViewById(R.id.name);
        MainBackend.waitFor(() -> "Luna".contentEquals(headName.getText()));
        ViewPager pager = tabs(frame);
        // The city sits in the detail adapter's head view, not in a list row, so it is read
        // through getHeadView.
        MainBackend.waitFor(() -> {
            RecyclerView.Adapter<?> detail = list((ViewGroup) pager.getChildAt(0)).getAdapter();
            TextView city = ((UserHomeAdapter) detail).getHeadView().findViewById(R.id.city);
            return "Hangzhou".contentEquals(city.getText());
        });

        // Setting the current item makes the pager create that page, and the following wait lets
        // its list load.
        pager.setCurrentItem(2);
        MainBackend.waitFor(() -> rows(pager, 2) == 4);   // her album: two wall photos, two more
        pager.setCurrentItem(3);
        MainBackend.waitFor(() -> rows(pager, 3) == 1);   // "Sunset walk"
    }

    @Test
    public void noReviewedCardHidesServiceRow() {
        // For user 10004 the wait expects the service row to be GONE, not just empty.
        FrameLayout frame = show("10004");
        RecyclerView cards = frame.findViewById(R.id.service_recycler);
        MainBackend.waitFor(() -> cards.getVisibility() == View.GONE);
    }
}
