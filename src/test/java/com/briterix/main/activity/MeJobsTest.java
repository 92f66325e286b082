/*
 * Drives journeys through the "me" tab of the logged-in app against a backend started for each
 * test, one screen flow per test method. setUp starts the server, logs in, selects page index 4
 * and waits for the user's name, and tearDown stops the server. Taps go through click, which
 * zeroes ClickUtil's recorded last-click time and then runs pending main-looper work. open checks
 * that a tap started the expected activity before building it from that intent. List checks use
 * row and rowNow, which lay a RecyclerView out at a fixed 720 by 1280 size so its rows exist as
 * child views, then search those rows by text.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.utils.ClickUtil;
import com.briterix.main.AppDriver;
import com.briterix.main.R;
import com.briterix.main.activity.servicecard.CloseServiceFragment;
import com.briterix.main.activity.servicecard.OpenServiceFragment;
import com.briterix.main.activity.servicecard.ServiceCardActivity;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import server.BackendServer;

/** Jobs of the "me" tab: service cards, photo wall, gift cabinet, withdrawal accounts, profile (seed user Luna). */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Assigned in setUp and stopped in tearDown; logIn is given this server to log in against.
     */
    private BackendServer server;
    /**
     * Home screen returned by the login; every journey's first tap is made on it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = MainBackend.start();
        main = (MainActivity) AppDriver.logIn(server);
        // Index 4 is the page whose scrollView the me helper searches.
        main.setCurrentPage(4);
        // Waiting for the name means the page's user data has arrived before any test taps its
        // entries.
        AppDriver.awaitText(main, "Luna");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void click(View v) {
        // A private static field is set through reflection; zeroing it before every tap keeps an
        // earlier tap's time from being compared with this one.
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        v.performClick();
        // Running the queued main-looper work makes the tap's started intents, dialogs and toasts
        // visible by the time click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an entry of the me page and returns the controller of the screen it opens. */
    private <T extends android.app.Activity> ActivityController<T> open(android.app.Activity from, View button, Class<T> cls) {
        click(button);
        // getNextStartedActivity removes the intent from the shadow's queue, so a later open from
        // the same screen sees only the next start; if nothing started, next is null and
        // getComponent throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Building from the recorded intent hands its extras to the new screen, and setup drives
        // that screen through create, start and resume.
        return Robolectric.buildActivity(cls, next).setup();
    }

    private View me(int id) {
        // Searching under scrollView limits matches to the me page's views.
        return main.findViewById(R.id.scrollView).findViewById(id);
    }

    /** Waits for a row of the list showing text (laid out so its rows exist); null-safe for "gone" checks via rowNow. */
    private static View row(RecyclerView list, String text) {
        // A one-slot array lets the lambda store the row it found, since a lambda cannot assign a
        // local variable.
        View[] found = new View[1];
        // waitFor repeats the lookup until it returns a row, and the row from that last poll is
        // returned.
        MainBackend.waitFor(() -> (found[0] = rowNow(list, text)) != null);
        return found[0];
    }

    private static View rowNow(RecyclerView list, String text) {
        // Measuring and laying out on each call turns the adapter's current data into child views
        // that the loop can search.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Only attached children are searched, and the first one containing the text is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // Null when no row shows the text, which is what the gone checks wait for.
        return null;
    }

    private static String text(View row, int id) {
        // The view under id must be a TextView, or the cast throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------------ service cards

    private ServiceCardActivity openServiceCards() {
        // The service cards are two taps away: the anchor service screen first, then its service
        // card button.
        AnchorServiceActivity anchor = open(main, me(R.id.ll_anchor_service), AnchorServiceActivity.class).get();
        return open(anchor, anchor.findViewById(R.id.btn_service_card), ServiceCardActivity.class).get();
    }

    private static RecyclerView list(ServiceCardActivity cards, Class<? extends Fragment> page) {
        // Takes the first of the screen's current fragments that is of the given class;
        // requireView throws if that fragment has no view yet.
        for (Fragment f : cards.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.requireView().findViewById(R.id.recycleview);
            }
        }
        // Thrown when none of the attached fragments is of that class.
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    private static void showPage(ServiceCardActivity cards, int index) {
        ((ViewPager) cards.findViewById(R.id.viewPager)).setCurrentItem(index);
        // Idling runs the work the page switch posted before the test reads that page's list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The rejected card on page 1 is recorded again for nine clock seconds with new words and
     * submitted; it must come back with the under-review label, the new text and a 9'' length, in
     * place of the old row.
     */
    @Test
    public void rejectedCardRecordedAgainGoesToReview() throws IOException {
        ServiceCardActivity cards = openServiceCards();
        // Page 1 holds the CloseServiceFragment list, where the rejected card appears.
        showPage(cards, 1);
        View rejected = row(list(cards, CloseServiceFragment.class), "Old song");
        assertEquals("审核失败", text(rejected, R.id.tv_turn));
        click(rejected.findViewById(R.id.iv_edit));
        Dialog popup = ShadowDialog.getLatestDialog();
        click(popup.findViewById(R.id.bt_voice)); // start recording
        // The test writes the recording file itself, under the name service_card_2.m4a in the
        // cache directory, between starting and stopping the recording.
        try (FileOutputStream out = new FileOutputStream(new File(cards.getCacheDir(), "service_card_2.m4a"))) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}); // what the microphone wrote
        }
        // Nine seconds of main-looper clock pass between start and stop, and the new row later
        // shows that length as 9''.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        click(popup.findViewById(R.id.bt_voice)); // stop
        ((EditText) popup.findViewById(R.id.et_content)).setText("Sing you to sleep");
        click(popup.findViewById(R.id.bt_submit));

        View written = row(list(cards, CloseServiceFragment.class), "Sing you to sleep");
        assertEquals("审核中", text(written, R.id.tv_turn));
        assertEquals("9''", text(written, R.id.tv_time));
        // The edited card takes the old row's place rather than being added beside it, so the old
        // text must be gone.
        assertNull(rowNow(list(cards, CloseServiceFragment.class), "Old song"));
        // the row was bound again with the new list: its wave keeps one set of bars
        assertEquals(14, ((java.util.List<?>) ReflectionHelpers.getField(written.findViewById(R.id.bview), "mBody")).size());
    }

    /**
     * Submitting the edit popup right after it opens, with no recording and no text, must only
     * raise the toast naming what is missing.
     */
    @Test
    public void cardSubmittedWithoutVoiceTellsWhatIsMissing() {
        ServiceCardActivity cards = openServiceCards();
        showPage(cards, 1);
        click(row(list(cards, CloseServiceFragment.class), "Old song").findViewById(R.id.iv_edit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit));
        assertEquals("Record your voice and write a few words first", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Movie talk starts in the open list on page 0; each tap on tv_turn moves it to the other
     * list, and after two taps it is back on page 0 with the label it started with.
     */
    @Test
    public void cardSwitchedOffAndOnAgain() {
        ServiceCardActivity cards = openServiceCards();
        View on = row(list(cards, OpenServiceFragment.class), "Movie talk");
        assertEquals("关闭", text(on, R.id.tv_turn));
        click(on.findViewById(R.id.tv_turn));
        // The row leaving the open list marks the switch as taken; the closed list is checked only
        // after that.
        MainBackend.waitFor(() -> rowNow(list(cards, OpenServiceFragment.class), "Movie talk") == null);

        showPage(cards, 1);
        View off = row(list(cards, CloseServiceFragment.class), "Movie talk");
        assertEquals("开启", text(off, R.id.tv_turn));
        click(off.findViewById(R.id.tv_turn));
        MainBackend.waitFor(() -> rowNow(list(cards, CloseServiceFragment.class), "Movie talk") == null);

        showPage(cards, 0);
        assertEquals("关闭", text(row(list(cards, OpenServiceFragment.class), "Movie talk"), R.id.tv_turn));
    }

    // ------------------------------------------------------------------ match setting

    @Test
    public void savedMatchChoiceShowsWhenTheSettingOpensAgain() {
        // Each of the three opens builds a new settings screen from main, so the second and third
        // show what was saved, not what was tapped.
        MakeFriendSettingActivity first = open(main, me(R.id.mmgv_make_friend), MakeFriendSettingActivity.class).get();
        click(first.findViewById(R.id.btn_sex_famale));
        MainBackend.waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));

        MakeFriendSettingActivity again = open(main, me(R.id.mmgv_make_friend), MakeFriendSettingActivity.class).get();
        // The female choice must come back checked once the saved settings load into the second
        // screen.
        MainBackend.waitFor(() -> ((CompoundButton) again.findViewById(R.id.btn_sex_famale)).isChecked());
        // Clearing the toasts keeps the next wait from matching the Saved toast left by the first
        // change.
        ShadowToast.reset();
        click(again.findViewById(R.id.btn_radio_donot_make_friend)); // no matching at all
        MainBackend.waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));

        MakeFriendSettingActivity third = open(main, me(R.id.mmgv_make_friend), MakeFriendSettingActivity.class).get();
        // Choosing no matching hides the filter row, yet the third screen still has the earlier
        // female choice checked.
        MainBackend.waitFor(() -> third.findViewById(R.id.ll_filter).getVisibility() == View.GONE);
        assertEquals(true, ((CompoundButton) third.findViewById(R.id.btn_sex_famale)).isChecked());
    }

    // ------------------------------------------------------------------ photo wall

    private static String wallCount(MyPhotoActivity photos) {
        // Read fresh on each call, so waitFor sees the label move from 2/6 to 3/6 and 4/6.
        return ((TextView) photos.findViewById(R.id.tv_num)).getText().toString();
    }

    private static void chooseItem(int index) {
        // The latest dialog must be an AlertDialog, or the cast fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both the index, and no item view is passed.
        dialog.getListView().performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The wall starts at 2/6. A photo from the album and then a video are added, bringing it to
     * 4/6. Deleting the photo brings it back to 3/6, with the video moving into the freed cell.
     */
    @Test
    public void albumPhotoAndVideoAddedToWallThenDeleted() {
        ActivityController<MyPhotoActivity> c = open(main, me(R.id.mmgv_photo), MyPhotoActivity.class);
        MyPhotoActivity photos = c.get();
        MainBackend.waitFor(() -> "2/6".equals(wallCount(photos)));
        RecyclerView wall = photos.findViewById(R.id.refreshView).findViewById(R.id.recyclerView);
        // Called only for its layout: the empty-text match is ignored, but afterwards view holders
        // exist for the positions read next.
        rowNow(wall, "");

        // Position 2 comes right after the two items already on the wall.
        click(wall.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_cover)); // the add cell
        chooseItem(0); // a photo
        MyWallChooseImageActivity choose = AppDriver.follow(photos, MyWallChooseImageActivity.class);
        RecyclerView album = Screens.shownList(choose.getWindow().getDecorView());
        assertEquals(4, album.getAdapter().getItemCount()); // the album: the wall's two photos and two more
        click(album.findViewHolderForAdapterPosition(2).itemView);
        click(choose.findViewById(R.id.btn_confirm));
        MainBackend.waitFor(choose::isFinishing);
        // The wall screen is paused and resumed once the chooser is finishing, and only then is
        // the new count awaited.
        c.pause().resume();
        MainBackend.waitFor(() -> "3/6".equals(wallCount(photos)));

        rowNow(wall, "");
        // After the added photo, the add cell sits at position 3.
        click(wall.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_cover));
        chooseItem(1); // a video
        MyWallChooseVideoActivity video = AppDriver.follow(photos, MyWallChooseVideoActivity.class);
        click(Screens.shownList(video.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView);
        click(video.findViewById(R.id.btn_confirm));
        MainBackend.waitFor(video::isFinishing);
        c.pause().resume();
        MainBackend.waitFor(() -> "4/6".equals(wallCount(photos)));
        // The backend's record of the wall is fetched directly, and its info strings are joined so
        // the three stored file names can be searched for.
        MainBackend.Answer mine = new MainBackend.Answer();
        MainHttpUtil.getMyWall(mine);
        String stored = String.join(" ", mine.await().info);
        assertEquals(true, stored.contains("seed_p13.png") && stored.contains("seed_vt1.png") && stored.contains("seed_vv1.mp4"));
        MainBackend.Answer albumNow = new MainBackend.Answer();
        MainHttpUtil.getMyPhotos(1, albumNow);
        assertEquals(4, albumNow.await().info.length); // the photo was the album's already

        rowNow(wall, "");
        // Position 2 holds the added photo, and its detail screen offers delete as the second menu
        // item.
        click(wall.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_cover));
        MyWallDetailActivity detail = AppDriver.follow(photos, MyWallDetailActivity.class);
        click(detail.findViewById(R.id.btn_more));
        chooseItem(1); // delete
        MainBackend.waitFor(detail::isFinishing);
        c.pause().resume();
        MainBackend.waitFor(() -> "3/6".equals(wallCount(photos)));
        rowNow(wall, "");
        // With the photo gone, the video moves up to position 2 and shows the play icon, while
        // position 3 shows none.
        assertEquals(View.VISIBLE, wall.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.icon_play).getVisibility());
        assertNotEquals(View.VISIBLE, wall.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.icon_play).getVisibility()); // an add cell again
    }

    // ------------------------------------------------------------------ profile

    private UserProfileActivity openProfile(String edu) {
        // The expected education text shows the profile has loaded, so openProfile returns only
        // once edu shows it.
        UserProfileActivity profile = open(main, me(R.id.mmgv_info), UserProfileActivity.class).get();
        MainBackend.waitFor(() -> edu.equals(text(profile.getWindow().getDecorView(), R.id.edu)));
        return profile;
    }

    /**
     * Saving with nothing picked again must keep Bachelor; then the picker's first option is saved
     * and must show after reopening.
     */
    @Test
    public void profileSavedThenEducationPickedInTheAppsOrder() {
        // education and income not picked again: sent as 0, they stay
        UserProfileActivity profile = openProfile("Bachelor");
        click(profile.findViewById(R.id.btn_submit));
        MainBackend.waitFor(profile::isFinishing);

        profile = openProfile("Bachelor");
        click(profile.findViewById(R.id.btn_edu));
        // A hundred milliseconds of clock let the picker dialog come up before its confirm button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm)); // the first option
        assertEquals("Junior middle school", text(profile.getWindow().getDecorView(), R.id.edu));
        click(profile.findViewById(R.id.btn_submit));
        MainBackend.waitFor(profile::isFinishing);
        // Reopening waits for the new value, so this line checks that the change was stored.
        openProfile("Junior middle school");
    }

    // ------------------------------------------------------------------ gift cabinet

    @Test
    public void receivedGiftsListedWithCounts() {
        // The Heart row's count text must end in 3, and the cabinet's totals must show 3 gifts
        // worth 30.
        AnchorServiceActivity anchor = open(main, me(R.id.ll_anchor_service), AnchorServiceActivity.class).get();
        GiftCabActivity cab = open(anchor, anchor.findViewById(R.id.btn_gift_box), GiftCabActivity.class).get();
        View heart = row(Screens.shownList(cab.getWindow().getDecorView()), "Heart");
        // Only the end of the count text is checked, so any text before the number does not
        // matter.
        assertEquals(true, text(heart, R.id.count).endsWith("3"));
        assertEquals("3", ((TextView) cab.findViewById(R.id.all_count)).getText().toString());
        assertEquals("30", ((TextView) cab.findViewById(R.id.all_value)).getText().toString());
    }

    // ------------------------------------------------------------------ withdrawal accounts

    @Test
    public void addedAccountDeleted() {
        // Wallet, then profit, then the account chooser: three taps reach the account list.
        WalletActivity wallet = open(main, me(R.id.mmgv_wallet), WalletActivity.class).get();
        MyProfitActivity profit = open(wallet, wallet.findViewById(R.id.btn_profit), MyProfitActivity.class).get();
        CashActivity cash = open(profit, profit.findViewById(R.id.btn_choose_account), CashActivity.class).get();
        click(cash.findViewById(R.id.btn_add)); // a bank card, the form's default type
        ((EditText) cash.findViewById(R.id.input_bank_account)).setText("6222000011112222");
        ((EditText) cash.findViewById(R.id.input_bank_user_name)).setText("Luna");
        ((EditText) cash.findViewById(R.id.input_bank_name)).setText("City Bank");
        // Confirming sends the new account, and row then waits until the list shows its number.
        click(cash.findViewById(R.id.btn_confirm));
        RecyclerView accounts = cash.findViewById(R.id.recyclerView);
        View added = row(accounts, "6222000011112222");

        click(added.findViewById(R.id.btn_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the confirm dialog carries out the delete.
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        MainBackend.waitFor(() -> rowNow(accounts, "6222000011112222") == null);
        // With the account gone, the no-account view must be present and visible.
        assertNotNull(cash.findViewById(R.id.no_account));
        assertEquals(View.VISIBLE, cash.findViewById(R.id.no_account).getVisibility());
    }
}
