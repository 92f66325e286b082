/*
 * Gets FreeTimePickerPopup's morning and afternoon strings on confirm and on each wheel change.
 */
package com.briterix.common.xpopext.listener;

import android.view.View;

public interface FreeTimePickerListener {
    void onFreeTimeConfirm(String morning,String afternoon, View view);
    void onFreeTimeChange(String morning,String afternoon);
}
