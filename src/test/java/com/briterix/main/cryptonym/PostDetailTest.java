package com.briterix.main.cryptonym;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briterix.main.R;
import com.briterix.main.activity.cryptonym.CryptonymDetailActivity;
import com.briterix.main.http.MainBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** A post opened from the feed: it shows, a comment sent under the real name lands in its newest comments with that name and keeps its like, a like counts. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000001"); // Luna
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void commentUnderTheRealNameAndLikeAPost() {
        Feed feed = Feed.open();
        RecyclerView posts = feed.posts();
        // newest seed post, not yet commented
        Feed.row(posts, 0).performClick();
        CryptonymDetailActivity post = Feed.next(feed.host, CryptonymDetailActivity.class);
        View root = post.getWindow().getDecorView();
        MainBackend.waitFor(() -> "Saw them at the coffee shop today.".equals(text(root, R.id.tv_content)));
        assertEquals("0", text(root, R.id.tv_comment_num1));

        // the user reads the post first: its comment tabs finish loading
        long read = System.currentTimeMillis() + 500;
        MainBackend.waitFor(() -> System.currentTimeMillis() > read);
        post.onKeyBoardHeightChanged(1280, 600); // the keyboard comes up: the bar offers the real-name switch
        MainBackend.waitFor(() -> post.findViewById(R.id.mSwitch).isShown());
        post.findViewById(R.id.mSwitch).performClick();
        ((EditText) post.findViewById(R.id.et_comment)).setText("Go say hi");
        post.findViewById(R.id.iv_comment_send).performClick();
        MainBackend.waitFor(() -> "1".equals(text(root, R.id.tv_comment_num1)));
        RecyclerView comments = Feed.rows(post.findViewById(R.id.viewPager), n -> n == 1);
        MainBackend.waitFor(() -> "Luna".equals(Feed.text(comments, 0, R.id.tv_nikename)));
        // a liked comment keeps its like when its row is bound again
        Feed.row(comments, 0).findViewById(R.id.view_like).performClick();
        MainBackend.waitFor(() -> "1".equals(Feed.text(comments, 0, R.id.tv_like_num)));
        comments.getAdapter().notifyDataSetChanged();
        assertEquals("1", Feed.text(comments, 0, R.id.tv_like_num));

        post.findViewById(R.id.fl_comment_likes).performClick();
        MainBackend.waitFor(() -> "1".equals(text(root, R.id.tv_comment_likes)));
    }
}
