/*
 * Confirm passes a date with start and end strings; a change passes only the date.
 */
package com.briterix.common.xpopext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeConfirm(Date selectDate,String startTime,String endTime, View view);
    void onTimeChanged(Date selectDate);
}
