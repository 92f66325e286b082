/*
 * Shows country calling code entries from the inherited list as single text rows and forwards row
 * taps to the inherited item click listener. Each bind stores the row's position as the view tag,
 * and the shared click listener reads that tag back to fetch the bean from mList, so a tap can
 * only resolve an entry after its row has been bound.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.main.R;
import com.briterix.main.bean.CountryCodeBean;

/**
 * 国际电话区号适配器
 */

public class CountryCodeAdapter2 extends RefreshAdapter<CountryCodeBean> {

    /**
     * One listener instance is shared by every row. It does nothing when no item listener is set,
     * the tag is missing, or the bean at that position is null.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                Object object = v.getTag();
                if (object != null) {
                    int position = (int) object;
                    CountryCodeBean bean = mList.get(position);
                    if (bean != null) {
                        mOnItemClickListener.onItemClick(bean, position);
                    }
                }
            }
        }
    };

    public CountryCodeAdapter2(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryCodeViewHolder(mInflater.inflate(R.layout.item_phone_country_code_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((CountryCodeViewHolder) viewHolder).bind(mList.get(position), position);
    }

    class CountryCodeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public CountryCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_content);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(CountryCodeBean bean, int position) {
            // The tag is refreshed on each bind because recycled holders move between positions.
            itemView.setTag(position);
            nameText.setText(bean.getName());
        }
    }
}
