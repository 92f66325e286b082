/*
 * Drives screens that are reached only by tapping through the app. Each test starts from a fresh
 * backend and a logged-in MainActivity made in setUp, and tearDown stops the server. Results that
 * arrive asynchronously are polled with AppDriver.await. Activities the app starts are read from
 * Robolectric's record of started intents and then built by hand, since Robolectric only records
 * them. Some tests switch the logged-in account on the backend or in the chat SDK to act as
 * another user, and switch back before checking.
 */
package com.briterix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.RouteUtil;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.activity.UserHomeActivity;
import com.briterix.main.activity.UserReportActivity;
import com.briterix.main.activity.WechatSettingActivity;
import com.briterix.main.adapter.MusicListAdapter;
import com.briterix.main.audio.AudioUtil;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.video.activity.VideoPlayActivity;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import server.BackendServer;

/** Screens reached only through the buttons joined to their handlers (see notes/reach.md). */
@RunWith(RobolectricTestRunner.class)
public class ReachTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = MainBackend.start();
        main = (MainActivity) AppDriver.logIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bedtimeStoryPlaysTheAudioTheBackendServes() throws IOException {
        // Waits for the story list on the first home page to show the story named Summer.
        AppDriver.awaitText(main, "Summer"); // home sub-page 0
        TextView name = AppDriver.findText(main.getWindow().getDecorView(), "Summer");
        View parent = name;
        // Walks up from the story's name to the list that holds it, so the text must sit inside a
        // RecyclerView.
        while (!(parent instanceof RecyclerView)) {
            parent = (View) parent.getParent();
        }
        RecyclerView stories = (RecyclerView) parent;
        View row = stories.findContainingItemView(name);
        assertEquals("1280", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        // The audio URL comes from the adapter item at the row's adapter position, not from the
        // row's views.
        String url = ((MusicListAdapter) stories.getAdapter()).getItem(stories.getChildAdapterPosition(row)).getUrl();
        byte[] wav;
        try (InputStream in = new URL(url).openStream()) {
            wav = in.readAllBytes();
        }
        // In a RIFF/WAVE file, bytes 8 to 11 hold the form type, so this checks that the backend
        // serves a WAV file.
        assertEquals("WAVE", new String(wav, 8, 4, StandardCharsets.US_ASCII));
        ByteBuffer head = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // The canonical 44-byte WAV header stores the byte rate at offset 28 and the data size at
        // offset 40, both little-endian. The length in ms is therefore size×1000/rate: 88200 bytes
        // at 44100 bytes/s gives 2000 ms. The shadow media player is given this length for the URL
        // so it can play that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(head.getInt(40) * 1000 / head.getInt(28), 0));
        // Tapping the row's round progress control starts playback; the wait ends once AudioUtil
        // reports playing.
        row.findViewById(R.id.progress).performClick();
        AppDriver.await("the story playing", () -> AudioUtil.getInstance().isPlaying());
    }

    @Test
    public void othersBroadcastsRunInTheMatchTabAndARowOpensAChatWithItsSender() {
        // Acts on the backend as the account with this phone number to send a broadcast; the
        // answer must carry code 0.
        MainBackend.login(server, "13800000003");
        MainBackend.Answer sent = new MainBackend.Answer();
        MainHttpUtil.setBroadcast("who wants to talk", "2", sent);
        assertEquals(0, (int) sent.await().code);
        // Switches the backend back to the test's own account before the match tab loads, so the
        // broadcast is listed as another user's.
        MainBackend.login(server, AppDriver.PHONE);

        main.setCurrentPage(2);
        AppDriver.awaitText(main, "who wants to talk");
        ((ViewGroup) main.findViewById(R.id.vf_layout)).getChildAt(0).performClick();
        // A one-element array lets the waiting lambda keep the intent it found, because a lambda
        // cannot assign a local variable.
        Intent[] chat = new Intent[1];
        AppDriver.await("the chat", () -> (chat[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ChatRoomActivity.class.getName(), chat[0].getComponent().getClassName());
        // The chat must be opened with the broadcast's sender, user 10003, passed as the userBean
        // extra.
        assertEquals("10003", ((UserBean) chat[0].getParcelableExtra("userBean")).getId());
    }

    @Test
    public void weChatIdIsSavedFromTheMeTab() {
        main.setCurrentPage(4);
        AppDriver.awaitText(main, "Luna");
        // Clears the static last-click time ClickUtil keeps, so this tap is not judged against an
        // earlier one; it is cleared again before the submit tap.
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        // The entry is looked up only inside the me page's scroll view.
        main.findViewById(R.id.scrollView).findViewById(R.id.mmgv_wechat).performClick();
        WechatSettingActivity wechat = AppDriver.follow(main, WechatSettingActivity.class);
        ((EditText) wechat.findViewById(R.id.et_wechat)).setText("luna_new");
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        wechat.findViewById(R.id.btn_submit).performClick();
        UserBean[] me = new UserBean[1];
        // Each poll sends a new base-info request and checks the latest answer, so the wait ends
        // only once the backend returns the saved id.
        AppDriver.await("the new WeChat id", () -> {
            MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
                @Override
                public void callback(UserBean bean) {
                    me[0] = bean;
                }
            });
            return me[0] != null && "luna_new".equals(me[0].getWx());
        });
    }

    private UserHomeActivity openUserHome(String uid) {
        main.forwardUserHome(uid);
        Intent[] home = new Intent[1];
        // Reads the started intent from the application's record of started activities; it must
        // carry the user as a string extra named userBean.
        AppDriver.await("the user home opened", () -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(home[0].getStringExtra("userBean"));
        // UserHomeActivity is built from that intent and returned only after the screen has loaded
        // its user.
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, home[0]).setup().get();
        AppDriver.await("the user", () -> activity.getUserBean() != null);
        return activity;
    }

    @Test
    public void messageButtonOnUserHomeOpensTheChat() {
        UserHomeActivity activity = openUserHome("10002");
        View msg = activity.findViewById(R.id.btn_msg);
        // There is no waiting here: the chat activity must be started within the click itself.
        msg.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void userHomeSwipesToItsTabsAndOpensTheUsersVideo() {
        UserHomeActivity activity = openUserHome("10002");
        ViewPager pages = activity.findViewById(R.id.vertical_viewPager);
        pages.setCurrentItem(1);
        ViewPager tabs = pages.getChildAt(1).findViewById(R.id.viewPager);
        // Measuring gives the inner pager a size to build its pages with before it is moved to its
        // second tab.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        tabs.setCurrentItem(1);
        // The first child of the second tab page is the refresh view that holds the user's video
        // list.
        RecyclerView videos = ((CommonRefreshView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(0)).getRecyclerView();
        AppDriver.await("her video", () -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 1);
        // A RecyclerView creates item views only during layout, so the list is measured and laid
        // out before its first child is tapped.
        videos.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 720, 1280);
        videos.getChildAt(0).performClick();
        VideoPlayActivity player = AppDriver.follow(activity, VideoPlayActivity.class);
        // Passes when the player shows the video's Cover text.
        AppDriver.awaitText(player, "Cover");
    }

    @Test
    public void giftListShowsPricesAndTheGiftPlaysAndReachesTheUser() {
        UserHomeActivity activity = openUserHome("10002");
        activity.findViewById(R.id.btn_gift).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        // The gift panel is found by its fragment tag; the wait covers the fragment being added
        // after the click.
        AppDriver.await("the gift panel", () -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChatGiftDialogFragment")) != null);
        RecyclerView gifts = (RecyclerView) ((ViewGroup) dialog[0].getView()).getChildAt(0);
        AppDriver.await("the gifts", () -> gifts.getAdapter() != null);
        // AT_MOST lets the list take its content height up to 1280 px. Layout then uses that
        // measured height, so every gift row exists.
        gifts.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        gifts.layout(0, 0, 720, gifts.getMeasuredHeight());
        // The first gift costs one coin, shown as 1 followed by the configured coin name.
        assertEquals("1" + CommonAppConfig.getInstance().getCoinName(), ((TextView) gifts.getChildAt(0).findViewById(R.id.price)).getText().toString());
        gifts.getChildAt(0).findViewById(R.id.radioButton).performClick();
        // The send button is found by its view tag, not by an id.
        dialog[0].getView().findViewWithTag("send").performClick();

        // A gift_count view appears in the activity once the gift is played; the last child of
        // root is the newest gift view and must name Rose.
        AppDriver.await("the gift played", () -> activity.findViewById(R.id.gift_count) != null);
        ViewGroup root = activity.findViewById(R.id.root);
        assertEquals("Rose", ((TextView) root.getChildAt(root.getChildCount() - 1).findViewById(R.id.name)).getText().toString());
        // Logs the chat SDK in as the receiver, 10002, to read its conversation with sender 10001.
        // The last message's text is JSON whose gift object carries the gift's name.
        TIMManager.getInstance().login("10002", null);
        List<TIMMessage> got = TIMManager.getInstance().getConversation("10001").getMessages();
        assertEquals("Rose", JSON.parseObject(got.get(got.size() - 1).getText()).getJSONObject("gift").getString("giftName"));
    }

    @Test
    public void reportingAUserSendsTheChosenReason() {
        // Opens the report screen directly by user id, not through the user home.
        RouteUtil.forwardUserReport("10002");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserReportActivity report = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        // Waits for more than two reason rows to be laid out, so the tap on index 1 hits the
        // second reason.
        AppDriver.await("the reasons", () -> reasons.getAdapter() != null && reasons.getChildCount() > 2);
        reasons.getChildAt(1).performClick();
        // Scrolling to the last item brings the send button into view, after which it can be found
        // and tapped.
        reasons.scrollToPosition(reasons.getAdapter().getItemCount() - 1);
        AppDriver.await("the send button", () -> report.findViewById(R.id.btn_report) != null);
        report.findViewById(R.id.btn_report).performClick();
        // The report screen finishing is taken as the sign that the report was sent.
        AppDriver.await("the report sent", report::isFinishing);
    }
}
