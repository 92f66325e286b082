/*
 * Shows a full-width panel at the top of the screen where the user picks discovery filters: an age
 * range, up to three zodiac labels, one education label, an online state and a sex. When the view
 * is built, saved choices are read back from SpUtil keys and kept as an initial snapshot. The
 * confirm button reads the widgets, writes the same keys and passes the values to the registered
 * OnFilterConfirmListener. The back button reads the widgets the same way. If anything differs
 * from the snapshot, it asks whether to save or give up before closing.
 */
package com.briterix.main.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.custom.seekbar.RangeSeekBar;
import com.briterix.common.dialog.AbsDialogFragment;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.SpUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.LabelCheckAdapter;
import com.briterix.main.bean.LabelBean;
import com.briterix.main.util.ProfileOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发现页 筛选类型弹窗
 */
public class FilterFindDialog extends AbsDialogFragment implements View.OnClickListener {

    private RangeSeekBar ageSeekBar;           // 年龄滑动条
    private RecyclerView starRecyclerView;     // 星座选择列表
    private LabelCheckAdapter starAdapter;     // 星座适配器
    private RecyclerView eduRecyclerView;      // 学历选择列表
    private LabelCheckAdapter eduAdapter;      // 学历适配器
    private RadioButton allOnlineRadio;        // 全部在线状态
    private RadioButton onlineRadio;           // 在线
    private RadioButton offlineRadio;          // 不在线
    private RadioButton allSexRadio;           // 全部性别
    private RadioButton maleRadio;             // 男性
    private RadioButton femaleRadio;           // 女性
    /**
     * Receives the chosen filters and is cleared in onDestroy. When it is null, confirmClick
     * stores nothing.
     */
    private OnFilterConfirmListener listener;  // 确定按钮点击监听
    /**
     * These five fields are a snapshot of the values shown when initData ran. onBackClick compares
     * the current widgets against them to decide whether to ask about saving.
     */
    private String initialAge;                  // 初始年龄
    private String initialStars;                // 初始星座
    private int initialEdu;                     // 初始学历
    private int initialOnline;                  // 初始在线状态
    private int initialSex;                     // 初始性别

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_filter_find;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog4;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The height leaves 70dp free below the panel, which is anchored to the top. On a
        // 1920px-tall screen at 3x density that is 1920 - 210 = 1710px.
        window.setWindowAnimations(R.style.topToBottomAnim);
        int screenHeight = DpUtil.getScreenHeight();
        int minHeight = DpUtil.dp2px(70);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = screenHeight - minHeight;
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
    }

    /**
     * Gives the dialog window an opaque status bar of the given colour. On Lollipop and later it
     * enables system-bar background drawing, clears translucent status and sets the colour. The
     * final call then replaces the whole system UI visibility value with SYSTEM_UI_FLAG_VISIBLE,
     * which drops the layout-fullscreen and layout-stable flags set inside the branch. It reads
     * getDialog(), so it can only run once the dialog exists, as in onActivityCreated.
     */
    public void setStatusBarColor2(int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().setStatusBarColor(color);

            Window window = getDialog().getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个才能设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(color);
        }
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStatusBarColor2(Color.WHITE);
        // 年龄滑动条
        ageSeekBar = (RangeSeekBar) findViewById(R.id.sb_age);
        // This default range is shown until initData overwrites it with the stored one.
        ageSeekBar.setProgress(18, 60);
        // The pattern "0" shows the thumb values with no decimals.
        ageSeekBar.setIndicatorTextDecimalFormat("0");
        // 星座选择列表
        FlexboxLayoutManager starLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        starRecyclerView = (RecyclerView) findViewById(R.id.rv_star);
        starRecyclerView.setLayoutManager(starLayoutManager);
        starRecyclerView.setItemAnimator(new DefaultItemAnimator());
        starRecyclerView.setFocusableInTouchMode(false);
        // 初始化星座数据
        if (starAdapter == null) {
            starAdapter = new LabelCheckAdapter(getContext());
            List<String> stars = ProfileOptions.getZodiacOptions();
            List<LabelBean> labels = new ArrayList<>();
            for (int i = 0; i < stars.size(); i++) {
                labels.add(new LabelBean(stars.get(i), i + 1));
            }
            // At most three zodiac labels may be checked at once.
            starAdapter.setMaxSelect(3);
            starAdapter.setList(labels);
        }
        starRecyclerView.setAdapter(starAdapter);
        // 学历选择列表
        FlexboxLayoutManager eduLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        eduRecyclerView = (RecyclerView) findViewById(R.id.rv_edu);
        eduRecyclerView.setLayoutManager(eduLayoutManager);
        eduRecyclerView.setItemAnimator(new DefaultItemAnimator());
        eduRecyclerView.setFocusableInTouchMode(false);
        // 初始化学历数据
        if (eduAdapter == null) {
            eduAdapter = new LabelCheckAdapter(getContext());
            List<String> edus = ProfileOptions.getEducationOptions();
            List<LabelBean> labels = new ArrayList<>();
            for (int i = 0; i < edus.size(); i++) {
                labels.add(new LabelBean(edus.get(i), i + 1));
            }
            // Education allows a single choice, so confirmClick reads at most one checked code.
            eduAdapter.setMaxSelect(1);
            eduAdapter.setList(labels);
        }
        eduRecyclerView.setAdapter(eduAdapter);
        // 在线状态
        allOnlineRadio = (RadioButton) findViewById(R.id.btn_state_all);
        onlineRadio = (RadioButton) findViewById(R.id.btn_state_online);
        offlineRadio = (RadioButton) findViewById(R.id.btn_state_offline);
        // 性别
        allSexRadio = (RadioButton) findViewById(R.id.btn_sex_all);
        maleRadio = (RadioButton) findViewById(R.id.btn_sex_male);
        femaleRadio = (RadioButton) findViewById(R.id.btn_sex_female);
        // 提交按钮
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // 加载本地存储的筛选条件
        initData();
    }

    // 加载本地存储的筛选条件
    private void initData() {
        // 年龄
        String age = SpUtil.getInstance().getStringValue("friendHabitAge");
        // With no stored range it falls back to 18-60. The string is kept so the snapshot matches
        // what the back button builds from an untouched bar.
        if (TextUtils.isEmpty(age)) {
            age = "18-60";
            ageSeekBar.setProgress(18, 60);
        } else {
            // The stored form is "low-high", so "20-35" splits into 20 and 35. Any other number of
            // parts leaves the bar at its current range.
            String[] ages = age.split("-");
            if (ages != null && ages.length == 2) {
                ageSeekBar.setProgress(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]));
            }
        }
        // 星座
        String star = SpUtil.getInstance().getStringValue("friendHabitStar");
        if (!TextUtils.isEmpty(star)) {
            // Stored stars are comma-separated label codes. For example, "2,5" checks the labels
            // whose codes are 2 and 5.
            String[] stars = star.split(",");
            if (stars != null && stars.length > 0) {
                List<String> starList = Arrays.asList(stars);
                List<LabelBean> lableList = starAdapter.getList();
                if (lableList != null && starList != null) {
                    for (LabelBean lable : lableList) {
                        for (String code : starList) {
                            // Every label is compared with every stored code, so the order of
                            // codes in the string does not matter.
                            if (lable.getCode() == Integer.parseInt(code)) {
                                lable.setCheck(true);
                            }
                        }
                    }
                }
                starAdapter.notifyDataSetChanged();
            }
        }
        // 学历
        int edu = SpUtil.getInstance().getIntValue("friendHabitEdu", 0);
        List<LabelBean> eduList = eduAdapter.getList();
        for (LabelBean lable : eduList) {
            if (lable.getCode() == edu) {
                lable.setCheck(true);
                break;
            }
        }
        eduAdapter.notifyDataSetChanged();
        // 在线状态
        int online = SpUtil.getInstance().getIntValue("friendHabitOnline", 0);
        // Online codes are 0 for all, 1 for online and 2 for offline. Any other value leaves the
        // three radios as they are.
        if (online == 0) {
            allOnlineRadio.setChecked(true);
        } else if (online == 1) {
            onlineRadio.setChecked(true);
        } else if (online == 2) {
            offlineRadio.setChecked(true);
        }
        // 性别
        int mySex = CommonAppConfig.getInstance().getUserBean().getSex();
        // The default is 3 minus the user's own sex. A user with sex 1 gets 2 (female) and one
        // with sex 2 gets 1 (male). A value outside 0-2 checks no sex radio.
        int sex = SpUtil.getInstance().getIntValue("friendHabitSex", 3 - mySex);
        if (sex == 0) {
            allSexRadio.setChecked(true);
        } else if (sex == 1) {
            maleRadio.setChecked(true);
        } else if (sex == 2) {
            femaleRadio.setChecked(true);
        }

        // 保存初始值
        initialAge = age;
        initialStars = star;
        initialEdu = edu;
        initialOnline = online;
        initialSex = sex;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            onBackClick();
        } else if (i == R.id.btn_submit) {
            confirmClick();
        }
    }

    /**
     * Reads every widget into the stored formats, saves them, notifies the listener, and then
     * closes the dialog in all cases.
     */
    private void confirmClick() {
        // 获取年龄范围
        int leftAge = Math.round(ageSeekBar.getLeftSeekBar().getProgress());
        int rightAge = Math.round(ageSeekBar.getRightSeekBar().getProgress());
        String age = leftAge + "-" + rightAge;

        // 获取选择的星座
        String stars = "";
        List<LabelBean> starLables = starAdapter.getCheckedList();
        // Joins the checked codes with commas and no trailing separator. Codes 3, 7 and 11 give
        // "3,7,11", and nothing checked gives an empty string.
        for (int i = 0; i < starLables.size(); i++) {
            LabelBean label = starLables.get(i);
            if (i == 0) {
                stars = "" + label.getCode();
            } else {
                stars = stars + "," + label.getCode();
            }
        }

        // 获取选择的学历
        int edu = 0;
        List<LabelBean> eduLables = eduAdapter.getCheckedList();
        // The loop keeps the last checked code. With max select 1 that is the only one, and the
        // result is 0 when none is checked.
        for (LabelBean label : eduLables) {
            edu = label.getCode();
        }

        // 获取选择的在线状态
        int online = 0;
        if (allOnlineRadio.isChecked()) {
            online = 0;
        } else if (onlineRadio.isChecked()) {
            online = 1;
        } else if (offlineRadio.isChecked()) {
            online = 2;
        }

        // 获取选择的性别
        int sex = 0;
        if (allSexRadio.isChecked()) {
            sex = 0;
        } else if (maleRadio.isChecked()) {
            sex = 1;
        } else if (femaleRadio.isChecked()) {
            sex = 2;
        }

        // Saving and notifying happen together, so without a listener the choices are dropped
        // while the dialog still closes.
        if (listener != null) {
            // 保存筛选条件到本地
            SpUtil.getInstance().setStringValue("friendHabitAge", age);
            SpUtil.getInstance().setStringValue("friendHabitStar", stars);
            SpUtil.getInstance().setIntValue("friendHabitEdu", edu);
            SpUtil.getInstance().setIntValue("friendHabitOnline", online);
            SpUtil.getInstance().setIntValue("friendHabitSex", sex);
            listener.onFilterConfirm(age, stars, edu, online, sex);
        }
        dismiss();
    }

    /**
     * Rebuilds the same five values as confirmClick without saving them, then compares them with
     * the initial snapshot.
     */
    private void onBackClick() {
        // 获取年龄范围
        int leftAge = (int) ageSeekBar.getLeftSeekBar().getProgress();
        int rightAge = (int) ageSeekBar.getRightSeekBar().getProgress();
        String age = leftAge + "-" + rightAge;

        // 获取选择的星座
        String stars = "";
        List<LabelBean> starLables = starAdapter.getCheckedList();
        for (int i = 0; i < starLables.size(); i++) {
            LabelBean label = starLables.get(i);
            if (i == 0) {
                stars = "" + label.getCode();
            } else {
                stars = stars + "," + label.getCode();
            }
        }

        // 获取选择的学历
        int edu = 0;
        List<LabelBean> eduLables = eduAdapter.getCheckedList();
        for (LabelBean label : eduLables) {
            edu = label.getCode();
        }

        // 获取选择的在线状态
        int online = 0;
        if (allOnlineRadio.isChecked()) {
            online = 0;
        } else if (onlineRadio.isChecked()) {
            online = 1;
        } else if (offlineRadio.isChecked()) {
            online = 2;
        }

        // 获取选择的性别
        int sex = 0;
        if (allSexRadio.isChecked()) {
            sex = 0;
        } else if (maleRadio.isChecked()) {
            sex = 1;
        } else if (femaleRadio.isChecked()) {
            sex = 2;
        }

        // 判断是否修改了筛选条件
            if (!(TextUtils.equals(initialAge, age) && TextUtils.equals(initialStars, stars) && initialEdu == edu && initialOnline == online && initialSex==sex )){
                new DialogUitl.Builder(mContext)
                        .setContent(WordUtil.getString(R.string.discover_filter_save_tips))
                        .setCancelable(true)
                        .setBackgroundDimEnabled(true)
                        .setCancelString(WordUtil.getString(R.string.discover_filter_give_up))
                        .setConfrimString(WordUtil.getString(R.string.save))
                        .setClickCallback(new DialogUitl.SimpleCallback2() {
                            @Override
                            public void onCancelClick() {
                                dismiss();
                            }
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                // Saving goes through confirmClick, which stores the values,
                                // notifies the listener and dismisses this dialog.
                                confirmClick();
                            }
                        })
                        .build()
                        .show();
            } else {
                // 没有修改,直接关闭
                dismiss();
            }
    }

    @Override
    public void onDestroy() {
        // The listener is released so the destroyed dialog no longer holds its caller.
        listener = null;
        super.onDestroy();
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener actionListener) {
        this.listener = actionListener;
    }

    /**
     * Values arrive in the stored formats. Age is "low-high" and stars are comma-joined codes. Edu
     * is a code or 0, online is 0 all, 1 online or 2 offline, and sex is 0 all, 1 male or 2
     * female.
     */
    public interface OnFilterConfirmListener {
        void onFilterConfirm(String age, String stars, int edu, int online, int sex);
    }
}
