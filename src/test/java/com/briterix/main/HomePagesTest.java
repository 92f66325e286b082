/*
 * Before each test, logs the seeded user in through AppDriver against a fresh MainBackend server,
 * and stops the server after. The tests switch the home tab's inner ViewPager, open filter dialogs
 * by fragment tag, tap radio buttons and confirm. They then wait for the lists to reload from the
 * server with the chosen values. The find filter is shown directly with a listener, and the charge
 * notice is driven by a post to the default EventBus.
 */
package com.briterix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.bean.ChargeSuccessBean;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.dialog.FilterFindDialog;
import com.briterix.main.http.MainBackend;
import com.briterix.main.util.ClickThrottle;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/** The home tab's filters and charge notices, the find filter, and the match tab's broadcast popup (seed user Luna). */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    private BackendServer server;
    private MainActivity main;
    private View home;

    @Before
    public void setUp() {
        server = MainBackend.start();
        main = (MainActivity) AppDriver.logIn(server);
        // home is the first child of MainActivity's pager, the home tab's view, which holds its
        // own inner viewPager of pages.
        home = ((ViewGroup) main.findViewById(R.id.viewPager)).getChildAt(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Selects the inner page, then waits until a view with listId exists under home, because the
     * page's list may appear only after the switch.
     */
    private void homePage(int index, int listId) {
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(index);
        AppDriver.await("home page " + index, () -> home.findViewById(listId) != null);
    }

    /** Taps the home filter button and returns the filter it opened. */
    private View openFilter(String tag) {
        home.findViewById(R.id.btn_filter).performClick();
        DialogFragment[] f = new DialogFragment[1];
        // The fragment is added under its tag before its dialog exists, so the wait needs both.
        // The dialog's root view, reached through the confirm button, gives one view to search for
        // all the controls.
        AppDriver.await("the filter", () -> (f[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && f[0].getDialog() != null);
        return f[0].getDialog().findViewById(R.id.btn_confirm).getRootView();
    }

    /**
     * Casts to RadioButton, so id must name a RadioButton in the filter or the cast throws.
     */
    private static boolean checked(View filter, int id) {
        return ((RadioButton) filter.findViewById(id)).isChecked();
    }

    @Test
    public void usersFilterKeepsTheChosenValueAndShowsOnlyVerifiedUsers() {
        homePage(3, R.id.main_home_rlv_user_new);
        RecyclerView users = home.findViewById(R.id.main_home_rlv_user_new).findViewById(R.id.recyclerView);
        // Four seeded users appear without a filter; after the verified type is chosen, only two
        // may remain.
        AppDriver.await("all users", () -> users.getAdapter() != null && users.getAdapter().getItemCount() == 4);
        View filter = openFilter("MainUserFilterDialogFragment");
        assertTrue(checked(filter, R.id.btn_type_all));
        filter.findViewById(R.id.btn_type_auth).performClick();
        assertFalse(checked(filter, R.id.btn_type_all));
        filter.findViewById(R.id.btn_confirm).performClick();
        // The fragment is removed when the filter closes, and only then is the list expected to
        // reload.
        AppDriver.await("the filter closed", () -> main.getSupportFragmentManager().findFragmentByTag("MainUserFilterDialogFragment") == null);
        // Mia and Ava have the anchor or the ID check (Leo and Kai have neither)
        AppDriver.await("the verified users", () -> users.getAdapter().getItemCount() == 2);
        // Measured and laid out at 720x1280 so the RecyclerView binds rows and their names can be
        // searched.
        users.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 720, 1280);
        assertNotNull(AppDriver.findText(users, "Mia"));
        assertNotNull(AppDriver.findText(users, "Ava"));

        // the page hands the value it sends (3 = verified) back to the filter
        filter = openFilter("MainUserFilterDialogFragment");
        assertTrue(checked(filter, R.id.btn_type_auth));
        assertFalse(checked(filter, R.id.btn_type_all));
    }

    @Test
    public void recommendFilterOpensOnTheRecommendPageOnlyAndShowsOnlyTheChosenSex() {
        home.findViewById(R.id.btn_filter).performClick(); // the sleep page (0) has no filter
        shadowOf(Looper.getMainLooper()).idle();
        // idle runs the click's work; afterwards no filter fragment may exist, because page 0 has
        // no filter.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MainFilterDialogFragment"));
        homePage(1, R.id.main_home_rlv_recommend_new);
        AppDriver.awaitText(main, "Mia");
        View filter = openFilter("MainFilterDialogFragment");
        filter.findViewById(R.id.btn_sex_male).performClick();
        assertFalse(checked(filter, R.id.btn_sex_all));
        filter.findViewById(R.id.btn_confirm).performClick();
        // Choosing male reloads the recommend list: Kai must appear and Mia must be gone.
        AppDriver.awaitText(main, "Kai");
        assertNull(AppDriver.findText(main.getWindow().getDecorView(), "Mia"));
    }

    @Test
    public void findFilterKeepsOneChoicePerRowAndListsStarSigns() {
        FilterFindDialog dialog = new FilterFindDialog();
        String[] chosen = new String[1];
        // The listener reduces the confirmed choices to "stars/online" so one assert checks both.
        dialog.setOnFilterConfirmListener((age, stars, edu, online, sex) -> chosen[0] = stars + "/" + online);
        dialog.show(main.getSupportFragmentManager(), "FilterFindDialog");
        // The star list fills after the dialog shows, so the wait also needs at least one laid-out
        // star row.
        AppDriver.await("the filter", () -> dialog.getDialog() != null && ((RecyclerView) dialog.getDialog().findViewById(R.id.rv_star)).getChildCount() > 0);
        View filter = dialog.getDialog().findViewById(R.id.btn_submit).getRootView();
        filter.findViewById(R.id.btn_state_online).performClick();
        assertFalse(checked(filter, R.id.btn_state_all));
        ((RecyclerView) filter.findViewById(R.id.rv_star)).getChildAt(0).findViewById(R.id.checkbox).performClick(); // Aries
        filter.findViewById(R.id.btn_submit).performClick();
        // The online state and the first star sign are each reported as 1.
        assertEquals("1/1", chosen[0]);
    }

    @Test
    public void chargeNoticeShowsOnTheRecommendPage() {
        homePage(1, R.id.main_home_rlv_recommend_new);
        ChargeSuccessBean bean = new ChargeSuccessBean();
        bean.setNickname("Kai");
        bean.setCoin("300");
        // A post on the default EventBus is the only trigger; the recommend page must show the
        // nickname and a text containing the coin amount.
        EventBus.getDefault().post(bean);
        AppDriver.await("the notice", () -> home.findViewById(R.id.name_charge_success) != null);
        assertEquals("Kai", ((TextView) home.findViewById(R.id.name_charge_success)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.content_charge_success)).getText().toString().contains("300"));
    }

    @Test
    public void broadcastTextIsCappedAtThirty() {
        // Page 2 of MainActivity is the match tab, which holds the broadcast button.
        main.setCurrentPage(2);
        main.findViewById(R.id.lottie_sendbroadcast).performClick();
        View popup = ShadowDialog.getLatestDialog().findViewById(R.id.et_content).getRootView();
        // Exactly 30 characters; the typed text adds more, and only these 30 may reach the
        // marquee.
        String thirty = "Coffee on the lake, who comes?";
        ((EditText) popup.findViewById(R.id.et_content)).setText(thirty + " Bring a friend, the view is lovely!");
        // Resets ClickThrottle's static last-click time to zero, so earlier clicks in the run do
        // not count against this tap.
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        popup.findViewById(R.id.tv_paid_push).performClick();
        // the marquee takes the sent broadcast as the popup posts it
        AppDriver.awaitText(main, "Coffee on the lake");
        assertEquals(thirty, AppDriver.findText(main.getWindow().getDecorView(), "Coffee on the lake").getText().toString());
    }
}
