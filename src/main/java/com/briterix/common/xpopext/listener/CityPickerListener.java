/*
 * Reports province, city and area strings on confirm, with the view, and on change.
 */
package com.briterix.common.xpopext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province,String city,String area, View view);
    void onCityChange(String province,String city,String area);
}
