/*
 * Shows VIP purchase plans as a selectable list, one row per VipBuyBean. onBindViewHolder hands
 * each bean and its position to the holder, which styles the name, prints the prices and a savings
 * tag, and picks colours from the bean's checked flag. Each row's view carries its position as a
 * tag. One shared click listener reads that tag, moves the checked flag from the old row to the
 * new one, redraws both rows and then tells the registered listener.
 */
package com.briterix.common.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.R;
import com.briterix.common.bean.VipBuyBean;
import com.briterix.common.interfaces.OnItemClickListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class VipBuyNewAdapter extends RecyclerView.Adapter<VipBuyNewAdapter.Vh> {

    private List<VipBuyBean> mList;
    private LayoutInflater mInflater;
    private OnItemClickListener<VipBuyBean> mOnItemClickListener;
    /**
     * Index of the row taken as checked; it starts at 0, so the first row counts as selected until
     * another row is clicked.
     */
    private int mCheckedPosition;
    private Context mContext;

    public VipBuyNewAdapter(Context context, List<VipBuyBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<VipBuyBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_vip_buy_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        vh.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        View mBorderLl;
        View mBottomLl;
        TextView mNameTv;
        TextView mPriceTv;
        TextView mPerMonthTv;
        TextView mPerDayTv;
        TextView mSaveTv;

        public Vh(View itemView) {
            super(itemView);
            mBorderLl = itemView.findViewById(R.id.ll_border);
            mBottomLl = itemView.findViewById(R.id.ll_bottom);
            mNameTv = (TextView) itemView.findViewById(R.id.tv_name);
            mPerMonthTv = (TextView) itemView.findViewById(R.id.tv_per_month);
            mPerDayTv = (TextView) itemView.findViewById(R.id.tv_per_day);
            mPriceTv = (TextView) itemView.findViewById(R.id.tv_price);
            mSaveTv = (TextView) itemView.findViewById(R.id.tv_save);
            // One listener instance serves every row and tells rows apart only by the position tag
            // set in setData.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(VipBuyBean bean, int position) {
            // The click listener reads this tag to learn which row was tapped; it holds the
            // position at bind time.
            itemView.setTag(position);
            String nameSub="个月";
            String name=bean.getName();
            SpannableString nameSpan = new SpannableString(name);
            // Only the first match of the suffix is shrunk to 12dp; a name without the suffix is
            // shown unchanged.
            int start_name = name.indexOf(nameSub);
            if (start_name >= 0) {
                nameSpan.setSpan(new AbsoluteSizeSpan(12, true), start_name, start_name + nameSub.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            mNameTv.setText(nameSpan);
            mPriceTv.setText("￥" + bean.getCurr_money());

            /** 保存金额处理*/

            double money = Double.parseDouble(bean.getMoney());

            // Both amounts must be numeric strings; parseDouble throws on null or non-numeric
            // text, and the bind fails.
            double curr_money = Double.parseDouble(bean.getCurr_money());

            // For example, money "398" and curr_money "298" give 100.0.
            double save_money = money - curr_money;

            // The pattern has no fraction digits, so the saving is rounded to a whole number (99.6
            // prints as 100); Locale.ENGLISH keeps ASCII digits whatever the device locale.
            DecimalFormat df = new DecimalFormat("###################", new DecimalFormatSymbols(Locale.ENGLISH));

            mSaveTv.setText("节省" + df.format(save_money) + "元");

            // The tag is hidden when there is no saving or the current price is higher.
            mSaveTv.setVisibility(save_money>0?View.VISIBLE:View.GONE);

            mPerMonthTv.setText("￥" + bean.getOne_month() + "/月");

            mPerDayTv.setText("低至" + bean.getOne_day() + "元/天");

            // Both branches set every styled view, because a recycled holder still shows the
            // previous row's backgrounds and colours.
            if (bean.isChecked()) {
                mBorderLl.setBackgroundResource(R.drawable.border_corner_red_radius_5);
                mBottomLl.setBackgroundResource(R.drawable.bg_red_bottom_radius_5);
                mSaveTv.setBackgroundResource(R.drawable.bg_red_bottomleft_radius_5);
                mPriceTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mPerDayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                mBorderLl.setBackgroundResource(R.drawable.bg_gray_6f6_radius_5);
                mBottomLl.setBackgroundResource(R.drawable.bg_gray_6f6_radius_5);
                mSaveTv.setBackgroundResource(R.drawable.bg_red_bottomleft_light_radius_5);
                mPriceTv.setTextColor(ContextCompat.getColor(mContext, R.color.black3));
                mPerDayTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray9));
            }
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            int position = (int) tag;
            // Clicking the row that is already checked changes nothing and does not call the
            // listener.
            if (position != mCheckedPosition) {
                // The old row is cleared and redrawn first, so only one bean stays checked.
                mList.get(mCheckedPosition).setChecked(false);
                notifyItemChanged(mCheckedPosition);
                VipBuyBean bean = mList.get(position);
                bean.setChecked(true);
                notifyItemChanged(position);
                mCheckedPosition = position;
                if (mOnItemClickListener != null) {
                    // The listener runs only after the new selection is stored and both rows are
                    // queued for redraw.
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        }
    };
}
