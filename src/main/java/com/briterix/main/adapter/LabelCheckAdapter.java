/*
 * Shows LabelBean items as check boxes and keeps each box's state in its bean. With a maxSelect of
 * one the boxes act like radio buttons: checking one clears every other checked bean with a
 * different name and redraws the list. With a larger maxSelect, a check that pushes the total over
 * the limit is undone and a message is shown. getCheckedCount and getCheckedList read the same
 * bean flags the boxes write.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class LabelCheckAdapter extends RefreshAdapter<LabelBean> {

    /**
     * Defaults to one, which selects the single-choice path in bind.
     */
    private int maxSelect = 1;

    public LabelCheckAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelViewHolder(mInflater.inflate(R.layout.item_label_check, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LabelViewHolder) {
            ((LabelViewHolder) holder).bind(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public int getCheckedCount() {
        int count = 0;
        for (LabelBean bean : mList) {
            if (bean.isCheck()) {
                count++;
            }
        }
        return count;
    }

    public List<LabelBean> getCheckedList() {
        List<LabelBean> list = new ArrayList<>();
        for (LabelBean bean : mList) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        return list;
    }

    private View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.getTag();
        }
    };

    class LabelViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public LabelViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            itemView.setOnClickListener(tagClickListener);
        }

        void bind(LabelBean bean) {
            itemView.setTag(bean);
            checkBox.setText(bean.getName());
            // detach the listener of a recycled holder so it does not update the previous bean
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(bean.isCheck());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    bean.setCheck(checked);
                    if (checked) {
                        if (maxSelect == 1) {
                            for (LabelBean labelBean : mList) {
                                // Beans are matched by name, so another bean with the same name as
                                // the checked one stays checked.
                                if (labelBean.isCheck() && !TextUtils.equals(bean.getName(), labelBean.getName())) {
                                    labelBean.setCheck(false);
                                }
                            }
                            // A full refresh makes the rows of cleared beans redraw unchecked.
                            // bind detaches each listener before setting the box, so this redraw
                            // does not trigger further changes.
                            notifyDataSetChanged();
                        } else {
                            // bean was already set checked above, so the count includes it. With
                            // maxSelect 2 and two checked, a third gives 3 and is reverted. A
                            // maxSelect of zero reverts every check, since any check makes the
                            // count at least one.
                            int checkCount = getCheckedCount();
                            if (checkCount > maxSelect) {
                                bean.setCheck(false);
                                // This fires the listener again with false, which only clears the
                                // bean and takes no other branch.
                                checkBox.setChecked(false);
                                ToastUtil.show(String.format(WordUtil.getString(R.string.max_select), Integer.toString(maxSelect)));
                            }
                        }
                    }
                }
            });
        }
    }
}
