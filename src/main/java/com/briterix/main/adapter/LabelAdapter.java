/*
 * Shows labels as checkbox chips that the user can select, either one at a time or up to
 * maxSelect, and reports changes through LabelActionListener. Beans of type -1 are handled on
 * their own: a checked one shows a close button and stays checked when tapped, and an unchecked
 * one stays unchecked and asks the listener to add through onAddClick. Selection lives in each
 * bean's check flag, so getCheckedCount and getCheckedList read the inherited list rather than the
 * views. setGridMode switches chips between full width and content width from the next bind on.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RefreshAdapter<LabelBean> {
    private LabelActionListener actionListener;
    /**
     * A value of 1 selects single-choice mode, where checking one label clears the others. Larger
     * values allow several checked labels, up to that count.
     */
    private int maxSelect = 1;//可以选择的数量
    private boolean gridMode = false;//是否设置为grid模式
    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                actionListener.onAddClick();
            }
        }
    };
    /**
     * Forces the box back to checked whenever it changes, so a checked type -1 label cannot be
     * unchecked by tapping. The nested setChecked call re-enters this listener, but then finds no
     * change and stops.
     */
    private CompoundButton.OnCheckedChangeListener checkedOnListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            buttonView.setChecked(true);
        }
    };
    /**
     * Works the same way as the listener above, but keeps an unchecked type -1 label unchecked, so
     * it acts only as an add button.
     */
    private CompoundButton.OnCheckedChangeListener checkedOffListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            buttonView.setChecked(false);
        }
    };

    public LabelAdapter(Context context) {
        super(context);
        // Stable ids are off, so rows are matched by position.
        setHasStableIds(false);
    }

    public void setActionListener(LabelActionListener actionListener) {
        this.actionListener = actionListener;
    }


    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a single view type is returned.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelViewHolder(mInflater.inflate(R.layout.item_label_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof LabelViewHolder) {
            ((LabelViewHolder) vh).bind(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView icon;
        ImageView close;

        public LabelViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            icon = itemView.findViewById(R.id.icon);
            close = itemView.findViewById(R.id.close);
        }

        void bind(LabelBean bean) {
            itemView.setTag(bean);
            checkBox.setTag(bean);

            // Widths are set in both branches because a recycled holder may still carry the other
            // mode's width.
            if (gridMode) {
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setLayoutParams(lp);
                ViewGroup.LayoutParams lpcheckbox = checkBox.getLayoutParams();
                lpcheckbox.width = ViewGroup.LayoutParams.MATCH_PARENT;
                checkBox.setLayoutParams(lpcheckbox);
            } else {
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(lp);
                ViewGroup.LayoutParams lpcheckbox = checkBox.getLayoutParams();
                lpcheckbox.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                checkBox.setLayoutParams(lpcheckbox);
            }

            checkBox.setText(bean.getName());
            // Both listeners are cleared before setChecked, so restoring the bean's state on a
            // recycled holder does not fire the listener left from its previous bind.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setOnClickListener(null);
            // The close button is hidden by default and shown again only for a checked type -1
            // label.
            close.setVisibility(View.GONE);
            checkBox.setChecked(bean.isCheck());

            if (bean.getType() == -1) {
                if (bean.isCheck()) {
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (actionListener != null) {
                                actionListener.onCloseClick(bean);
                            }
                        }
                    });
                    close.setVisibility(View.VISIBLE);
                    checkBox.setTextColor(mContext.getResources().getColor(R.color.white));
                    checkBox.setOnCheckedChangeListener(checkedOnListener);
                    checkBox.setPadding(DpUtil.dp2px(12), 0, DpUtil.dp2px(30), 0);
                } else {
                    checkBox.setTextColor(mContext.getResources().getColor(R.color.gray666));
                    checkBox.setOnClickListener(clearClickListener);
                    checkBox.setOnCheckedChangeListener(checkedOffListener);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getIcon())) {
                    icon.setVisibility(View.VISIBLE);
                    // The icon tint follows the check state: white when checked, #acb3c8
                    // otherwise. The listener below reapplies the same two colors.
                    icon.setImageTintList(ColorStateList.valueOf(bean.isCheck() ? Color.parseColor("#ffffff") : Color.parseColor("#acb3c8")));
                    ImgLoader.display(mContext, bean.getIcon(), icon);
                    // A visible icon gets 30 dp of left padding; without an icon, both sides get
                    // 12 dp.
                    checkBox.setPadding(DpUtil.dp2px(30), 0, DpUtil.dp2px(12), 0);
                } else {
                    icon.setVisibility(View.GONE);
                    checkBox.setPadding(DpUtil.dp2px(12), 0, DpUtil.dp2px(12), 0);
                }

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The bean is read back from the checkbox tag, which bind set to this
                        // row's bean.
                        LabelBean bean = (LabelBean) compoundButton.getTag();
                        bean.setCheck(b);
                        if (b) {
                            // Other labels are cleared by name, so a label that shares the tapped
                            // one's name stays checked. notifyDataSetChanged then redraws every
                            // row with the new flags.
                            if (maxSelect == 1) {//单选 取消当前选择的其他项
                                for (LabelBean label : mList) {
                                    if (label.isCheck() && !TextUtils.equals(bean.getName(), label.getName())) {
                                        label.setCheck(false);
                                    }
                                }
                                if (actionListener != null) {
                                    actionListener.onCheckedChanged2(bean, true);
                                }
                                notifyDataSetChanged();
                            } else {//多选
                                // The count already includes this bean, since its flag was set
                                // above. For example, with maxSelect 3 and three labels checked, a
                                // fourth tap gives a count of 4, which exceeds 3, so the tap is
                                // undone and a toast shows the limit.
                                int size = getCheckedCount();
                                if (size > maxSelect) {
                                    bean.setCheck(false);
                                    // Unchecking here re-enters this listener with false, which
                                    // resets the icon tint and reports onCheckedChanged2 with
                                    // false for the rejected bean.
                                    checkBox.setChecked(false);
                                    ToastUtil.show(String.format(WordUtil.getString(R.string.max_select), Integer.toString(maxSelect)));
                                } else {
                                    if (!TextUtils.isEmpty(bean.getIcon())) {
                                        icon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                                    }
                                    if (actionListener != null) {
                                        actionListener.onCheckedChanged2(bean, true);
                                    }
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.getIcon())) {
                                icon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#acb3c8")));
                            }
                            if (actionListener != null) {
                                actionListener.onCheckedChanged2(bean, false);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Counts checked beans across the whole list, not only the visible rows.
     */
    public int getCheckedCount() {
        int size = 0;
        for (LabelBean bean : mList) {
            if (bean.isCheck()) {
                size++;
            }
        }
        return size;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * Returns a new list in list order; it is empty when nothing is checked.
     */
    public List<LabelBean> getCheckedList() {
        List<LabelBean> list = new ArrayList<>();
        for (LabelBean bean : mList) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        return list;
    }

    public interface LabelActionListener {
        /**
         * Called when an unchecked type -1 label is tapped.
         */
        void onAddClick();

        void onCloseClick(LabelBean bean);//点击关闭

        void onCheckedChanged2(LabelBean bean, boolean isChecked);//选择或取消
    }
}
