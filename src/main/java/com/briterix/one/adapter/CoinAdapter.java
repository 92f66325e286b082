/*
 * Shows the amount options of a balance top-up as single-choice rows, each with a coin count, a
 * price and an optional bonus line. A shared click listener takes the row position from the view
 * tag and moves the checked flag from the old row to the new one with payload refreshes. It then
 * reports the clicked bean to the item listener on every click, even a repeat of the current
 * choice. Full binds fill the texts and the bonus line, and every bind, full or payload, recolours
 * the row for its checked state.
 */
package com.briterix.one.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.CoinBean;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.WordUtil;
import com.briterix.one.R;

import java.util.List;

/**
 * 余额充值，选择金额对应的条目
 */
public class CoinAdapter extends RecyclerView.Adapter<CoinAdapter.CoinViewHolder> {

    /**
     * Values compared with CoinBean.getType(); only TYPE_SECOND affects binding, by switching the
     * bonus line to the bean's name.
     */
    private static final String TYPE_FIRST = "1";
    private static final String TYPE_SECOND = "2";
    private Context context;
    private LayoutInflater inflater;
    private List<CoinBean> coinList;
    private OnItemClickListener<CoinBean> itemClickListener;
    /**
     * Never set in the constructor, so it starts at 0, and a first click on row 0 fires the
     * listener without changing any checked flag.
     */
    private int selectedPosition;
    private Drawable selectedBackground;
    private Drawable normalBackground;
    private View.OnClickListener clickListener;
    private String coinName;
    private String giveText;

    public CoinAdapter(Context context, List<CoinBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.coinList = list;
        // The coin name and the bonus prefix are read once here and reused in every bind.
        coinName = CommonAppConfig.getInstance().getCoinName();
        giveText = WordUtil.getString(R.string.coin_give);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int positon = (int) tag;
                CoinBean bean = coinList.get(positon);
                if (selectedPosition != positon) {//点击了另外一个，则选中项状态改变
                    // The old index is checked against the list size in case the list shrank after
                    // it was stored.
                    if (selectedPosition >= 0 && selectedPosition < coinList.size()) {
                        coinList.get(selectedPosition).setChecked(false);
                        notifyItemChanged(selectedPosition, "payload");
                    }
                    bean.setChecked(true);
                    notifyItemChanged(positon, "payload");
                    selectedPosition = positon;
                }
                // Unlike the selection change above, the listener runs for every click, including
                // one on the row already selected.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean, positon);
                }

            }
        };
        selectedBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_1);
        normalBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_0);
    }

    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoinViewHolder(inflater.inflate(R.layout.item_coin, parent, false));
    }

    /**
     * RecyclerView binds through the payload overload below, so this form stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder vh, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; otherwise the first payload is passed as a
        // marker for a refresh of the checked state only.
        vh.bind(coinList.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return coinList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<CoinBean> onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    class CoinViewHolder extends RecyclerView.ViewHolder {

        TextView moneyView;//价钱
        TextView coinView;//金币数量
        TextView activitiesView;//赠送了多少金币
        TextView moneyFlagView;
        TextView coinNameView;

        View backgroundView;

        public CoinViewHolder(View itemView) {
            super(itemView);
            coinView = itemView.findViewById(R.id.coin);
            moneyView = itemView.findViewById(R.id.money);
            backgroundView = itemView.findViewById(R.id.bg);
            moneyFlagView = itemView.findViewById(R.id.money_flag);
            activitiesView = itemView.findViewById(R.id.activities);
            coinNameView = itemView.findViewById(R.id.tv_coin_name);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * 刷新显示
         */
        void bind(CoinBean bean, int position, Object payload) {
            if (payload == null) {
                // The click listener reads this tag back as the row position.
                itemView.setTag(position);
                coinView.setText(bean.getCoin());
                moneyView.setText("\uffe5" + bean.getMoney());
                String type = bean.getType();
                String name = bean.getName();
                // A bonus of "0" hides the bonus line; any other value shows it.
                if (!"0".equals(bean.getGive())) {
                    activitiesView.setVisibility(View.VISIBLE);
                    // Type "2" shows the money flag and uses the bean's name as the bonus text.
                    // Other types build the text instead: a bonus of 100 gives the prefix, then
                    // "100", then the coin name.
                    if (type.equals(TYPE_SECOND)) {
                        moneyFlagView.setVisibility(View.VISIBLE);
                        activitiesView.setText(name);
                    } else {
                        moneyFlagView.setVisibility(View.GONE);
                        activitiesView.setText(giveText + bean.getGive() + coinName);
                    }
                } else {
                    activitiesView.setVisibility(View.GONE);
                }

            }
            // Runs on both full and payload binds, so a click recolours the background and texts
            // without rebinding the other fields.
            if (bean.isChecked()) {
                backgroundView.setBackgroundResource(R.mipmap.icon_bg_sel_coin);
                coinNameView.setTextColor(ContextCompat.getColor(context, R.color.white));
                moneyView.setTextColor(ContextCompat.getColor(context, R.color.white));
                coinView.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                backgroundView.setBackgroundResource(R.drawable.bg_gray_6f6_radius_5);
                coinNameView.setTextColor(ContextCompat.getColor(context, R.color.gray_555));
                moneyView.setTextColor(ContextCompat.getColor(context, R.color.gray666));
                coinView.setTextColor(ContextCompat.getColor(context, R.color.black3));
            }

        }
    }
}
