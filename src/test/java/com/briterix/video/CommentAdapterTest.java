/*
 * Robolectric tests of the comment list's like button, each run against a local backend started in
 * setUp and stopped in tearDown. Each test logs in a fixed phone number and builds a one-comment
 * list. It then calls tapLikeOfFirst, which binds the first row by hand and clicks its like
 * button. One test takes a real comment by another user from the server and polls until the like
 * lands on the bean. The other builds a comment of the user's own and checks the refusal toast.
 */
package com.briterix.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppContext;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.WordUtil;
import com.briterix.im.TestSession;
import com.briterix.main.http.MainBackend;
import com.briterix.video.adapter.CommentAdapter;
import com.briterix.video.bean.VideoCommentBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class CommentAdapterTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so every test talks to its own backend and
     * no likes carry over from one test to the next.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A comment list as the video screen shows it, with the first row bound and its like tapped.
     */
    @SuppressWarnings("unchecked")
    private static void tapLikeOfFirst(List<VideoCommentBean> comments) {
        // A bare Activity is enough, because the list and adapter are built by hand rather than
        // from a layout; the list is set as its content so it sits in a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        CommentAdapter adapter = new CommentAdapter(activity);
        list.setAdapter(adapter);
        adapter.refreshData(comments);
        // getAdapter returns Adapter<?>, which cannot take a plain ViewHolder; the unchecked cast,
        // hence the suppressed warning, lets the test call createViewHolder and bindViewHolder
        // directly.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Row 0 is created and bound by hand instead of waiting for a layout pass, so the click
        // below does not depend on the list having laid out its children.
        RecyclerView.ViewHolder row = a.createViewHolder(list, a.getItemViewType(0));
        a.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btn_like).performClick();
    }

    @Test
    public void likingAnothersCommentStoresTheLikeOnTheServer() {
        String me = TestSession.login(server, "13800000003");
        // Page 1 of the video list; each returned string is read below as one video object whose
        // comments array holds that video's comments.
        String[] videos = TestSession.call(cb -> HttpClient.getInstance().post("Video.getVideoList", "getVideoList").params("p", "1").execute(cb));
        JSONObject comment = null;
        for (String v : videos) {
            JSONArray cs = JSON.parseObject(v).getJSONArray("comments");
            // The comment == null condition ends this loop at the first match and keeps it from
            // running for later videos, so the first comment by another user in list order is
            // taken.
            for (int i = 0; cs != null && i < cs.size() && comment == null; i++) {
                if (!me.equals(cs.getJSONObject(i).getString("uid"))) {
                    comment = cs.getJSONObject(i);
                }
            }
        }
        // The backend's first page must hold at least one comment by a user other than the
        // logged-in one; otherwise comment is still null here.
        VideoCommentBean bean = comment.toJavaObject(VideoCommentBean.class);
        List<VideoCommentBean> comments = new ArrayList<>();
        comments.add(bean);

        tapLikeOfFirst(comments);
        // Polls the very bean handed to the adapter, so this passes only if the adapter updates
        // that object and not a copy of it.
        MainBackend.waitFor(() -> bean.getIsLike() == 1);

        assertEquals(1, bean.getIsLike());
        assertEquals("1", bean.getLikeNum());
    }

    @Test
    public void ownCommentCannotBeLiked() {
        String me = TestSession.login(server, "13800000003");
        VideoCommentBean own = new VideoCommentBean();
        own.setId("1");
        own.setUid(me);
        own.setContent("mine");
        own.setDatetime("now");
        List<VideoCommentBean> comments = new ArrayList<>();
        comments.add(own);

        // No wait follows the tap: the refusal toast is expected right after the click, and isLike
        // must still be 0.
        tapLikeOfFirst(comments);

        assertEquals(WordUtil.getString(R.string.video_comment_cannot_self), ShadowToast.getTextOfLatestToast());
        assertEquals(0, own.getIsLike());
    }
}
