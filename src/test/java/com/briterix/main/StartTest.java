/*
 * Checks the app's start-up path on a fresh backend for each test. A logged-out start goes through
 * the log-in screen to MainActivity, a later start skips log-in, and the main screen's tabs show
 * data from the backend. The log-in screen's agreement links are checked by downloading each
 * linked page and looking for its own title in it. The message tab is given content through the
 * chat SDK: the test logs in as the sender, sends, then logs back in as the receiver.
 */
package com.briterix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.chat2.ChatManager;
import com.briterix.main.activity.LauncherActivity;
import com.briterix.main.activity.LoginPhoneActivity;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.http.MainBackend;

import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.BackendServer;

/** The program's start: launcher → log-in → main screen, and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loggedOutUserLogsInWithCodeAndReachesMainScreen() {
        Activity next = AppDriver.logIn(server);
        assertTrue(next instanceof MainActivity);
    }

    @Test
    public void agreementTitlesLinkToTheirPages() throws IOException {
        // A fresh launcher with nobody logged in leads to the phone log-in screen.
        LoginPhoneActivity login = AppDriver.follow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), LoginPhoneActivity.class);
        TextView tip = login.findViewById(R.id.login_tip);
        // Waits until the tip text is styled and carries exactly two clickable links, one for each
        // agreement.
        AppDriver.await("the agreement links", () -> tip.getText() instanceof Spanned
                && ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class).length == 2);
        Spanned text = (Spanned) tip.getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // The link's title is the text its span covers. That title must appear in the page
            // fetched from the url extra of the activity the link starts.
            String title = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(tip);
            String url = shadowOf(login).getNextStartedActivity().getStringExtra("url");
            try (InputStream page = new URL(url).openStream()) {
                assertTrue(title + " at " + url, new String(page.readAllBytes(), StandardCharsets.UTF_8).contains(title));
            }
        }
    }

    @Test
    public void loggedInUserStartsOnMainScreen() {
        // Logging in first leaves a stored session, so a second launcher goes straight to the main
        // screen.
        AppDriver.logIn(server);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = AppDriver.follow(launcher, MainActivity.class);
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void theConfigLoadedAtStartNamesTheCoinOnTheMeTab() {
        MainActivity main = (MainActivity) AppDriver.logIn(server);
        main.setCurrentPage(4);
        AppDriver.awaitText(main, "ID:10001");
        // The coin name shown on the me page comes from the configuration the backend sent at
        // start-up.
        assertEquals("Coins", ((TextView) main.findViewById(R.id.coin_name)).getText().toString());
    }

    @Test
    public void eachTabShowsItsPageWithBackendData() {
        MainActivity main = (MainActivity) AppDriver.logIn(server);
        AppDriver.awaitText(main, "Summer");
        // the round control on its picture, that plays the story, shows
        View play = ((View) AppDriver.findText(main.getWindow().getDecorView(), "Summer").getParent()).findViewById(R.id.progress);
        // The play control must be laid out with a non-zero size as well as shown, not just
        // present in the tree.
        assertTrue(play.isShown() && play.getWidth() > 0 && play.getHeight() > 0);
        main.setCurrentPage(1);
        AppDriver.awaitText(main, "New song soon");
        main.setCurrentPage(4);
        AppDriver.awaitText(main, "Luna");
        AppDriver.awaitText(main, "ID:10001");
        // Leo (10003) writes to the logged-in Luna: the message tab lists the conversation, unread
        TIMManager.getInstance().login("10003", null);
        ChatManager.getInstance().sendText("10001", "hi Luna");
        TIMManager.getInstance().login("10001", null);
        main.setCurrentPage(3);
        AppDriver.awaitText(main, "hi Luna");
        AppDriver.awaitText(main, "Leo (");
        ((View) AppDriver.findText(main.getWindow().getDecorView(), "Leo (").getParent()).performClick();
        // The row is the parent of Leo's name text, and tapping it must start the chat room.
        assertEquals(ChatRoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
