/*
 * Bottom popup that loads the impression tags from the server, lets the user tick up to three in a
 * wrapping grid, and hands the ticked tags to the listener on confirm. Tags passed to
 * setCheckImpressList before the list arrives start out ticked, matched by name. Cancel just
 * closes; confirm delivers the tags and then closes, and every dismiss cancels the pending tag
 * request.
 */
package com.briterix.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.ImpressSelectAdapter;
import com.briterix.one.bean.ImpressBean;
import com.briterix.one.http.OneHttpUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

public class ImpressPickerPopup extends BottomPopupView {

    private TextView titleView;
    private RecyclerView recyclerView;
    private ImpressSelectListener listener;
    private ImpressSelectAdapter adapter;
    /**
     * Tags ticked earlier; this is read only when the server list arrives, so it must be set
     * before then.
     */
    private List<ImpressBean> checkedImpressList;

    public ImpressPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_impress_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the list has not loaded yet, adapter is null and nothing is delivered, but
                // the popup still closes.
                if (listener != null && adapter != null) {
                    listener.onImpressSelected(adapter.getCheckedList());
                }
                dismiss();
            }
        });
        // Tags flow left to right and wrap onto new rows, and the list itself does not scroll
        // vertically.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusableInTouchMode(false);

        OneHttpUtil.getImpressList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The response may arrive after the views are gone, so the recycler view is
                    // checked first.
                    if (recyclerView != null) {
                        // info holds one JSON text per tag; Arrays.toString joins them as [a, b],
                        // which parses as one JSON array, so {"name":"x"} becomes [{"name":"x"}].
                        List<ImpressBean> list = JSON.parseArray(Arrays.toString(info), ImpressBean.class);
                        // An empty list leaves the recycler view without an adapter.
                        if (list != null && list.size() > 0) {
                            for (ImpressBean bean : list) {
                                bean.setChecked(containsChecked(bean));
                            }
                            // The adapter is created only once and reused if it already exists.
                            if (adapter == null) {
                                adapter = new ImpressSelectAdapter(getContext());
                            }
                            adapter.setList(list);
                            adapter.setMaxSelect(3);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    public void setCheckImpressList(List<ImpressBean> checkImpressList) {
        checkedImpressList = checkImpressList;
    }

    /**
     * Matches by name with TextUtils.equals, so two null names also count as a match; a null list
     * or null tag gives false.
     */
    private boolean containsChecked(ImpressBean bean) {
        if (checkedImpressList == null || bean == null) {
            return false;
        }
        for (ImpressBean b : checkedImpressList) {
            if (b != null && TextUtils.equals(b.getName(), bean.getName())) {
                return true;
            }
        }
        return false;
    }

    public void setActionListener(ImpressSelectListener actionListener) {
        this.listener = actionListener;
    }


    @Override
    public void dismiss() {
        // Cancels the request started in onCreate, by its tag, before closing.
        OneHttpUtil.cancel("getImpressList");
        super.dismiss();
    }

    public interface ImpressSelectListener {
        void onImpressSelected(List<ImpressBean> list);
    }


}
