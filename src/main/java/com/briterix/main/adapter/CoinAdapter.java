/*
 * Shows a coin recharge list as a RecyclerView whose position 0 is one prebuilt header view and
 * whose later positions map to coinList at index position minus one. A tap on a coin row reads the
 * list index stored in the row's tag. It moves the single checked flag between CoinBean objects
 * and asks for payload rebinds of the old and new rows, so only their colors change. The pay type
 * set through setPayType chooses which coin amount and currency symbol a full rebind shows.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.bean.CoinBean;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;

import java.util.ArrayList;
import java.util.List;

public class CoinAdapter extends RecyclerView.Adapter {

    /**
     * Returned only for adapter position 0; every other position reports type 0 and gets a coin
     * row.
     */
    private static final int VIEW_TYPE_HEAD = -1;
    /**
     * Index into coinList, not an adapter position, of the checked coin; -1 means none. setList
     * does not reset it, so the click handler range-checks it before use.
     */
    public int selectedPosition = -1;
    private static final String TYPE_NORMAL = "1";
    private static final String TYPE_SPECIAL = "2";

    private String payType = "";

    private Context context;
    private LayoutInflater inflater;
    private List<CoinBean> coinList;
    private View headView;
    private Drawable checkedBackground;
    private Drawable uncheckedBackground;
    private OnItemClickListener<CoinBean> itemClickListener;
    private String coinName;
    private String giveText;
    private String moneySymbol;

    private View.OnClickListener itemClickHandler;


    public CoinAdapter(Context context, String coinName) {
        this.context = context;
        this.coinName = coinName;
        coinList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // Inflated once with no parent, so the XML root layout params are not applied and are set
        // by hand on the next line. The same View object backs every header holder this adapter
        // creates.
        headView = inflater.inflate(R.layout.item_coin_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        giveText = WordUtil.getString(R.string.coin_give);
        moneySymbol = WordUtil.getString(R.string.money_symbol);

        // Shared by every coin row. The tag is the coinList index written by bindItem on a full
        // bind; a view with no tag is ignored.
        itemClickHandler = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object objTag = v.getTag();
                if (objTag == null) {
                    return;
                }
                int positon = (int) objTag;
                CoinBean bean = coinList.get(positon);
                // State changes only when the selection moves: the old bean is cleared, the new
                // one is checked, and both rows are rebound with a payload so bindItem only
                // restyles them. Adapter positions are index plus one for the header, so choosing
                // index 2 after index 0 notifies positions 1 and 3. Tapping the already checked
                // row still reaches the listener.
                if (selectedPosition != positon) {
                    if (selectedPosition >= 0 && selectedPosition < coinList.size()) {
                        coinList.get(selectedPosition).setChecked(false);
                        notifyItemChanged(selectedPosition + 1, "payload");
                    }
                    bean.setChecked(true);
                    notifyItemChanged(positon + 1, "payload");
                    selectedPosition = positon;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean, positon);
                }
            }
        };
        checkedBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_1);
        uncheckedBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_0);
    }


    /**
     * A null or empty list is ignored and the current coins stay; otherwise the contents are
     * replaced and every row is fully rebound.
     */
    public void setList(List<CoinBean> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        coinList.clear();
        coinList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<CoinBean> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_HEAD : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            // A View can have only one parent, so the shared header is detached from wherever an
            // earlier holder placed it before being wrapped again.
            ViewParent viewParent = headView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(headView);
            }
            CoinHeadHolder headVh = new CoinHeadHolder(headView);
            // Kept out of the recycled pool so the shared header View is not handed to another
            // position.
            headVh.setIsRecyclable(false);
            return headVh;
        } else {
            return new CoinItemHolder(inflater.inflate(R.layout.item_coin, parent, false));
        }
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, where all binding happens.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        // Only the first payload is read; any non-null one, which this adapter sends as the string
        // "payload", means a restyle-only bind.
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        // The header holder needs no binding; coin rows read coinList at position minus one.
        if (vh instanceof CoinItemHolder) {
            ((CoinItemHolder) vh).bindItem(coinList.get(position - 1), position - 1, payload);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the header alone.
        return coinList.size() + 1;
    }

    public View getHeadView() {
        return headView;
    }


    class CoinHeadHolder extends RecyclerView.ViewHolder {
        public CoinHeadHolder(View itemView) {
            super(itemView);
        }
    }

    class CoinItemHolder extends RecyclerView.ViewHolder {
        TextView coinText;
        TextView moneyText;
        View background;
        TextView moneyFlagText;
        TextView activitiesText;
        TextView coinNameText;

        public CoinItemHolder(View itemView) {
            super(itemView);
            coinText = itemView.findViewById(R.id.coin);
            moneyText = itemView.findViewById(R.id.money);
            background = itemView.findViewById(R.id.bg);
            moneyFlagText = itemView.findViewById(R.id.money_flag);
            activitiesText = itemView.findViewById(R.id.activities);
            coinNameText = itemView.findViewById(R.id.tv_coin_name);

            itemView.setOnClickListener(itemClickHandler);
        }

        /**
         * A null payload writes the tag, coin text, price and gift label. After that, for any
         * payload, the checked or unchecked background and text colors are applied.
         */
        void bindItem(CoinBean bean, int position, Object payload) {
            if (payload == null) {
                itemView.setTag(position);
                if ("paypal".equals(payType)) {
                    coinText.setText(bean.getPaypalCoin());
                } else {
                    coinText.setText(bean.getCoin());
                }
                String type = bean.getType();
                String name = bean.getName();
                moneyText.setText(moneySymbol + bean.getMoney());
                // A give value other than "0" shows the gift label. Type "2" shows the money flag
                // and uses the bean's name as the label. Any other type hides the flag and builds
                // giveText + give + coinName; for example, give "10" puts 10 between the two
                // strings. getType() must be non-null here.
                if (!"0".equals(bean.getGive())) {
                    activitiesText.setVisibility(View.VISIBLE);
                    if (type.equals(TYPE_SPECIAL)) {
                        moneyFlagText.setVisibility(View.VISIBLE);
                        activitiesText.setText(name);
                    } else {
                        moneyFlagText.setVisibility(View.GONE);
                        activitiesText.setText(giveText + bean.getGive() + coinName);
                    }
                } else {
                    activitiesText.setVisibility(View.GONE);
                }
            }
            if (bean.isChecked()) {
                background.setBackgroundResource(R.mipmap.icon_bg_sel_coin);
                coinNameText.setTextColor(ContextCompat.getColor(context, R.color.white));
                moneyText.setTextColor(ContextCompat.getColor(context, R.color.white));
                coinText.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                background.setBackgroundResource(R.drawable.bg_gray_6f6_radius_5);
                coinNameText.setTextColor(ContextCompat.getColor(context, R.color.gray_555));
                moneyText.setTextColor(ContextCompat.getColor(context, R.color.gray666));
                coinText.setTextColor(ContextCompat.getColor(context, R.color.black3));
            }

        }
    }

    public void setPayType(String payType) {
        // Setting the same value again is a no-op. payType must be non-null because equals is
        // called on it.
        if (payType.equals(this.payType)) return;
        this.payType = payType;

        // "paypal" switches to the dollar symbol string; any other value restores the default
        // money symbol.
        if ("paypal".equals(payType)) {
            moneySymbol = WordUtil.getString(R.string.money_symbol_dollar);
        } else {
            moneySymbol = WordUtil.getString(R.string.money_symbol);
        }

        // Full rebind with no payload, so every row rewrites its coin text and price with the new
        // type and symbol.
        notifyDataSetChanged();
    }
}
