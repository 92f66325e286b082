/*
 * Builds the list of share targets for a share panel and reports which target was tapped. The
 * constructor reads the share types from the global config through MobBean.getLiveShareTypeList.
 * It then always appends a copy-link entry, so the list ends with that entry, and holds only it
 * when no config is loaded. Each holder tags its item view with its bean, and the shared click
 * listener passes that bean on.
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

import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.ConfigBean;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.mob.MobBean;
import com.briterix.main.R;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    private List<MobBean> mItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private View.OnClickListener clickListener;
    private OnItemClickListener<MobBean> mOnItemClickListener;

    public ShareAdapter(Context context) {
        ConfigBean configBean = CommonAppConfig.getInstance().getConfig();
        if (configBean != null) {
            List<MobBean> list = MobBean.getLiveShareTypeList(configBean.getShareType());
            mItems.addAll(list);
        }
        // Added after the configured types, so the copy-link entry is always the last item. Its
        // type "link" is how a listener can tell it apart from the rest.
        MobBean linkBean = new MobBean();
        linkBean.setType("link");
        linkBean.setName(R.string.copy_link);
        linkBean.setIcon1(R.mipmap.icon_share_link);
        mItems.add(linkBean);
        mInflater = LayoutInflater.from(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    // The position argument is always 0, so listeners must identify the target
                    // from the bean, for example from its type.
                    mOnItemClickListener.onItemClick((MobBean) obj, 0);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<MobBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareViewHolder(mInflater.inflate(R.layout.item_live_share, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        holder.setData(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class ShareViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;

        public ShareViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * Tagging with the bean rather than the position lets the click listener skip a list
         * lookup.
         */
        void setData(MobBean bean) {
            itemView.setTag(bean);
            icon.setImageResource(bean.getIcon1());
            title.setText(bean.getName());
        }
    }

}
