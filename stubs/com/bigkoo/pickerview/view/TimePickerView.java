// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): year/month/day/hour/min/second wheels placed in a decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Unlike Android-PickerView, which calls the OnTimeSelectListener when its confirm button is
 * pressed, this stub never calls timeSelectListener. It also never reads isDialog,
 * outSideCancelable or outSideColor, so tapping outside does nothing. Only the wheel moves reach a
 * caller, through timeSelectChangeListener.
 */
public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        this.options = builder;
        ViewGroup parent = builder.decorView;
        if (parent == null && builder.context instanceof Activity) {
            parent = ((Activity) builder.context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        rootView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, parent, false);
        rootView.setBackgroundColor(builder.bgColor);
        if (builder.customListener != null) {
            builder.customListener.customLayout(rootView);
        }
        start = builder.startDate != null ? builder.startDate : yearsFromNow(-100);
        end = builder.endDate != null ? builder.endDate : yearsFromNow(100);
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clamp();
        for (int i = 0; i < 6; i++) {
            int id = builder.context.getResources().getIdentifier(IDS[i], "id", builder.context.getPackageName());
            View v = id == 0 ? null : rootView.findViewById(id);
            if (!(v instanceof WheelView)) {
                continue;
            }
            WheelView wheel = (WheelView) v;
            wheels[i] = wheel;
            wheel.setVisibility(builder.type != null && i < builder.type.length && builder.type[i] ? View.VISIBLE : View.GONE);
            wheel.setCyclic(builder.cyclic && i > 0);
            wheel.setItemsVisibleCount(builder.itemVisibleCount);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setAlphaGradient(builder.alphaGradient);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> onWheel(field, index));
        }
        refreshWheels();
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** lowest value of field i allowed with the fields above it as they are now */
    private int min(int i) {
        for (int k = 0; k < i; k++) {
            if (current.get(FIELDS[k]) != start.get(FIELDS[k])) {
                return current.getActualMinimum(FIELDS[i]);
            }
        }
        return i == 0 ? start.get(FIELDS[0]) : start.get(FIELDS[i]);
    }

    private int max(int i) {
        for (int k = 0; k < i; k++) {
            if (current.get(FIELDS[k]) != end.get(FIELDS[k])) {
                return current.getActualMaximum(FIELDS[i]);
            }
        }
        return i == 0 ? end.get(FIELDS[0]) : end.get(FIELDS[i]);
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            final int lo = min(i);
            final int hi = max(i);
            final boolean month = FIELDS[i] == Calendar.MONTH;
            wheels[i].setAdapter(new WheelAdapter<Integer>() {
                @Override
                public int getItemsCount() {
                    return hi - lo + 1;
                }

                @Override
                public Integer getItem(int index) {
                    return lo + index + (month ? 1 : 0);
                }

                @Override
                public int indexOf(Integer o) {
                    return o - lo - (month ? 1 : 0);
                }
            });
            wheels[i].setCurrentItem(current.get(FIELDS[i]) - lo);
        }
    }

    private void onWheel(int i, int index) {
        int value = min(i) + index;
        if (FIELDS[i] == Calendar.DAY_OF_MONTH || FIELDS[i] == Calendar.YEAR || FIELDS[i] == Calendar.MONTH) {
            // keep the day inside the new month
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[i], value);
            if (FIELDS[i] != Calendar.DAY_OF_MONTH) {
                current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        } else {
            current.set(FIELDS[i], value);
        }
        clamp();
        refreshWheels();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private Date getTime() {
        return current.getTime();
    }

    /** Puts the picker into its decor view (animation is not played by this stand-in). */
    public void show(boolean withAnim) {
        ViewGroup parent = options.decorView;
        if (parent == null && options.context instanceof Activity) {
            parent = ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (parent == null || rootView.getParent() == parent) {
            return;
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        parent.addView(rootView);
    }
}
