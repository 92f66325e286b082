/*
 * Checks the match tab, page 2 of the main screen, which setUp opens after logging in and waits on
 * until its Super match text shows. One test checks that each Lottie button has loaded its
 * animation and been laid out, and that the labels appear. The other follows the super match
 * button into SuperMatchActivity. It advances the main looper's clock to run the screen's timed
 * loading, card and countdown steps.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.briterix.common.custom.SelectScrollViewPager;
import com.briterix.main.AppDriver;
import com.briterix.main.R;
import com.briterix.main.activity.supermatch.SuperMatchActivity;
import com.briterix.main.http.MainBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import server.BackendServer;

/** The match tab of the main screen and the super match it opens. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreensTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = MainBackend.start();
        main = (MainActivity) AppDriver.logIn(server);
        main.setCurrentPage(2);
        AppDriver.awaitText(main, "Super match");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buttonsShowTheirShapeAndWord() {
        int[] buttons = {R.id.lottie_match, R.id.lottie_supermatch, R.id.lottie_lianmai, R.id.lottie_cp,
                R.id.lottie_accompany, R.id.lottie_sendbroadcast};
        for (int id : buttons) {
            LottieAnimationView button = main.findViewById(id);
            // A composition is present only once the animation file has loaded; only then is the
            // view's size checked.
            AppDriver.await("the animation of " + main.getResources().getResourceEntryName(id), () -> button.getComposition() != null);
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }
        for (String word : new String[]{"Voice link", "CP", "Company", "Broadcast", "Match records"}) {
            AppDriver.awaitText(main, word);
        }
    }

    @Test
    public void superMatchRunsFromTheTabToThreeCards() {
        main.findViewById(R.id.lottie_supermatch).performClick();
        SuperMatchActivity match = AppDriver.follow(main, SuperMatchActivity.class);
        // Robolectric's window manager never reports the window shown, so the animation would wait for it
        ReflectionHelpers.callInstanceMethod(match.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The cards are the children of the ViewPager held inside the SelectScrollViewPager.
        ViewGroup cards = ((SelectScrollViewPager) match.findViewById(R.id.super_card_vp)).getViewPager();
        // the loading animation plays about a second; when it ends the three cards are asked for
        AppDriver.await("the three cards", () -> {
            // Each poll moves the main looper's clock on by 100 ms, so the roughly one-second
            // loading animation takes about ten polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // All three cards must exist and show names before the loading view is checked to be
            // hidden.
            return cards.isShown() && cards.getChildCount() == 3 && name(cards, 0).length() > 0
                    && name(cards, 1).length() > 0 && name(cards, 2).length() > 0;
        });
        assertFalse(match.findViewById(R.id.super_llav).isShown());

        View go = match.findViewById(R.id.super_match_btn);
        assertTrue(go.isShown());
        go.performClick(); // the ad plays, then the cards turn
        // One second of looper time covers the ad and the card turn; after it each card's front
        // name and the countdown must show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 3; i++) {
            assertTrue(cards.getChildAt(i).findViewById(R.id.super_card_front_name).isShown());
        }
        assertTrue(match.findViewById(R.id.super_match_countdown).isShown());
    }

    private static String name(ViewGroup cards, int i) {
        // Reads the front name of the card at index i; that card must contain a
        // super_card_front_name TextView.
        return ((TextView) cards.getChildAt(i).findViewById(R.id.super_card_front_name)).getText().toString();
    }
}
