/*
 * Bottom popup with one wheel over the items list. The constructor fills that list from
 * ProfileOptions.getZodiacOptions, and initData may replace it along with the first row and the
 * title. onCreate builds the wheel from those values, so initData only takes effect before the
 * popup is created. Wheel moves call onSingleChange and confirm calls onSingleConfirm with the
 * string under the divider, each only for an index inside items.
 */
package com.briterix.common.xpopext.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briterix.common.R;
import com.briterix.common.xpopext.listener.OnOptionsSelectListener;
import com.briterix.common.xpopext.listener.SinglePickerListener;
import com.briterix.common.xpopext.view.WheelOptions;
import com.briterix.main.util.ProfileOptions;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单项选择: one wheel of items. Confirm hands the chosen item to the listener and closes; each
 * wheel move reports the item under the divider. Without initData it lists the constellations.
 */
public class SinglePickerPopup extends BottomPopupView {

    private WheelOptions<String> wheelOptions;
    private final List<String> items = new ArrayList<>();
    /**
     * Zero unless initData sets it; onCreate clamps it into the items range.
     */
    private int defaultIndex;
    private String title;
    private SinglePickerListener singlePickerListener;
    public int dividerColor = 0xffd5d5d5;//分割线颜色
    public float lineSpace = 2.4f;
    public int textColorOut = 0xffa8a8a8;//分割线以外的文字颜色
    public int textColorCenter = 0xff2a2a2a;//分割线之间的文字颜色

    public SinglePickerPopup(@NonNull Context context) {
        super(context);
        items.addAll(ProfileOptions.getZodiacOptions());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_single_picker;
    }

    /**
     * Sets the items, the row shown first and the title; call it before the popup is shown.
     */
    public void initData(List<String> list, int defIndex, String title) {
        // Copies the entries into the existing list, so later changes to the caller's list do not
        // reach the wheel.
        items.clear();
        items.addAll(list);
        this.defaultIndex = defIndex;
        this.title = title;
    }

    public void setSinglePickerListener(SinglePickerListener listener) {
        this.singlePickerListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        // An empty or null title keeps the layout's own text.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = wheelOptions.getCurrentItems()[0];
                // The bounds check skips the listener when the list is empty, but the popup still
                // closes.
                if (singlePickerListener != null && index >= 0 && index < items.size()) {
                    singlePickerListener.onSingleConfirm(items.get(index), v);
                }
                dismiss();
            }
        });
        // Row restoring is off, but with only one wheel nothing is linked, so the flag has no
        // effect here.
        wheelOptions = new WheelOptions<>(this, false);
        wheelOptions.setOptionsSelectChangeListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (singlePickerListener != null && options1 >= 0 && options1 < items.size()) {
                    singlePickerListener.onSingleChange(items.get(options1));
                }
            }
        });
        wheelOptions.setTextContentSize(16);
        wheelOptions.setItemsVisible(7);
        wheelOptions.setAlphaGradient(true);
        wheelOptions.setCyclic(false);
        wheelOptions.setDividerColor(dividerColor);
        wheelOptions.setDividerType(WheelView.DividerType.FILL);
        wheelOptions.setLineSpacingMultiplier(lineSpace);
        wheelOptions.setTextColorOut(textColorOut);
        wheelOptions.setTextColorCenter(textColorCenter);
        wheelOptions.isCenterLabel(false);
        // Only the first level is given, so the second and third wheels are hidden.
        wheelOptions.setPicker(items, null, null);
        // Clamps the start row into the list: index 15 over 12 items becomes 11, a negative index
        // becomes 0, and an empty list gives min(d, -1) and then 0.
        wheelOptions.setCurrentItems(Math.max(0, Math.min(defaultIndex, items.size() - 1)), 0, 0);
    }
}
