/*
 * Shows impression tags as wrapping rows in a RecyclerView and marks the ones already chosen. init
 * builds the flexbox layout and a single adapter capped at 10 selections. setImpressList then sets
 * each bean's checked flag by matching names against the given checked list, and hands the list to
 * the adapter. Each check toggle from the adapter is passed through onImpressChecked to an
 * optional outside listener, whose answer decides whether the toggle is accepted. init has to run
 * before setImpressList, because a list is ignored while the adapter is null.
 */
package com.briterix.main.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.main.R;
import com.briterix.main.adapter.ImpressSelectAdapter;
import com.briterix.one.bean.ImpressBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class ImpressTagView extends LazyViewHolder implements ImpressSelectAdapter.ImpressCheckListener {
    private RecyclerView recyclerView;
    private ImpressSelectAdapter adapter;
    private List<ImpressBean> checkedList;


    public ImpressTagView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tag_list;
    }

    @Override
    public void init() {
        // The anonymous subclass makes vertical scrolling always allowed, whatever the height of
        // the wrapped rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext,
                FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusableInTouchMode(false);
        // The adapter is created once and keeps this view as its check listener, so calling init
        // again reuses it and keeps its items.
        if (adapter == null) {
            adapter = new ImpressSelectAdapter(mContext);
            adapter.setActionListener(this);
        }
        adapter.setMaxSelect(10);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {

    }


    /**
     * The checked list is stored by reference and used only for this pass. A null list leaves the
     * adapter's items unchanged. A null checked list marks every bean unchecked.
     */
    public void setImpressList(List<ImpressBean> list, List<ImpressBean> checkList) {
        checkedList = checkList;
        if (adapter != null && list != null) {
            for (ImpressBean bean : list) {
                bean.setChecked(isImpressChecked(bean));
            }
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches by name through TextUtils.equals, which treats two null names as equal, and skips
     * null entries. For example, a checked entry named "kind" marks every list bean named "kind".
     */
    private boolean isImpressChecked(ImpressBean bean) {
        if (checkedList != null && bean != null) {
            for (ImpressBean b : checkedList) {
                if (b != null) {
                    if (TextUtils.equals(b.getName(), bean.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public interface OnImpressCheckListener {
        boolean onImpressCheck(ImpressBean bean, boolean checked);
    }

    private OnImpressCheckListener listener;

    @Override
    public boolean onImpressChecked(ImpressBean bean, boolean checked) {
        if (listener != null) {
            return listener.onImpressCheck(bean, checked);
        }
        return true;
    }

    public void setListener(OnImpressCheckListener listener) {
        this.listener = listener;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
