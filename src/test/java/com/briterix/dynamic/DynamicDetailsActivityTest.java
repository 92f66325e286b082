/*
 * Drives DynamicDetailsActivity through comment, like, report, face reply, voice playback and
 * empty-comment paths against the local backend. Each test logs in through TestSession, then opens
 * the first listed dynamic owned by another user. The dynamic is passed to the activity as a JSON
 * extra, and helpers read its id back from the intent. Comment rows come from the activity's
 * adapter, where position 0 is the dynamic's header. Like results arrive as DynamicLikeEvent on
 * EventBus, which the test collects by registering itself.
 */
package com.briterix.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppContext;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.WordUtil;
import com.briterix.dynamic.activity.DynamicDetailsActivity;
import com.briterix.dynamic.bean.DynamicBean;
import com.briterix.dynamic.chooser.DynamicCommentAdapter;
import com.briterix.dynamic.comment.CommentInputDialog;
import com.briterix.dynamic.http.DynamicHttpUtil;
import com.briterix.dynamic.upload.DynamicLikeEvent;
import com.briterix.im.TestSession;
import com.briterix.main.http.MainBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class DynamicDetailsActivityTest {

    private BackendServer server;
    /**
     * DynamicLikeEvent posts received while this test instance is registered with EventBus.
     */
    private final List<DynamicLikeEvent> likeEvents = new ArrayList<>();

    @Subscribe
    public void onLike(DynamicLikeEvent e) {
        likeEvents.add(e);
    }

    @Before
    public void setUp() {
        server = MainBackend.start();
        // Registration must come before any like is tapped, or the event is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering first stops a late event from reaching an instance whose test has ended.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Requires page 1 to hold at least one dynamic whose uid differs from me; if none does, item
     * stays null and the setters throw.
     */
    private DynamicDetailsActivity openFirstDynamicOfAnother(String me) {
        String[] info = TestSession.call(cb -> HttpClient.getInstance().post("Dynamic.getDynamicList", "getDynamicList").params("p", "1").execute(cb));
        JSONObject item = null;
        for (String s : info) {
            JSONObject o = JSON.parseObject(s);
            if (!me.equals(o.getString("uid"))) {
                item = o;
                break;
            }
        }
        DynamicBean bean = new DynamicBean();
        bean.setId(item.getString("id"));
        bean.setUid(item.getString("uid"));
        bean.setTitle(item.getString("content"));
        bean.setComments(item.getString("comments"));
        bean.setUserinfo(TestSession.user(item.getString("uid"), "0", "0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class);
        // The bean is serialized to JSON for the extra, and the activity and helpers parse it back
        // for the id and uid.
        intent.putExtra("dynamic", JSON.toJSONString(bean));
        return Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
    }

    /** Waits until the screen shows the dynamic's comments the backend holds (a row each, plus the header); returns the row count. */
    private static int awaitComments(DynamicDetailsActivity activity) {
        String id = JSON.parseObject(activity.getIntent().getStringExtra("dynamic")).getString("id");
        // The row count is taken from a direct request for page 1 of comments, plus one for the
        // header. For example, two comments mean three rows.
        int rows = TestSession.call(cb -> DynamicHttpUtil.getComments(id, 1, cb)).length + 1;
        MainBackend.waitFor(() -> activity.getAdapter().getItemCount() == rows);
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void commentOnAnothersDynamicThenLikeIt() {
        String me = TestSession.login(server, "13800000003");
        DynamicDetailsActivity activity = openFirstDynamicOfAnother(me);
        DynamicCommentAdapter adapter = activity.getAdapter();
        // Keeps the starting row count so the new comment can be detected as exactly one more row.
        int before = awaitComments(activity);

        activity.openCommentInput(false, JSON.parseObject(activity.getIntent().getStringExtra("dynamic")).getString("id"),
                JSON.parseObject(activity.getIntent().getStringExtra("dynamic")).getString("uid"), null);
        MainBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommentInputDialog") != null);
        CommentInputDialog dialog = (CommentInputDialog) activity.getSupportFragmentManager().findFragmentByTag("CommentInputDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.input)).setText("nice picture");
        // Sends through the dialog's own method, as the send button would, after the text was
        // typed into its input.
        dialog.sendComment();
        MainBackend.waitFor(() -> adapter.getItemCount() == before + 1);
        assertEquals(before + 1, adapter.getItemCount());

        RecyclerView rv = findList(activity);
        // Row 0 is the header, so this likes the dynamic itself, not a comment.
        row(rv, 0).itemView.findViewById(R.id.like).performClick();
        MainBackend.waitFor(() -> !likeEvents.isEmpty());
        // The event carries the new like state, 1, and the new like count, "1" as a string.
        assertEquals(1, likeEvents.get(0).getIsLike());
        assertEquals("1", likeEvents.get(0).getLikes());
    }

    @Test
    public void anothersDynamicReportedForAReasonOfTheList() {
        String me = TestSession.login(server, "13800000003");
        DynamicDetailsActivity activity = openFirstDynamicOfAnother(me);
        awaitComments(activity);
        // The header's settings button opens a list dialog, whose first item leads to the report
        // form.
        row(findList(activity), 0).itemView.findViewById(R.id.btn_setting).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 举报
        RecyclerView[] reasons = new RecyclerView[1];
        // The assignment inside the condition stores the reasons list once the custom area of the
        // newest dialog holds it.
        MainBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.custom) != null
                && (reasons[0] = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0)) != null);
        // The dialog's list is never laid out here, so it is measured and laid out by hand before
        // asking for its view holders.
        reasons[0].measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        reasons[0].layout(0, 0, 720, 1280);
        View first = reasons[0].findViewHolderForAdapterPosition(1).itemView; // after the header
        String reason = ((TextView) first.findViewById(R.id.text)).getText().toString();
        first.performClick();
        reasons[0].findViewById(R.id.btn_report).performClick();
        // The toast text is the sign the backend accepted the report.
        MainBackend.waitFor(() -> "Report received".equals(ShadowToast.getTextOfLatestToast()));
        String id = JSON.parseObject(activity.getIntent().getStringExtra("dynamic")).getString("id");
        // The server keeps reports by kind and id, and exactly the chosen reason must be stored
        // for this dynamic.
        assertEquals(Collections.singletonList(reason), server.reports("dynamic", id));
    }

    private static RecyclerView findList(DynamicDetailsActivity activity) {
        // The comment list is the first child of the activity's content frame.
        return (RecyclerView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Kai comments the newest dynamic (Mia's, the one Leo opens): a text, or a voice when one is given. */
    private void kaiComments(String text, String voice) {
        // Logging in here switches the session to the commenter, so callers must log in as their
        // own user afterwards.
        TestSession.login(server, "13800000005");
        // The first item of page 1 is the dynamic that openFirstDynamicOfAnother later opens for
        // the other user.
        JSONObject dyn = JSON.parseObject(TestSession.call(cb -> HttpClient.getInstance().post("Dynamic.getDynamicList", "getDynamicList").params("p", "1").execute(cb))[0]);
        if (voice == null) {
            TestSession.call(cb -> DynamicHttpUtil.setComment(dyn.getString("uid"), dyn.getString("id"), text, "0", "0", "", cb));
        } else {
            // The voice file name replaces the text, and the remaining arguments are passed as
            // they stand.
            TestSession.call(cb -> DynamicHttpUtil.setDynamicComment(dyn.getString("uid"), dyn.getString("id"), "0", "0", voice, 4, cb));
        }
    }

    private static CommentInputDialog awaitInput(DynamicDetailsActivity activity) {
        MainBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommentInputDialog") != null);
        return (CommentInputDialog) activity.getSupportFragmentManager().findFragmentByTag("CommentInputDialog");
    }

    @Test
    public void replyWithAFaceToAnothersComment() {
        // The comment must exist before the viewer logs in and opens the dynamic, so it is part of
        // the first comment load.
        kaiComments("lovely", null);
        String me = TestSession.login(server, "13800000003");
        DynamicDetailsActivity activity = openFirstDynamicOfAnother(me);
        awaitComments(activity);
        RecyclerView rv = findList(activity);

        // Tapping a comment row, rather than the header, opens the input as a reply to that
        // comment's author.
        row(rv, 1).itemView.performClick(); // Kai's comment
        CommentInputDialog dialog = awaitInput(activity);
        assertEquals("Reply Kai", ((EditText) dialog.getDialog().findViewById(R.id.input)).getHint().toString());
        dialog.getDialog().findViewById(R.id.btn_face).performClick();
        // 300 ms lets the face panel open before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View panel = activity.getFaceView();
        assertTrue(panel.isShown());
        // Each ViewPager page is a RecyclerView of faces; the first child is the first page.
        RecyclerView faces = (RecyclerView) ((ViewPager) panel.findViewById(R.id.viewPager)).getChildAt(0);
        row(faces, 0).itemView.performClick();
        panel.findViewById(R.id.btn_send).performClick();

        // Three rows are the header, the one existing comment and the new reply.
        MainBackend.waitFor(() -> activity.getAdapter().getItemCount() == 3);
        TextView reply = row(rv, 2).itemView.findViewById(R.id.content);
        assertTrue(reply.getText().toString().startsWith("[angry]"));
        // The face is sent as bracketed text and shown with exactly one image span in its place.
        assertEquals(1, ((Spanned) reply.getText()).getSpans(0, reply.length(), ImageSpan.class).length);
    }

    @Test
    public void tappedVoiceCommentPlays() {
        kaiComments(null, "voice_kai.m4a");
        String me = TestSession.login(server, "13800000003");
        DynamicDetailsActivity activity = openFirstDynamicOfAnother(me);
        awaitComments(activity);
        RecyclerView rv = findList(activity);

        row(rv, 1).itemView.findViewById(R.id.bubble).performClick();

        ImageView play = row(rv, 1).itemView.findViewById(R.id.play_img);
        // After the tap, the play icon is the first frame of the voice image, read from the
        // drawable's resource id.
        assertEquals(R.mipmap.icon_comment_voice_1, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        String me = TestSession.login(server, "13800000003");
        DynamicDetailsActivity activity = openFirstDynamicOfAnother(me);
        int before = awaitComments(activity);
        // Opens the input with fixed ids and no text, so sendComment must stop on the empty
        // content.
        activity.openCommentInput(false, "1", "10001", null);
        MainBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommentInputDialog") != null);
        CommentInputDialog dialog = (CommentInputDialog) activity.getSupportFragmentManager().findFragmentByTag("CommentInputDialog");

        dialog.sendComment();

        assertEquals(WordUtil.getString(R.string.content_empty), ShadowToast.getTextOfLatestToast());
        // The row count is unchanged, so no comment was added.
        assertEquals(before, activity.getAdapter().getItemCount());
    }
}
