/*
 * Runs the anonymous feed's publish flow in Robolectric against an in-process backend. Each test
 * starts its own server and logs in before any screen is built, so every request reaches that
 * server with a session, and tearDown stops it. The first test goes from a feed topic chip to the
 * topic page, then to publish and the topic picker, and back to the feed. The other two build the
 * publish screen directly and check that a refused post leaves it open. MainBackend.waitFor pumps
 * the main looper until each asynchronous answer has been applied.
 */
package com.briterix.main.cryptonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briterix.main.R;
import com.briterix.main.activity.cryptonym.CryptonymPublishActivity;
import com.briterix.main.activity.cryptonym.SelTopicActivity;
import com.briterix.main.activity.cryptonym.TopicDetailsActivity;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** From the anonymous tab: a topic's page, publish in that topic and two more, and the post heads the feed with its three topics. */
@RunWith(RobolectricTestRunner.class)
public class FeedPublishTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000011");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postInThreeTopicsHeadsTheFeed() {
        // The Feed helpers open the anonymous tab and give its host activity, its view and the
        // post list; later screens are reached through Feed.next from the activity that started
        // them.
        Feed feed = Feed.open();
        RecyclerView posts = feed.posts();
        // the seed's newest post is in "Crush"; its topic chip opens that topic, whose publish button preselects it
        assertEquals("#Crush", Feed.text(posts, 0, R.id.tv_topic1));
        Feed.row(posts, 0).findViewById(R.id.tv_topic1).performClick();
        TopicDetailsActivity topic = Feed.next(feed.host, TopicDetailsActivity.class);
        // The title comes from the backend, so the wait makes sure the topic has loaded before its
        // publish button is pressed.
        MainBackend.waitFor(() -> "Crush".contentEquals(((android.widget.TextView) topic.findViewById(R.id.topic_title)).getText()));
        topic.findViewById(R.id.topic_publish).performClick();

        CryptonymPublishActivity publish = Feed.next(topic, CryptonymPublishActivity.class);
        publish.findViewById(R.id.tv_sel_topic).performClick();
        SelTopicActivity choose = Feed.next(publish, SelTopicActivity.class);
        // The loop below reads rows 0 to 2, so the picker must list exactly three hot topics
        // before it starts.
        RecyclerView hot = Feed.rows(choose.findViewById(R.id.hotRecycleView), n -> n == 3);
        for (int i = 0; i < 3; i++) {
            // Crush is skipped because this publish screen was opened from that topic and already
            // holds it; clicking the other two gives the three topics checked at the end.
            if (!"Crush".equals(Feed.text(hot, i, R.id.tv_topic))) {
                Feed.row(hot, i).performClick();
            }
        }
        choose.findViewById(R.id.btn_add).performClick();
        ((EditText) publish.findViewById(R.id.et_content)).setText("They smiled back");
        publish.findViewById(R.id.btn_publish).performClick();
        // The publish screen finishes only after the server accepts the post, so waiting on
        // isFinishing waits for the send.
        MainBackend.waitFor(publish::isFinishing);

        // The feed is not rebuilt in this test, so its resume is called by hand before waiting for
        // the new post to reach row 0.
        feed.view.onResume();
        MainBackend.waitFor(() -> "They smiled back".equals(Feed.text(Feed.layout(posts), 0, R.id.tv_content)));
        // The three chips are joined with spaces, so the order Crush, Late night thoughts,
        // Workplace is part of the expectation.
        assertEquals("#Crush #Late night thoughts #Workplace", Feed.text(posts, 0, R.id.tv_topic1) + " " + Feed.text(posts, 0, R.id.tv_topic2)
                + " " + Feed.text(posts, 0, R.id.tv_topic3));
    }

    @Test
    public void emptyPostIsNotSent() {
        // Content of only spaces counts as empty: a local toast is expected, the screen stays, and
        // the feed's first page must still hold exactly three entries, so nothing was stored.
        CryptonymPublishActivity publish = org.robolectric.Robolectric.buildActivity(CryptonymPublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("   ");
        publish.findViewById(R.id.btn_publish).performClick();
        MainBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(publish.getString(R.string.content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        MainBackend.Answer feed = new MainBackend.Answer();
        MainHttpUtil.getCryList(1, feed);
        assertEquals(3, feed.await().info.length);
    }

    @Test
    public void refusedPostKeepsTheScreenForAnotherTry() {
        CryptonymPublishActivity publish = org.robolectric.Robolectric.buildActivity(CryptonymPublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText(new String(new char[501]).replace('\0', 'a'));
        publish.findViewById(R.id.btn_publish).performClick();
        MainBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("at most 500 characters", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        // The publish button must become enabled again after the refusal so the user can edit and
        // send again.
        MainBackend.waitFor(() -> publish.findViewById(R.id.btn_publish).isEnabled());
    }
}
