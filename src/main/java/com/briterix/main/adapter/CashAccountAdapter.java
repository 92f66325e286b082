/*
 * Lists the user's payout accounts with a radio button marking the one whose id matches the id
 * given to the constructor, and reports row taps and delete taps to a CashAccountActionListener.
 * Two click listeners are built once and shared by all rows; bind stores each row's current
 * position as a tag, and the listeners read that tag back to look up the account. removeAt,
 * addAccount and setList edit the adapter's own list and send the matching RecyclerView
 * notifications.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.main.R;
import com.briterix.main.bean.CashAccountBean;
import com.briterix.main.util.IconLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收款账号
 */
public class CashAccountAdapter extends RecyclerView.Adapter<CashAccountAdapter.CashAccountViewHolder> {

    private LayoutInflater inflater;
    private List<CashAccountBean> accounts = new ArrayList<>();
    /**
     * Compared with equals against each bean's id in bind; no method here changes it after
     * construction.
     */
    private String selectedId; // 当前选择的
    private CashAccountActionListener actionListener;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener deleteClickListener;

    public CashAccountAdapter(Context context, String id) {
        selectedId = id;
        inflater = LayoutInflater.from(context);
        // Shared by every row; a tap does nothing until setActionListener has supplied a listener,
        // and the Integer position tag comes from bind.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    if (actionListener != null) {
                        int position = (int) tag;
                        actionListener.onItemSelect(accounts.get(position), position);
                    }
                }
            }
        };
        deleteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    if (actionListener != null) {
                        int position = (int) tag;
                        actionListener.onDeleteClick(accounts.get(position), position);
                    }
                }
            }
        };
    }

    @NonNull
    @Override
    public CashAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CashAccountViewHolder(inflater.inflate(R.layout.item_cash_account, parent, false));
    }

    /**
     * Left empty because RecyclerView routes binding through the payload overload below, which
     * handles both full and partial binds.
     */
    @Override
    public void onBindViewHolder(@NonNull CashAccountViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CashAccountViewHolder holder, int position, @NonNull List<Object> payloads) {
        Object payload = null;
        // Only the first payload is looked at; an empty list means a full bind.
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        holder.bind(accounts.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    class CashAccountViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;
        ImageView iconView;
        TextView accountView;
        View deleteButton;

        public CashAccountViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radioButton);
            iconView = itemView.findViewById(R.id.icon);
            accountView = itemView.findViewById(R.id.account);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            itemView.setOnClickListener(itemClickListener);
            deleteButton.setOnClickListener(deleteClickListener);
        }

        void bind(CashAccountBean bean, int position, Object payload) {
            itemView.setTag(position);
            deleteButton.setTag(position);
            // A null payload means a full bind that also loads the type icon and account text; a
            // partial bind from removeAt refreshes only the position tags and the radio state.
            if (payload == null) {
                iconView.setImageResource(IconLookup.getCashIcon(bean.getType()));
                accountView.setText(bean.getAccount());
            }
            radioButton.setChecked(bean.getId().equals(selectedId));

        }
    }

    public void removeAt(int position) {
        accounts.remove(position);
        notifyItemRemoved(position);
        // Rows from the removed position onward shift up by one, so they are rebound with a
        // non-null payload to refresh their tags; e.g. after removing index 1 of five, the former
        // index-2 row now carries tag 1, so a tap on it reaches the right account.
        notifyItemRangeChanged(position, accounts.size(), "payload");
    }

    public void addAccount(CashAccountBean bean) {
        int position = accounts.size();
        accounts.add(bean);
        // The new position is the size before adding, so the insert is announced at the list's
        // end.
        notifyItemInserted(position);
    }

    public void setActionListener(CashAccountActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setList(List<CashAccountBean> list) {
        accounts.clear();
        // Copies the given items into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter.
        accounts.addAll(list);
        notifyDataSetChanged();
    }

    public interface CashAccountActionListener {
        void onItemSelect(CashAccountBean bean, int position);

        void onDeleteClick(CashAccountBean bean, int position);
    }
}
