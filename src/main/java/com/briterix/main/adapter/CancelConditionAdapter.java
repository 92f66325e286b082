/*
 * Shows a list of conditions as rows, each with a title, a description and a status that is either
 * met or not. The constructor resolves two icons, two colours and two strings once, and every view
 * holder reads these shared values when it binds, so a row's status look is one of two fixed sets
 * chosen by the bean's getIsOK() value.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.CancelConditionBean;

import java.util.List;

/**
 * 账号注销条件
 */
public class CancelConditionAdapter extends RefreshAdapter<CancelConditionBean> {

    /**
     * The pending and done values below come in matched pairs of text, colour and icon; bind
     * applies all three of one pair together, so a row never mixes the two states.
     */
    private String pendingText;
    private String doneText;
    private int pendingColor;
    private int doneColor;
    private Drawable pendingIcon;
    private Drawable doneIcon;

    public CancelConditionAdapter(Context context, List<CancelConditionBean> mList) {
        super(context, mList);
        // Resolved once here rather than on each bind, so the same Drawable instances are set on
        // every row.
        pendingIcon = ContextCompat.getDrawable(context, R.mipmap.icon_cancel_account_0);
        doneIcon = ContextCompat.getDrawable(context, R.mipmap.icon_cancel_account_1);
        pendingColor = ContextCompat.getColor(context, R.color.global);
        doneColor = ContextCompat.getColor(context, R.color.gray1);
        pendingText = WordUtil.getString(R.string.cancel_account_6);
        doneText = WordUtil.getString(R.string.cancel_account_5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        return new CancelConditionViewHolder(mInflater.inflate(R.layout.item_cancel_condition, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((CancelConditionViewHolder) viewHolder).bind(mList.get(i));
    }

    class CancelConditionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView contentView;
        ImageView statusIcon;
        TextView statusView;

        public CancelConditionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
            statusIcon = itemView.findViewById(R.id.img);
            statusView = itemView.findViewById(R.id.status);
        }

        void bind(CancelConditionBean cancelConditionBean) {
            titleView.setText(cancelConditionBean.getTitle());
            contentView.setText(cancelConditionBean.getContent());
            // Only the value 1 counts as done; 0, negative or any other number falls to the
            // pending branch, e.g. getIsOK() of 2 shows the pending text, the global colour and
            // icon_cancel_account_0.
            if (cancelConditionBean.getIsOK() == 1) {
                statusView.setText(doneText);
                statusView.setTextColor(doneColor);
                statusIcon.setImageDrawable(doneIcon);
            } else {
                statusView.setText(pendingText);
                statusView.setTextColor(pendingColor);
                statusIcon.setImageDrawable(pendingIcon);
            }
        }
    }
}
