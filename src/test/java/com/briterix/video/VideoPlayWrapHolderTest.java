/*
 * Robolectric tests of the play item that wraps one video in the player screen, run against a
 * local backend and the default EventBus. PlayActivity gives the item a minimal
 * AbsVideoPlayActivity host without a layout. playItem sets a FrameLayout as the host's content,
 * adds the holder to it and binds a video. One test likes a video and polls until a VideoLikeInfo
 * reaches onLike. The other follows an author and checks that binding the same bean again keeps
 * the followed icon.
 */
package com.briterix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppContext;
import com.briterix.common.http.HttpClient;
import com.briterix.im.TestSession;
import com.briterix.main.http.MainBackend;
import com.briterix.video.activity.AbsVideoPlayActivity;
import com.briterix.video.bean.VideoBean;
import com.briterix.video.music.VideoPlayWrapHolder;
import com.video.data.VideoLikeInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class VideoPlayWrapHolderTest {

    /**
     * A player screen around one play item.
     */
    public static class PlayActivity extends AbsVideoPlayActivity {
        /**
         * Returning 0 names no layout resource; setContentView below drops that 0 instead of
         * looking it up.
         */
        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        public void setContentView(int layoutResID) {
            // Only the int overload is overridden, so the FrameLayout that playItem sets still
            // goes through the View overload untouched.
            if (layoutResID != 0) {
                super.setContentView(layoutResID);
            }
        }

        /**
         * Left empty: a delete asked of this screen does nothing.
         */
        @Override
        public void deleteVideo(VideoBean videoBean) {
        }
    }

    private BackendServer server;
    /**
     * Filled by onLike from EventBus posts; the like test polls until it is non-empty.
     */
    private final List<VideoLikeInfo> likes = new ArrayList<>();

    @Subscribe
    public void onLike(VideoLikeInfo info) {
        likes.add(info);
    }

    @Before
    public void setUp() {
        server = MainBackend.start();
        // Registered on the default bus for each test and unregistered in tearDown, so a finished
        // test instance no longer receives VideoLikeInfo posts.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /** A play item in a player screen, bound to the video. */
    private static VideoPlayWrapHolder playItem(VideoBean bean) {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // The FrameLayout is both the activity's content and the parent handed to the holder.
        activity.setContentView(parent);
        VideoPlayWrapHolder holder = new VideoPlayWrapHolder(activity, parent);
        holder.addToParent();
        holder.bindVideo(bean, null);
        return holder;
    }

    @Test
    public void likingAVideoCountsOnTheServerAndTellsOtherScreens() {
        String me = TestSession.login(server, "13800000003");
        String[] videos = TestSession.call(cb -> HttpClient.getInstance().post("Video.getVideoList", "getVideoList").params("p", "1").execute(cb));
        JSONObject first = JSON.parseObject(videos[0]);
        // The bean carries the first video's id, uid and like count, plus a user built by
        // TestSession for its author.
        VideoBean bean = new VideoBean();
        bean.setId(first.getString("id"));
        bean.setUid(first.getString("uid"));
        bean.setLikeNum(first.getString("likes"));
        bean.setUserBean(TestSession.user(first.getString("uid"), "0", "0"));
        VideoPlayWrapHolder holder = playItem(bean);
        View parent = holder.getContentView();

        parent.findViewById(R.id.btn_like).performClick();
        // The like counts as done once a VideoLikeInfo has arrived on the bus.
        MainBackend.waitFor(() -> !likes.isEmpty());

        assertEquals(1, bean.getLike());
        // The count must rise by one from the server's value; for example "4" becomes "5".
        assertEquals(String.valueOf(Integer.parseInt(first.getString("likes")) + 1), bean.getLikeNum());
        assertEquals(bean.getId(), likes.get(0).getVideoId());
    }

    /** Following the author of a played video: binding the item again keeps the followed icon. */
    @Test
    public void followedAuthorStaysFollowedWhenTheItemIsBoundAgain() {
        String me = TestSession.login(server, "13800000003");
        String[] videos = TestSession.call(cb -> HttpClient.getInstance().post("Video.getVideoList", "getVideoList").params("p", "1").execute(cb));
        VideoBean bean = null;
        for (String v : videos) {
            VideoBean b = JSON.parseObject(v, VideoBean.class);
            // Keeps the last video in list order whose author is another user not yet followed;
            // page 1 must hold at least one, else bean stays null.
            if (!me.equals(b.getUid()) && !b.getUserBean().isFollowing()) {
                bean = b;
            }
        }
        VideoPlayWrapHolder holder = playItem(bean);
        View parent = holder.getContentView();

        parent.findViewById(R.id.btn_follow).performClick();
        // bean is reassigned in the loop, so it is not effectively final; this final copy lets the
        // lambda read it.
        VideoBean played = bean;
        MainBackend.waitFor(() -> played.getAttent() == 1);
        holder.bindVideo(bean, null);
        // The private followedDrawable field is read by reflection, and assertSame demands that
        // very Drawable instance on the follow button after the rebind.
        assertSame(ReflectionHelpers.getField(holder, "followedDrawable"), ((ImageView) parent.findViewById(R.id.btn_follow)).getDrawable());
    }
}
