/*
 * Shows impression labels as check boxes and lets the user check up to maxSelect of them, with the
 * check state kept in each ImpressBean rather than in the views. Toggling a box first writes the
 * bean, then counts checked beans across mList to enforce the limit, and then asks an optional
 * ImpressCheckListener, which can refuse a check by returning false. setSelectEnabled switches
 * rows to a read-only, all-unchecked look. getCheckedCount and getCheckedList read the same bean
 * flags the boxes write.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.one.bean.ImpressBean;

import java.util.ArrayList;
import java.util.List;

public class ImpressSelectAdapter extends RefreshAdapter<ImpressBean> {

    /**
     * Upper bound on checked beans; it defaults to one and can be changed with setMaxSelect.
     */
    private int maxSelect = 1;

    public void setActionListener(ImpressCheckListener actionListener) {
        this.listener = actionListener;
    }

    private ImpressCheckListener listener;

    public ImpressSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImpressSelectViewHolder(mInflater.inflate(R.layout.item_label_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImpressSelectViewHolder) {
            ((ImpressSelectViewHolder) holder).bind(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * When false, bind shows every box unchecked and disabled without touching the beans' stored
     * flags.
     */
    private boolean selectEnabled = true;

    public void setSelectEnabled(boolean selectEnabled) {
        this.selectEnabled = selectEnabled;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * Counts over all of mList, not just visible rows, so beans checked off screen count toward
     * the limit.
     */
    public int getCheckedCount() {
        int count = 0;
        for (ImpressBean bean : mList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public List<ImpressBean> getCheckedList() {
        List<ImpressBean> list = new ArrayList<>();
        for (ImpressBean bean : mList) {
            if (bean.isChecked()) {
                list.add(bean);
            }
        }
        return list;
    }

    class ImpressSelectViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        ImageView icon;
        ImageView closeIcon;

        public ImpressSelectViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            closeIcon = (ImageView) itemView.findViewById(R.id.close);
        }

        void bind(ImpressBean bean) {
            itemView.setTag(bean);
            // The cast assumes the parent gives this row MarginLayoutParams. Margins of 7dp at the
            // sides and 15dp on top are applied again at every bind.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            params.leftMargin = DpUtil.dp2px(7);
            params.rightMargin = DpUtil.dp2px(7);
            params.topMargin = DpUtil.dp2px(15);
            itemView.setLayoutParams(params);
            checkBox.setText(bean.getName());
            // detach the listener of a recycled holder so it does not update the previous bean
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(selectEnabled ? bean.isChecked() : false);
            checkBox.setEnabled(selectEnabled);
            if (selectEnabled) {
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        // The bean is updated before counting, so the count includes this box. For
                        // example, with maxSelect 3 and three already checked, checking a fourth
                        // gives 4, which exceeds 3, so the check is undone.
                        bean.setChecked(checked);
                        if (checked) {
                            int checkCount = getCheckedCount();
                            if (checkCount > maxSelect) {
                                bean.setChecked(false);
                                // Unchecking the box while its listener is attached fires
                                // onCheckedChanged again with false. That call clears the bean
                                // once more and sends the listener an uncheck for this bean.
                                checkBox.setChecked(false);
                                ToastUtil.show(String.format(WordUtil.getString(R.string.max_select), Integer.toString(maxSelect)));
                            } else {
                                if (listener != null) {
                                    // The listener can refuse a check by returning false. A
                                    // refusal is rolled back the same way as exceeding the limit
                                    // and shows the same max-select message.
                                    boolean checkedSuccess = listener.onImpressChecked(bean, checked);
                                    if (!checkedSuccess) {
                                        bean.setChecked(false);
                                        checkBox.setChecked(false);
                                        ToastUtil.show(String.format(WordUtil.getString(R.string.max_select), Integer.toString(maxSelect)));
                                    }
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onImpressChecked(bean, checked);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns whether a check is accepted; the return value is ignored for unchecks.
     */
    public interface ImpressCheckListener {
        boolean onImpressChecked(ImpressBean bean, boolean checked);
    }

}
