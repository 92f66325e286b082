/*
 * Shows the share targets that the app config allows for videos and lets the user pick one or
 * none. Rows map one to one onto mobList. The click listener toggles each MobBean's checked flag
 * and refreshes the changed rows by payload, and getSelectedType reads the pick back as that
 * bean's type.
 */
package com.briterix.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.bean.ConfigBean;
import com.briterix.common.mob.MobBean;
import com.briterix.video.R;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareHolder> {

    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    private int selectedPosition;
    private List<MobBean> mobList;

    public ShareAdapter(Context context, ConfigBean configBean) {
        // A null config leaves the list empty, so no rows show and getSelectedType returns null.
        mobList = new ArrayList<>();
        if (configBean != null) {
            List<MobBean> list = MobBean.getVideoShareTypeList(configBean.getVideoShareTypes());
            mobList.addAll(list);
        }
        inflater = LayoutInflater.from(context);
        selectedPosition = -1;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object o = v.getTag();
                if (o == null) {
                    return;
                }
                // Tapping the selected item clears the selection. Tapping another unchecks the
                // previous one if its index is still in range, then checks the tapped one.
                int position = (int) o;
                if (position == selectedPosition) {
                    mobList.get(position).setChecked(false);
                    notifyItemChanged(selectedPosition, "payload");
                    selectedPosition = -1;
                } else {
                    if (selectedPosition >= 0 && selectedPosition < mobList.size()) {
                        mobList.get(selectedPosition).setChecked(false);
                        notifyItemChanged(selectedPosition, "payload");
                    }
                    mobList.get(position).setChecked(true);
                    notifyItemChanged(position, "payload");
                    selectedPosition = position;
                }
            }
        };
    }

    @NonNull
    @Override
    public ShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareHolder(inflater.inflate(R.layout.item_video_pub_share, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShareHolder vh, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ShareHolder vh, int i, @NonNull List<Object> payloads) {
        // Only the first payload is read; payload binds skip the name.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        vh.bind(mobList.get(i), i, payload);
    }

    @Override
    public int getItemCount() {
        return mobList.size();
    }

    /**
     * Returns the type of the checked item, or null when nothing is selected or the index lies
     * outside the list.
     */
    public String getSelectedType() {
        return (selectedPosition >= 0 && selectedPosition < mobList.size()) ? mobList.get(selectedPosition).getType() : null;
    }

    class ShareHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView nameView;

        public ShareHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(clickListener);
        }


        void bind(MobBean bean, int position, Object payload) {
            // The position tag is refreshed on every bind. The icon is getIcon1 when checked and
            // getIcon2 otherwise.
            itemView.setTag(position);
            if (payload == null) {
                nameView.setText(bean.getName());
            }
            iconView.setImageResource(bean.isChecked() ? bean.getIcon1() : bean.getIcon2());
        }
    }
}
