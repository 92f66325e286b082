/*
 * Shows login options as icons taken from a caller-supplied list of MobBean and reports taps to an
 * OnItemClickListener. Each holder stores its position in the item view's tag during bind. The
 * single clickListener built in the constructor turns that tag back into the bean from items.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.mob.MobBean;
import com.briterix.main.R;

import java.util.List;

public class LoginTypeAdapter extends RecyclerView.Adapter<LoginTypeAdapter.LoginTypeViewHolder> {

    private List<MobBean> items;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    private OnItemClickListener<MobBean> itemClickListener;

    public LoginTypeAdapter(Context context, List<MobBean> list) {
        // The list is kept by reference. Changes the caller makes to it are displayed only after
        // the caller notifies the adapter.
        items = list;
        inflater = LayoutInflater.from(context);
        // Created once and shared by all holders. A view without a tag, or an unset
        // itemClickListener, makes a tap a no-op.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object != null) {
                    int position = (Integer) object;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(items.get(position), position);
                    }
                }
            }
        };
    }

    @NonNull
    @Override
    public LoginTypeAdapter.LoginTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LoginTypeViewHolder(inflater.inflate(R.layout.item_login_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LoginTypeAdapter.LoginTypeViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener<MobBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class LoginTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public LoginTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * Only the first icon of the MobBean is shown. The position tag set here is what the click
         * listener reads.
         */
        void bind(MobBean item, int position) {
            itemView.setTag(position);
            icon.setImageResource(item.getIcon1());
        }
    }
}
