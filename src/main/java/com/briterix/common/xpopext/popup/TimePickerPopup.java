/*
 * Bottom popup of year, month and day wheels for a birthday, with the layout's hour, minute and
 * second wheels hidden. The wheels start from defaultDate, with the year clamped into the year
 * range. Every move rebuilds the day wheel for the chosen month, rebuilds the date, refreshes the
 * age and constellation text and passes the date to onTimeChanged. Confirm passes the date, the
 * age as a string and the constellation to onTimeConfirm, then closes. The setters only affect a
 * popup created after them, since onCreate reads the fields once.
 */
package com.briterix.common.xpopext.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briterix.common.R;
import com.briterix.common.utils.ZodiacUtil;
import com.briterix.common.xpopext.listener.TimePickerListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Calendar;
import java.util.Date;

/**
 * Birthday picker: year, month and day wheels (hours and below hidden). Each move shows the age
 * and constellation of the date and reports the date; confirm hands the date, the age and the
 * constellation to the listener.
 */
public class TimePickerPopup extends BottomPopupView {

    /**
     * Starts as the current moment; only its year, month and day are used.
     */
    private Calendar defaultDate = Calendar.getInstance();
    /**
     * Together with endYear, bounds the year wheel; endYear defaults to the current year, and
     * onCreate moves a default year outside the range onto its nearer end.
     */
    private int startYear = 1900;
    private int endYear = Calendar.getInstance().get(Calendar.YEAR);
    private TimePickerListener timePickerListener;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private TextView ageView;
    private TextView consView;
    public int dividerColor = 0xffd5d5d5;//分割线颜色
    public float lineSpace = 2.4f;
    public int textColorOut = 0xffa8a8a8;//分割线以外的文字颜色
    public int textColorCenter = 0xff2a2a2a;//分割线之间的文字颜色

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_time_picker_my;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    /** Numbers from first to last, shown as they are. */
    private static final class RangeAdapter implements WheelAdapter<Integer> {
        private final int first;
        private final int last;

        RangeAdapter(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public int getItemsCount() {
            // Both ends count: 1 to 12 gives 12 items, and index 0 shows 1.
            return last - first + 1;
        }

        @Override
        public Integer getItem(int index) {
            return first + index;
        }

        @Override
        public int indexOf(Integer o) {
            // Inverse of getItem, without a range check.
            return o - first;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        yearWheel = (WheelView) findViewById(R.id.year);
        monthWheel = (WheelView) findViewById(R.id.month);
        dayWheel = (WheelView) findViewById(R.id.day);
        ageView = (TextView) findViewById(R.id.tv_age);
        consView = (TextView) findViewById(R.id.tv_cons);
        findViewById(R.id.hour).setVisibility(View.GONE);
        findViewById(R.id.min).setVisibility(View.GONE);
        findViewById(R.id.second).setVisibility(View.GONE);
        for (WheelView w : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            w.setCyclic(false);
            w.setTextSize(16);
            w.setItemsVisibleCount(7);
            w.setAlphaGradient(true);
            w.setDividerColor(dividerColor);
            w.setDividerType(WheelView.DividerType.FILL);
            w.setLineSpacingMultiplier(lineSpace);
            w.setTextColorOut(textColorOut);
            w.setTextColorCenter(textColorCenter);
        }
        // The year wheel's index is the year minus startYear.
        int year = Math.max(startYear, Math.min(endYear, defaultDate.get(Calendar.YEAR)));
        yearWheel.setAdapter(new RangeAdapter(startYear, endYear));
        yearWheel.setCurrentItem(year - startYear);
        monthWheel.setAdapter(new RangeAdapter(1, 12));
        // Calendar.MONTH is zero-based, which matches the wheel index even though the wheel shows
        // 1 to 12.
        monthWheel.setCurrentItem(defaultDate.get(Calendar.MONTH));
        // Runs after the year and month wheels are set, since the day count depends on them; the
        // day index is the day of the month minus one.
        updateDays(defaultDate.get(Calendar.DAY_OF_MONTH) - 1);

        OnItemSelectedListener listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The day wheel is rebuilt before the date is read, so a day beyond the new
                // month's length is clamped and selectedCalendar never receives one.
                updateDays(dayWheel.getCurrentItem());
                Calendar calendar = selectedCalendar();
                showAgeAndConstellation(calendar);
                if (timePickerListener != null) {
                    timePickerListener.onTimeChanged(calendar.getTime());
                }
            }
        };
        yearWheel.setOnItemSelectedListener(listener);
        monthWheel.setOnItemSelectedListener(listener);
        dayWheel.setOnItemSelectedListener(listener);
        // Fills the age and constellation for the start date, before any wheel has moved.
        showAgeAndConstellation(selectedCalendar());

        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm only closes the popup.
                if (timePickerListener != null) {
                    Calendar calendar = selectedCalendar();
                    Date date = calendar.getTime();
                    timePickerListener.onTimeConfirm(date, String.valueOf(ZodiacUtil.date2Age(calendar)),
                            ZodiacUtil.date2Constellation(calendar), v);
                }
                dismiss();
            }
        });
    }

    /** The day wheel lists the days of the chosen month; the chosen day stays where it can. */
    private void updateDays(int dayIndex) {
        Calendar month = Calendar.getInstance();
        // Cleared so only the chosen year and month decide the length, with day 1 and no leftover
        // time fields.
        month.clear();
        month.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new RangeAdapter(1, days));
        // Keeps the previous day where it exists: day index 30 (the 31st), moving to February of a
        // leap year with 29 days, becomes index 28.
        dayWheel.setCurrentItem(Math.max(0, Math.min(dayIndex, days - 1)));
    }

    private Calendar selectedCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Cleared so the date carries no time of day from the current moment, only the year, month
        // and day.
        calendar.clear();
        calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        return calendar;
    }

    private void showAgeAndConstellation(Calendar calendar) {
        if (ageView != null) {
            ageView.setText(String.valueOf(ZodiacUtil.date2Age(calendar)));
        }
        if (consView != null) {
            consView.setText(ZodiacUtil.date2Constellation(calendar));
        }
    }
}
