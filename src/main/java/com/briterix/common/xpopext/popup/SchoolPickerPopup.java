/*
 * Runs a server search for schools on every edit of the text field and lists the results. Picking
 * one passes its name and id to the SchoolPickerListener and closes the popup. All requests share
 * one tag, so each new search and the dismissal cancel whichever request is still pending. Only
 * the reply to the latest keyword can refill the list.
 */
package com.briterix.common.xpopext.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.R;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.xpopext.adapter.SchoolAdapter;
import com.briterix.common.xpopext.bean.SchoolBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

/**
 * 学校选择: typing a name searches the schools on the server and lists them; tapping one hands
 * its name and id to the listener and closes.
 */
public class SchoolPickerPopup extends BottomPopupView {

    public interface SchoolPickerListener {
        void onPick(String schoolName, String schoolId);
    }

    /**
     * Serves both as the request tag used for cancelling and as the suffix of the Main endpoint
     * name.
     */
    private static final String SEARCH_SCHOOL = "searchSchool";

    private SchoolPickerListener schoolPickerListener;
    private SchoolAdapter adapter;

    public SchoolPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_school_picker;
    }

    public void setSchoolPickerListener(SchoolPickerListener listener) {
        this.schoolPickerListener = listener;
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
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SchoolAdapter(getContext());
        // The popup closes after a pick even when no listener is set.
        adapter.setOnItemClickListener(new OnItemClickListener<SchoolBean>() {
            @Override
            public void onItemClick(SchoolBean bean, int position) {
                if (schoolPickerListener != null) {
                    schoolPickerListener.onPick(bean.getSchool_name(), bean.getId());
                }
                dismiss();
            }
        });
        list.setAdapter(adapter);
        EditText text = (EditText) findViewById(R.id.text);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a keyword made only of spaces counts as empty.
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        // Cancels first, so an earlier, slower reply cannot overwrite the results for the current
        // text; clearing the field also drops a pending search.
        HttpClient.getInstance().cancel(SEARCH_SCHOOL);
        if (TextUtils.isEmpty(keyword)) {
            adapter.clearData();
            return;
        }
        HttpClient.getInstance().post("Main." + SEARCH_SCHOOL, SEARCH_SCHOOL)
                .params("keyword", keyword)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A non-zero code leaves the current list as it is.
                        if (code == 0 && adapter != null) {
                            // Each info entry is one JSON object as text; Arrays.toString joins
                            // them as [a, b], which parses as a JSON array of SchoolBean.
                            List<SchoolBean> schools = JSON.parseArray(Arrays.toString(info), SchoolBean.class);
                            adapter.refreshData(schools);
                        }
                    }
                });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Stops a pending search from refilling the list after the popup is gone.
        HttpClient.getInstance().cancel(SEARCH_SCHOOL);
    }
}
