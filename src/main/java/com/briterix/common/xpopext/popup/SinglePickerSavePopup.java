/*
 * Only the layout differs; it must still hold the btnCancel, btnConfirm and options1 views that
 * the parent's onCreate looks up.
 */
package com.briterix.common.xpopext.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.briterix.common.R;

/**
 * The single picker whose confirm button saves (its own layout); it works like SinglePickerPopup.
 */
public class SinglePickerSavePopup extends SinglePickerPopup {

    public SinglePickerSavePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_single_picker_save;
    }
}
