/*
 * Opens a topic from the first topic card in the anonymous tab, checks that the topic page lists
 * its newest post, and then follows it. The follow button's label is read before and after the
 * click. The follow is then confirmed on the server through a fresh topic-detail request, not only
 * from the label. A fresh backend and login are set up for each test.
 */
package com.briterix.main.cryptonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.main.R;
import com.briterix.main.activity.cryptonym.TopicDetailsActivity;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** A topic opened from the anonymous tab's topic cards: its posts, then following it. */
@RunWith(RobolectricTestRunner.class)
public class TopicPageTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000013");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void topicListsItsPostsAndCanBeFollowed() {
        Feed feed = Feed.open();
        // Topic cards sit in the tab's pager; the predicate accepts any non-empty list, and the
        // first card is expected to be Late night thoughts.
        RecyclerView cards = Feed.rows(feed.view.getContentView().findViewById(R.id.viewPager), n -> n > 0);
        assertEquals("Late night thoughts", Feed.text(cards, 0, R.id.tv_name));
        Feed.row(cards, 0).findViewById(R.id.btn_confirm).performClick();

        TopicDetailsActivity topic = Feed.next(feed.host, TopicDetailsActivity.class);
        TextView follow = topic.findViewById(R.id.topic_attention);
        // Waiting for the follow label also shows that the topic detail has arrived, since the
        // label is set from it.
        MainBackend.waitFor(() -> "关注".contentEquals(follow.getText()));
        RecyclerView posts = Feed.rows(topic.findViewById(R.id.topic_vp), n -> n == 1);
        MainBackend.waitFor(() -> "Can't sleep again, anyone up?".equals(Feed.text(posts, 0, R.id.tv_content)));

        follow.performClick();
        // After the click the label must switch to the unfollow text, which happens once the
        // server answers.
        MainBackend.waitFor(() -> "取消关注".contentEquals(follow.getText()));
        MainBackend.Answer data = new MainBackend.Answer();
        MainHttpUtil.getTopicDetailData("1", data);
        // Re-reads topic 1 from the server; isCare being true means the follow was stored there as
        // well as shown.
        assertTrue(JSON.parseObject(data.await().info[0]).getBooleanValue("isCare"));
    }
}
