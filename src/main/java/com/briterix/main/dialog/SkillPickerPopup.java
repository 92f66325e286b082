/*
 * Shows a bottom sheet for picking up to five skill labels from a server list plus one
 * user-defined label, and hands the checked labels to a SkillSelectListener on confirm. onCreate
 * wires the buttons, builds a wrapping flex grid and fetches the skills. Labels whose names match
 * the list given to setCheckList start checked, and after loading, position 0 holds the custom
 * entry with type -1. setCheckList must be called before the fetch returns, because the load
 * callback iterates that list. The confirm button is enabled only while the adapter reports at
 * least one checked label.
 */
package com.briterix.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.LabelAdapter;
import com.briterix.main.bean.LabelBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.http.OneHttpUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

public class SkillPickerPopup extends BottomPopupView implements LabelAdapter.LabelActionListener {
    /**
     * This cap is passed to the adapter and is also checked before a typed custom label is
     * accepted.
     */
    public static final int MAX_SELECT_COUNT = 5;
    private SkillSelectListener listener;
    /**
     * Preselected labels, matched against server labels by name only.
     */
    private List<LabelBean> checkList;
    private RecyclerView recyclerView;
    private LabelAdapter adapter;
    private View createLayout;
    private EditText createEdit;
    private TextView createBtn;
    private TextView confirmBtn;

    public SkillPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_skill_picker;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmBtn = findViewById(R.id.btnConfirm);
        confirmBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && adapter != null) {
                    listener.onSelected(adapter.getCheckedList());
                }
                dismiss();
            }
        });

        createLayout = findViewById(R.id.ll_create);
        createEdit = findViewById(R.id.et_create);
        createBtn = findViewById(R.id.tv_create);
        createBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = createEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show("请输入技能");
                    return;
                }
                // With five labels already checked, the toast shows max_select formatted with 5
                // and nothing changes.
                if (adapter.getCheckedCount() >= MAX_SELECT_COUNT) {
                    ToastUtil.show(String.format(WordUtil.getString(R.string.max_select), MAX_SELECT_COUNT));
                    return;
                }
                List<LabelBean> list = adapter.getList();
                // The custom entry at index 0 is overwritten rather than a new label inserted, so
                // at most one custom label exists and typing a new one replaces the previous name.
                LabelBean bean = list.get(0);
                bean.setType(-1);
                bean.setCheck(true);
                bean.setName(text);
                adapter.notifyDataSetChanged();
                createLayout.setVisibility(GONE);
                updateConfirmState();
            }
        });
        // Vertical scrolling is turned off so the wrapping rows size to their content inside the
        // sheet instead of scrolling on their own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusableInTouchMode(false);
        // The adapter is created only once per popup instance, so a repeated onCreate reuses it
        // along with its listener and cap.
        if (adapter == null) {
            adapter = new LabelAdapter(getContext());
            adapter.setActionListener(this);
            adapter.setMaxSelect(MAX_SELECT_COUNT);
        }
        recyclerView.setAdapter(adapter);
        MainHttpUtil.getSkills(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (recyclerView != null) {
                        // Arrays.toString joins the info strings into one JSON array text; two
                        // objects become "[{...}, {...}]", which fastjson parses into LabelBeans.
                        List<LabelBean> list = JSON.parseArray(Arrays.toString(info), LabelBean.class);
                        if (list != null && list.size() > 0) {
                            for (LabelBean label : list) {
                                label.setType(0);
                                label.setCheck(isPreselected(label));
                            }
                            LabelBean custom = new LabelBean();
                            custom.setType(-1);
                            custom.setCheck(false);
                            custom.setName("自定义");
                            // A preselected name absent from the server list becomes the checked
                            // custom entry. If several are absent, the last one wins.
                            for (LabelBean checkBean : checkList) {
                                if (isMissingFrom(checkBean, list)) {
                                    custom.setName(checkBean.getName());
                                    custom.setCheck(true);
                                }
                            }
                            list.add(0, custom);
                            adapter.setList(list);
                            adapter.notifyDataSetChanged();
                            updateConfirmState();
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
        // Runs at once so confirm starts disabled until loaded labels include a checked one.
        updateConfirmState();
    }

    private void updateConfirmState(){
        if (adapter != null && adapter.getCheckedCount() > 0) {
            confirmBtn.setEnabled(true);
        } else {
            confirmBtn.setEnabled(false);
        }
    }

    public void setCheckList(List<LabelBean> checkList) {
        this.checkList = checkList;
    }

    private boolean isPreselected(LabelBean bean) {
        if (checkList != null && bean != null) {
            for (LabelBean d : checkList) {
                if (TextUtils.equals(d.getName(), bean.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when no label in the list has the same name, and false if either argument is
     * null.
     */
    private boolean isMissingFrom(LabelBean bean, List<LabelBean> list) {
        if (bean == null || list == null) {
            return false;
        }
        if (list != null && bean != null) {
            for (LabelBean d : list) {
                if (TextUtils.equals(d.getName(), bean.getName())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onAddClick() {
        createLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onCloseClick(LabelBean bean) {
        // Resets index 0 to the unchecked 自定义 placeholder, whichever bean the adapter passes in.
        LabelBean custom = adapter.getList().get(0);
        custom.setType(-1);
        custom.setCheck(false);
        custom.setName("自定义");
        adapter.notifyDataSetChanged();
        updateConfirmState();
    }

    @Override
    public void onCheckedChanged2(LabelBean bean, boolean isChecked) {
        updateConfirmState();
    }

    public void setActionListener(SkillSelectListener actionListener) {
        listener = actionListener;
    }

    @Override
    public void dismiss() {
        // Cancels any pending request tagged "getImpressList" before the sheet closes.
        OneHttpUtil.cancel("getImpressList");
        super.dismiss();
    }

    public interface SkillSelectListener {
        void onSelected(List<LabelBean> list);
    }
}
