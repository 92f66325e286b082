/*
 * Bottom popup with two wheels that pick a morning hour and an afternoon hour, with the chosen
 * pair shown as a summary line above them. onCreate wires the cancel and confirm buttons, builds
 * WheelOptions over the timepicker view and styles it, then fills it either from lists already
 * present or through initJsonData, which loads fixed hour lists and preselects the pair given to
 * setSelectTime. The change listener and the confirm button both turn wheel indexes back into
 * strings through options1Items and options2Items.get(0). setSelectTime must be called before the
 * popup is created, because initJsonData reads it only once.
 */
package com.briterix.common.xpopext.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briterix.common.R;
import com.briterix.common.xpopext.listener.FreeTimePickerListener;
import com.briterix.common.xpopext.listener.OnOptionsSelectListener;
import com.briterix.common.xpopext.view.WheelOptions;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 空闲时间选择
 */
public class FreeTimePickerPopup extends BottomPopupView {
    private WheelOptions wheelOptions;
    /**
     * Morning hours, indexed by the first wheel.
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * Only the first inner list is ever read, so the same afternoon list serves every morning
     * choice.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    private FreeTimePickerListener pickerListener;
    public int dividerColor = 0xffd5d5d5;//分割线颜色
    /**
     * Passed to setLineSpacingMultiplier. The public style fields are read only in onCreate, so
     * changing them after creation has no effect.
     */
    public float lineSpace = 2.4f;
    public int textColorOut = 0xffa8a8a8;//分割线以外的文字颜色
    public int textColorCenter = 0xff2a2a2a;//分割线之间的文字颜色
    private TextView mTimeTv;
    /**
     * Preselection values from setSelectTime. If a value is empty or matches no entry, the default
     * index is kept.
     */
    private String selectMorning = "";
    private String selectAfternoon = "";

    public FreeTimePickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_free_time_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btnConfirm = (TextView) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerListener != null) {
                    // The first index selects the morning hour, and the second indexes the shared
                    // afternoon list.
                    int[] options = wheelOptions.getCurrentItems();
                    int option1 = options[0];
                    int option2 = options[1];
                    pickerListener.onFreeTimeConfirm(options1Items.get(option1),//上午
                            options2Items.get(0).get(option2),//下午
                            v);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });

        mTimeTv = (TextView) findViewById(R.id.tv_time);
        wheelOptions = new WheelOptions(findViewById(R.id.timepicker), false);

        wheelOptions.setOptionsSelectChangeListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // Indexes beyond the list sizes are dropped without updating the label or calling
                // the listener.
                if (options1 >= options1Items.size()) return;
                if (options2 >= options2Items.get(0).size()) return;
                String morning = options1Items.get(options1);
                String afternoon = options2Items.get(0).get(options2);
                // For example, indexes 7 and 8 give the label 上午8:00 - 下午20:00.
                mTimeTv.setText("上午" + morning + " - 下午" + afternoon);
                if (pickerListener != null) {
                    pickerListener.onFreeTimeChange(morning, afternoon);
                }
            }
        });
        //-----------样式---------------
        wheelOptions.setTextContentSize(16);
        // Seven rows are visible at once, and scrolling is not cyclic.
        wheelOptions.setItemsVisible(7);

        wheelOptions.setAlphaGradient(true);
        wheelOptions.setCyclic(false);
        wheelOptions.setDividerColor(dividerColor);
        wheelOptions.setDividerType(WheelView.DividerType.FILL);
        wheelOptions.setLineSpacingMultiplier(lineSpace);
        wheelOptions.setTextColorOut(textColorOut);
        wheelOptions.setTextColorCenter(textColorCenter);
        wheelOptions.isCenterLabel(false);
        // Linkage is off, which matches the code that reads only options2Items.get(0) whatever the
        // first index is.
        wheelOptions.setLinkage(false);

        // If both lists already hold data, they are reused and both wheels start at index 0
        // without consulting setSelectTime; otherwise initJsonData fills them.
        if (!(options1Items.isEmpty() || options2Items.isEmpty())) {
            if (wheelOptions != null) {
                wheelOptions.setPicker(options1Items, options2Items, null);
                wheelOptions.setCurrentItems(0, 0, 0);
            }
        } else {
            initJsonData();
        }

    }

    /**
     * Returns this for chaining. The listener is read at click and change time, so it can also be
     * set after creation.
     */
    public FreeTimePickerPopup setPickerListener(FreeTimePickerListener pickerListener) {
        this.pickerListener = pickerListener;
        return this;
    }

    /**
     * Takes effect only if called before onCreate. A value must match a list entry exactly, so
     * "9:00" matches but "09:00" does not.
     */
    public void setSelectTime(String morning, String afternoon) {
        this.selectMorning = morning;
        this.selectAfternoon = afternoon;
    }

    /**
     * Fills eleven morning hours, 1:00 to 11:00, and one afternoon list of thirteen hours, 12:00
     * to 24:00. It then looks up the indexes for the setSelectTime values, defaulting to 7
     * ("8:00") and 8 ("20:00").
     */
    private void initJsonData() {
        options1Items.add("1:00");
        options1Items.add("2:00");
        options1Items.add("3:00");
        options1Items.add("4:00");
        options1Items.add("5:00");
        options1Items.add("6:00");
        options1Items.add("7:00");
        options1Items.add("8:00");
        options1Items.add("9:00");
        options1Items.add("10:00");
        options1Items.add("11:00");

        List<String> options_third = new ArrayList<>();
        options_third.add("12:00");
        options_third.add("13:00");
        options_third.add("14:00");
        options_third.add("15:00");
        options_third.add("16:00");
        options_third.add("17:00");
        options_third.add("18:00");
        options_third.add("19:00");
        options_third.add("20:00");
        options_third.add("21:00");
        options_third.add("22:00");
        options_third.add("23:00");
        options_third.add("24:00");
        options2Items.add(options_third);


        //如果有上一次选中
        int pIndex = 7;
        int cIndex = 8;
        String morning = "8:00";
        String afternoon = "20:00";
        // Scans every entry, and a match replaces both the default index and the label text. For
        // example, selectMorning "10:00" gives pIndex 9.
        for (int i = 0; i < options1Items.size(); i++) {
            if (options1Items.get(i).equals(selectMorning)) {
                pIndex = i;
                morning = selectMorning;
            }
        }
        for (int i = 0; i < options2Items.get(0).size(); i++) {
            if (options2Items.get(0).get(i).equals(selectAfternoon)) {
                cIndex = i;
                afternoon = selectAfternoon;
            }
        }
        // Shows the preselected pair. When nothing matched, this is 上午8:00 - 下午20:00.
        mTimeTv.setText("上午" + morning + " - 下午" + afternoon);

        wheelOptions.setPicker(options1Items, options2Items, null);
        // The third index is unused because no third list is passed.
        wheelOptions.setCurrentItems(pIndex, cIndex, 0);
    }
}
