/*
 * Shows a list of country-code entries, one row layout per entry, and reports taps on non-title
 * rows to an optional listener. Each view holder keeps the bean and position from its latest bind.
 * The single click listener created in the holder's constructor reads those fields, so a recycled
 * holder reports the row it currently shows. The listener can be set at any time, since a click
 * reads the field when it happens.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.main.R;
import com.briterix.main.bean.CountryCodeBean;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference and not copied; getItemCount and binding read it directly, so the caller
     * must notify the adapter after changing it.
     */
    private List<CountryCodeBean> countryCodes;

    public CountryCodeAdapter(Context context, List<CountryCodeBean> list) {

        this.context = context;
        this.countryCodes = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CountryCodeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CountryCodeViewHolder(inflater.inflate(R.layout.item_phone_country_code, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryCodeViewHolder countryCodeViewHolder, int i) {
        countryCodeViewHolder.bind(countryCodes.get(i), i);
    }

    @Override
    public int getItemCount() {
        return countryCodes.size();
    }

    public class CountryCodeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        /**
         * Refreshed by bind together with position. The click handler relies on both being set
         * before a tap, and RecyclerView binds a holder before showing it.
         */
        CountryCodeBean bean;
        int position;

        public CountryCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Title rows act as section headers and ignore taps; only ordinary entries
                    // reach the listener.
                    if (!bean.isTitle()) {
                        if (listener != null) {
                            listener.onItemClick(bean, position);
                        }
                    }
                }
            });
        }

        void bind(CountryCodeBean bean, int position) {
            itemView.setTag(bean);
            this.bean = bean;
            this.position = position;//所处的位置
            nameText.setText(bean.getName());//设置名称
        }
    }

    /**
     * Optional; while null, taps on rows do nothing.
     */
    private OnItemClickListener<CountryCodeBean> listener;

    public void setOnItemClickListener(OnItemClickListener<CountryCodeBean> onItemClickListener) {
        listener = onItemClickListener;
    }

}
