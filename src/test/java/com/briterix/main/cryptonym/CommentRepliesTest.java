/*
 * Works on the comments of a seed post that already has one comment, using the anonymous post
 * screen and a local backend. Feed helpers find lists by their row count and lay them out so rows
 * exist. One test replies to the existing comment, waits for its reply counter, opens the reply
 * screen and expects both the parent comment and the new reply. It then sends a plain comment,
 * which must land on the post. The other test taps send with no text and expects a toast and
 * unchanged backend totals.
 */
package com.briterix.main.cryptonym;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.main.R;
import com.briterix.main.activity.cryptonym.CommentDetailActivity;
import com.briterix.main.activity.cryptonym.CryptonymDetailActivity;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Comments of a post: replying to one, opening its replies; an empty comment is refused. */
@RunWith(RobolectricTestRunner.class)
public class CommentRepliesTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000014");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The post screen of the seed post that already has a comment. */
    private static CryptonymDetailActivity openCommentedPost() {
        // Scans the first feed page; if several posts have comments, the last one wins, and if
        // none has any, did stays null.
        MainBackend.Answer feed = new MainBackend.Answer();
        MainHttpUtil.getCryList(1, feed);
        String did = null;
        for (String row : feed.await().info) {
            JSONObject post = JSON.parseObject(row);
            if (post.getIntValue("comments") > 0) {
                did = post.getString("did");
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CryptonymDetailActivity.class).putExtra("mdid", did);
        return Robolectric.buildActivity(CryptonymDetailActivity.class, intent).setup().get();
    }

    @Test
    public void replyToACommentThenOpenItsReplies() {
        CryptonymDetailActivity post = openCommentedPost();
        // The comment list is the one under the pager with exactly one row, the seed comment.
        RecyclerView comments = Feed.rows(post.findViewById(R.id.viewPager), n -> n == 1);
        Feed.row(comments, 0).performClick();
        EditText input = post.findViewById(R.id.et_comment);
        // Tapping a comment puts the input into reply mode, shown by its hint prefix; the text
        // must not be sent before that.
        MainBackend.waitFor(() -> input.getHint() != null && input.getHint().toString().startsWith("回复"));
        input.setText("Me neither");
        post.findViewById(R.id.iv_comment_send).performClick();
        // The list is looked up again on every poll because the reload after sending can replace
        // the views.
        MainBackend.waitFor(() -> {
            RecyclerView l = Feed.rows(post.findViewById(R.id.viewPager), n -> n == 1);
            View count = Feed.row(l, 0).findViewById(R.id.tv_count);
            return count.getVisibility() == View.VISIBLE && "共1条回复".contentEquals(((TextView) count).getText());
        });

        Feed.row(Feed.rows(post.findViewById(R.id.viewPager), n -> n == 1), 0).performClick();
        // Feed.next checks that the last started screen is CommentDetailActivity and builds it
        // from that intent.
        CommentDetailActivity detail = Feed.next(post, CommentDetailActivity.class);
        RecyclerView replies = Feed.rows(detail.findViewById(R.id.recyclerView), n -> n == 1);
        // tv_content on the detail screen shows the parent comment, and row 0 of its list shows
        // the reply.
        MainBackend.waitFor(() -> "Same here.".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
        MainBackend.waitFor(() -> "Me neither".equals(Feed.text(replies, 0, R.id.tv_content)));

        // the post reloaded after the reply: the next comment goes to the post again
        input.setText("Nice post");
        post.findViewById(R.id.iv_comment_send).performClick();
        // A list with two rows means the new comment was added to the post and not as another
        // reply.
        MainBackend.waitFor(() -> Feed.findList(post.findViewById(R.id.viewPager), n -> n == 2) != null);
    }

    @Test
    public void emptyCommentIsNotSent() {
        CryptonymDetailActivity post = openCommentedPost();
        TextView count = post.findViewById(R.id.tv_comment_num1);
        // Waits until the comment count has loaded, so the empty send is tried on a fully loaded
        // screen.
        MainBackend.waitFor(() -> "1".contentEquals(count.getText()));
        post.findViewById(R.id.iv_comment_send).performClick();
        MainBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("内容不能为空...", ShadowToast.getTextOfLatestToast());
        MainBackend.Answer list = new MainBackend.Answer();
        MainHttpUtil.getCryList(1, list);
        int total = 0;
        for (String row : list.await().info) {
            total += JSON.parseObject(row).getIntValue("comments");
        }
        // The comment sum over the first feed page must still equal the seed total of 2, so the
        // empty comment never reached the backend.
        assertEquals(2, total);
    }
}
