/*
 * Reports the picked province and city beans on confirm, with the clicked view, and on each
 * change.
 */
package com.briterix.common.xpopext.listener;

import android.view.View;

import com.briterix.common.xpopext.bean.CityBean;

public interface CityIdsPickerListener {
    void onCityConfirm(CityBean province, CityBean.City2Bean city, View view);
    void onCityChange(CityBean province, CityBean.City2Bean city);
}
