/*
 * Robolectric tests of the video player screen as a logged-in user reaches it from My Videos,
 * against a local backend started for each test. openFirstOfMyVideos lists the user's videos,
 * clicks the first row and builds the player from the intent that click started. The find helper
 * digs views out of the window by type. firstCommentText reads the top comment row. The tests then
 * drive the like, comment, share and more buttons, and poll the shown counts or the toast until
 * the server's answer shows.
 */
package com.briterix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppContext;
import com.briterix.im.TestSession;
import com.briterix.main.AppDriver;
import com.briterix.main.activity.LauncherActivity;
import com.briterix.main.http.MainBackend;
import com.briterix.main.activity.MyVideoActivity;
import com.briterix.video.activity.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class VideoPlayActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        // Every test runs as the user of this number, so My Videos lists that user's own videos.
        TestSession.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first, pre-order search that checks v itself before its children and returns the first
     * view of the given type, or null when there is none; callers therefore rely on the wanted
     * RecyclerView or EditText being the first of its type in tree order.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** My videos as the screen lists them; the first row tapped opens the player. */
    private static VideoPlayActivity openFirstOfMyVideos() {
        MyVideoActivity my = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView list = find(my.getWindow().getDecorView(), RecyclerView.class);
        // The list fills only after its request returns, so the test polls for a first row before
        // clicking it.
        MainBackend.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Robolectric records the intent MyVideoActivity started but does not launch it; the
        // player is built and set up from that intent, which this call also takes off the queue.
        return Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(my).getNextStartedActivity()).setup().get();
    }

    private static String firstCommentText(VideoPlayActivity player) {
        RecyclerView comments = find(player.getWindow().getDecorView(), RecyclerView.class);
        // An empty list gives "", so waitFor can poll this before the first comment shows without
        // failing on a missing row.
        return comments.getChildCount() == 0 ? "" : ((TextView) comments.getChildAt(0).findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void aVideoOpenedFromMyVideosCountsItsLikeAndListsANewComment() {
        VideoPlayActivity player = openFirstOfMyVideos();
        TextView likeNum = player.findViewById(R.id.like_num);
        // The first own video is expected to start with no likes.
        assertEquals("0", likeNum.getText().toString());

        player.findViewById(R.id.btn_like).performClick();
        MainBackend.waitFor(() -> "1".equals(likeNum.getText().toString()));
        assertEquals("1", likeNum.getText().toString());

        EditText input = find(player.getWindow().getDecorView(), EditText.class);
        input.setText("Great dance");
        // Fires the field's editor action as the keyboard's send key would; the test expects this
        // to submit the comment.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The new comment is expected as the top row, and the field is expected to be empty
        // afterwards.
        MainBackend.waitFor(() -> firstCommentText(player).startsWith("Great dance"));
        assertTrue(firstCommentText(player).startsWith("Great dance"));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aVideoSharedThroughAChannelCountsOneShare() {
        // the app's start loads the config that names the share channels
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Waits until the launcher starts its next activity, taken as the sign that its start
        // work, the config load included, has finished.
        AppDriver.await("the start screen to move on", () -> shadowOf(launcher).getNextStartedActivity() != null);
        VideoPlayActivity player = openFirstOfMyVideos();
        TextView shareNum = player.findViewById(R.id.share_num);
        assertEquals("0", shareNum.getText().toString());

        player.findViewById(R.id.btn_share).performClick();
        // Runs pending main-thread work so the share dialog fragment shown by the click is
        // committed and can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the dialog's window; the WeChat label's parent, the whole channel cell, is
        // clicked to pick the channel, then the button found by its label is pressed.
        View sheet = ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("VideoShareDialogFragment"))
                .getDialog().getWindow().getDecorView();
        ((View) AppDriver.findText(sheet, "WeChat").getParent()).performClick();
        AppDriver.findText(sheet, "分享").performClick();
        MainBackend.waitFor(() -> "1".equals(shareNum.getText().toString()));
        MainBackend.waitFor(() -> true);
        assertEquals("1", shareNum.getText().toString());
    }

    @Test
    public void likingAVideoDeletedInAnotherPlayerShowsTheServersRefusal() {
        // Each call builds a new MyVideoActivity and player, so stale and other show the same
        // first video in two separate screens.
        VideoPlayActivity stale = openFirstOfMyVideos();
        VideoPlayActivity other = openFirstOfMyVideos();

        other.findViewById(R.id.btn_more).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(1); // [set public, delete] on an own private video
        // The delete goes to the server first; polling on isFinishing waits until the other player
        // has closed.
        MainBackend.waitFor(other::isFinishing);
        assertTrue(other.isFinishing());

        // The stale screen still shows the deleted video; its like is refused by the server, the
        // refusal text appears as a toast, and the count stays "0".
        stale.findViewById(R.id.btn_like).performClick();
        MainBackend.waitFor(() -> "video not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("video not found", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) stale.findViewById(R.id.like_num)).getText().toString());
    }
}
