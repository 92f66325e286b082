/*
 * Shows payment options in a RecyclerView with single selection. checkedPosition marks the
 * selected row. Tapping a different row unchecks the old bean, checks the new one, redraws both
 * with a "payload" partial update and reports the choice to an OnItemClickListener. Row positions
 * are stored as view tags during full binds and read back by the one shared click listener.
 * setList reapplies the current selection to new data, and getCheckedId exposes the chosen
 * option's id.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.bean.CoinPayBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.main.R;

import java.util.ArrayList;
import java.util.List;

public class CoinPayAdapter extends RecyclerView.Adapter<CoinPayAdapter.CoinViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<CoinPayBean> coins;
    private View.OnClickListener clickListener;
    private OnItemClickListener<CoinPayBean> itemClickListener;
    /**
     * Starts at 0, so the first row counts as selected as soon as a list arrives, before any tap.
     */
    private int checkedPosition;

    public CoinPayAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        coins = new ArrayList<>();
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set only during full binds, so a null tag means the row was never
                // fully bound.
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                int position = (int) obj;
                // Tapping the row that is already checked does nothing and fires no callback.
                if (checkedPosition != position) {
                    // The bounds check avoids a stale index after the list was replaced by a
                    // shorter one.
                    if (checkedPosition >= 0 && checkedPosition < coins.size()) {
                        CoinPayBean bean = coins.get(checkedPosition);
                        bean.setChecked(false);
                        // The "payload" argument makes bind skip the name and image and only
                        // toggle the highlight.
                        notifyItemChanged(checkedPosition, "payload");
                    }
                    CoinPayBean bean = coins.get(position);
                    bean.setChecked(true);
                    notifyItemChanged(position, "payload");
                    checkedPosition = position;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(coins.get(position), position);
                    }
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<CoinPayBean> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setList(List<CoinPayBean> list) {
        // A null or empty list is ignored and the old rows stay on screen.
        if (list != null && list.size() > 0) {
            coins.clear();
            // Checks the bean at the kept index in the new list. For example, with checkedPosition
            // 2 and a five-item list, the third item is checked. If the new list is too short,
            // nothing is checked, but checkedPosition keeps its value.
            if (checkedPosition >= 0 && checkedPosition < list.size()) {
                list.get(checkedPosition).setChecked(true);
            }
            coins.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoinViewHolder(inflater.inflate(R.layout.item_coin_pay, parent, false));
    }

    /**
     * Left empty because RecyclerView routes every bind through the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder vh, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder vh, int position, @NonNull List<Object> payloads) {
        Object obj;
        // Only the first payload is looked at. An empty payload list means a full bind.
        if(payloads.size() > 0){
            obj = payloads.get(0);
        }
        else {
            obj = null;
        }
        vh.bind(coins.get(position), position, obj);
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }

    /**
     * Returns null for an empty list, an out-of-range selection or a null bean at that index.
     */
    public String getCheckedId() {
        if (coins != null && coins.size() > 0) {
            if (checkedPosition >= 0 && checkedPosition < coins.size()) {
                CoinPayBean bean = coins.get(checkedPosition);
                if (bean != null) {
                    return bean.getId();
                }
            }
        }
        return null;
    }

    class CoinViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView thumbView;
        View wrapView;

        public CoinViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            thumbView = itemView.findViewById(R.id.thumb);
            wrapView = itemView.findViewById(R.id.wrap);
            itemView.setOnClickListener(clickListener);
        }

        void bind(CoinPayBean bean, int position, Object payload) {
            // A full bind sets the position tag, the name and the thumbnail. Payload binds keep
            // them and only update the highlight.
            if (payload == null) {
                itemView.setTag(position);
                nameView.setText(bean.getName());
                ImgLoader.display(context, bean.getThumb(), thumbView);
            }
            // The highlight is hidden with INVISIBLE rather than GONE, so the row keeps its size.
            // Visibility is only set when it actually changes.
            if (bean.isChecked()) {
                if (wrapView.getVisibility() != View.VISIBLE) {
                    wrapView.setVisibility(View.VISIBLE);
                }
            } else {
                if (wrapView.getVisibility() == View.VISIBLE) {
                    wrapView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
