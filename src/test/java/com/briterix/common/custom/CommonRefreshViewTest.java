/*
 * Drives CommonRefreshView against a local backend. It uses a DataHelper that records every page
 * number requested and every refresh or load-more outcome. setUp starts and logs into the server,
 * then builds an activity hosting the view with a fixed 720x1280 size, a layout manager and an
 * empty layout. Only after that can a test attach a helper and call initData. The view calls
 * loadData with a page and callback and turns each answer into rows through processData. It then
 * reports to one of the four callbacks, which are the only signal the tests wait on.
 */
package com.briterix.common.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.main.http.MainBackend;
import com.briterix.common.CommonAppContext;
import com.briterix.common.R;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.http.MainHttpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class CommonRefreshViewTest {

    private BackendServer server;
    private Activity activity;
    private CommonRefreshView refreshView;
    /**
     * Page numbers in the order the view asked for them, starting at 1 for the first refresh.
     */
    private final List<Integer> pagesAsked = new ArrayList<>();
    /**
     * Outcome strings such as "refresh 5" or "more 0", built from the counts the view passes to
     * the helper.
     */
    private final List<String> events = new ArrayList<>();

    /** Rows show a user's nickname. */
    static class UserAdapter extends RefreshAdapter<JSONObject> {
        UserAdapter(Activity context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
            // wrap the plain TextView row.
            return new RecyclerView.ViewHolder(new TextView(mContext)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mList.get(position).getString("user_nickname"));
        }
    }

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000009");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        refreshView = new CommonRefreshView(activity);
        // A fixed layout size gives the list real bounds, so rows can be created and counted.
        activity.setContentView(refreshView, new FrameLayout.LayoutParams(720, 1280));
        refreshView.setLayoutManager(new LinearLayoutManager(activity));
        refreshView.setEmptyLayoutId(R.layout.view_empty);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * ownPhotos picks the service: the caller's own photos, which the seed answers with an empty
     * list, or nearby users, which fill page 1.
     */
    private CommonRefreshView.DataHelper<JSONObject> helper(final boolean ownPhotos) {
        final UserAdapter adapter = new UserAdapter(activity);
        return new CommonRefreshView.DataHelper<JSONObject>() {
            @Override
            public RefreshAdapter<JSONObject> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                pagesAsked.add(p);
                if (ownPhotos) {
                    MainHttpUtil.getMyPhotos(p, callback);
                } else {
                    MainHttpUtil.getNear(p, callback);
                }
            }

            @Override
            public List<JSONObject> processData(String[] info) {
                // Each info element is one JSON object text, so Arrays.toString wraps them as
                // "[{...}, {...}]", a valid JSON array. An empty info gives "[]" and an empty
                // list.
                return JSON.parseArray(Arrays.toString(info), JSONObject.class);
            }

            @Override
            public void onRefreshSuccess(List<JSONObject> list, int listCount) {
                events.add("refresh " + listCount);
            }

            @Override
            public void onRefreshFailure() {
                events.add("refresh failed");
            }

            @Override
            public void onLoadMoreSuccess(List<JSONObject> loadItemList, int loadItemCount) {
                events.add("more " + loadItemCount);
            }

            @Override
            public void onLoadMoreFailure() {
                events.add("more failed");
            }
        };
    }

    @Test
    public void loadsPageOneThenAsksForPageTwo() {
        refreshView.setDataHelper(helper(false));
        refreshView.initData();
        // Requests finish on another thread, so the test polls until the first outcome is
        // recorded.
        MainBackend.waitFor(() -> !events.isEmpty());
        RecyclerView list = refreshView.getRecyclerView();
        int firstPage = list.getAdapter().getItemCount();
        assertTrue("near users on page 1", firstPage > 0);
        assertEquals("refresh " + firstPage, events.get(0));

        ((SmartRefreshLayout) refreshView.getChildAt(0)).autoLoadMore();
        MainBackend.waitFor(() -> events.size() > 1);
        assertEquals(Arrays.asList(1, 2), pagesAsked);
        // The seed has fewer users than a page, so page 2 is empty and nothing is appended.
        assertEquals("more 0", events.get(1));
        assertEquals(firstPage, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyAnswerShowsTheEmptyLayout() {
        refreshView.setDataHelper(helper(true));
        refreshView.initData();
        MainBackend.waitFor(() -> !events.isEmpty());
        // Drains pending main-thread work so the empty layout is in place before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("refresh 0", events.get(0));
        View noData = refreshView.findViewById(R.id.no_data_container);
        assertEquals(View.VISIBLE, noData.getVisibility());
        // A single child shows view_empty was inflated into the container once.
        assertEquals(1, ((ViewGroup) noData).getChildCount());
        assertEquals(0, refreshView.getRecyclerView().getAdapter().getItemCount());
    }
}
