/*
 * Opens three XPopup pickers on a Robolectric activity and checks what each passes to its listener
 * on confirm: a single-value wheel, a province and city wheel, and a date picker. Popups appear
 * and lay out asynchronously, so each test advances the main looper or polls before touching
 * views. The city picker is turned with synthetic taps at the bottom edge of each wheel. It must
 * turn the province wheel before the city wheel, because the city list follows the chosen
 * province.
 */
package com.briterix.common.xpopext.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.briterix.main.http.MainBackend;
import com.briterix.common.CommonAppContext;
import com.briterix.common.R;
import com.briterix.common.xpopext.bean.CityBean;
import com.briterix.common.xpopext.listener.CityIdsPickerListener;
import com.briterix.common.xpopext.listener.SinglePickerListener;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.TextView;

import com.briterix.common.utils.ZodiacUtil;
import com.briterix.common.xpopext.listener.TimePickerListener;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class PickerPopupTest {

    /**
     * JUnit creates a new test instance per test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A tap at the bottom edge of a wheel turns it down as far as the visible rows reach. */
    private static void tapBottom(View wheel) {
        // Both events use the same point and 50 ms apart, so the wheel sees a tap rather than a
        // drag or fling.
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        // One pixel above the bottom keeps the touch inside the wheel's bounds.
        float y = wheel.getHeight() - 1;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void singlePickerHandsTheTurnedToItemToItsListener() {
        SinglePickerPopup popup = new SinglePickerPopup(activity);
        // Eight height values with index 1 preselected, so the starting row is "151cm".
        popup.initData(Arrays.asList("150cm", "151cm", "152cm", "153cm", "154cm", "155cm", "156cm", "157cm"), 1, "Height");
        final List<String> changes = new ArrayList<>();
        final List<String> confirmed = new ArrayList<>();
        popup.setSinglePickerListener(new SinglePickerListener() {
            @Override
            public void onSingleConfirm(String item, View view) {
                confirmed.add(item);
            }

            @Override
            public void onSingleChange(String item) {
                changes.add(item);
            }
        });
        new XPopup.Builder(activity).asCustom(popup).show();
        // The dialog is laid out on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Confirming without touching the wheel must not fire onSingleChange, and it closes the
        // popup.
        popup.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Untouched, the wheel stays on the row initData named.
        assertEquals(Arrays.asList("151cm"), confirmed);
        assertTrue(changes.isEmpty());
        assertTrue(popup.isDismiss());
    }

    @Test
    public void cityPickerGivesProvinceAndCityIdsFromTheCityAsset() {
        CityIdsPickerPopup popup = new CityIdsPickerPopup(activity);
        final List<String> confirmed = new ArrayList<>();
        popup.setCityPickerListener(new CityIdsPickerListener() {
            @Override
            public void onCityConfirm(CityBean province, CityBean.City2Bean city, View view) {
                confirmed.add(province.getAreaId() + "/" + city.getAreaId());
            }

            @Override
            public void onCityChange(CityBean province, CityBean.City2Bean city) {
            }
        });
        new XPopup.Builder(activity).asCustom(popup).show();
        final View provinces = popup.findViewById(R.id.options1);
        // The provinces are filled only after the popup is shown, so the test waits until the
        // wheel has items before tapping.
        MainBackend.waitFor(() -> ((com.contrarywind.view.WheelView) provinces).getItemsCount() > 0);

        tapBottom(provinces);
        // The city wheel is found after the province tap, since its items depend on the province
        // just chosen.
        tapBottom(popup.findViewById(R.id.options2));
        popup.findViewById(R.id.btnConfirm).performClick();

        // The last province of the asset (Zhejiang, 330000) and its second city.
        assertEquals(Arrays.asList("330000/330200"), confirmed);
    }

    @Test
    public void timePickerConfirmsTheDateWithAgeAndConstellation() {
        Calendar birthday = Calendar.getInstance();
        // clear zeroes every field, including the time of day, so the date is midnight and can
        // equal the Date the picker returns.
        birthday.clear();
        birthday.set(2000, Calendar.JANUARY, 15);
        final List<Object> confirmed = new ArrayList<>();
        // The year range includes 2000, so the default date is valid and shown as is.
        TimePickerPopup popup = new TimePickerPopup(activity).setDefaultDate(birthday).setYearRange(1960, 2020)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, String birthAge, String birthZodiac, View v) {
                        confirmed.add(date);
                        confirmed.add(birthAge);
                        confirmed.add(birthZodiac);
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });
        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        popup.findViewById(R.id.btnConfirm).performClick();

        assertEquals(birthday.getTime(), confirmed.get(0));
        // The age and constellation are checked with ZodiacUtil's own results for the same date,
        // so the listener gets the text values ZodiacUtil computes.
        assertEquals(String.valueOf(ZodiacUtil.date2Age(birthday)), confirmed.get(1));
        assertEquals(ZodiacUtil.date2Constellation(birthday), confirmed.get(2));
        // The constellation passed to the listener is also the text shown in tv_cons.
        assertEquals(confirmed.get(2), ((TextView) popup.findViewById(R.id.tv_cons)).getText().toString());
    }
}
