/*
 * Binds user evaluation rows from the inherited mList: each row shows the evaluator's avatar and
 * name and passes the bean's evaluation list to an ImpressGroup for display.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.glide.ImgLoader;
import com.briterix.main.R;
import com.briterix.main.bean.UserEvaBean;
import com.briterix.one.custom.ImpressGroup;

public class UserEvaAdapter extends RefreshAdapter<UserEvaBean> {

    public UserEvaAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserEvaViewHolder(mInflater.inflate(R.layout.item_user_home_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
        ((UserEvaViewHolder) vh).bind(mList.get(i));
    }

    class UserEvaViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        ImpressGroup impressGroup;
        public UserEvaViewHolder(View itemView) {
            super(itemView);
            avatarView =  itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            impressGroup = itemView.findViewById(R.id.impress_group);
        }
        void bind(UserEvaBean bean) {
            ImgLoader.display(mContext,bean.getAvatar(),avatarView);
            nameView.setText(bean.getUserNiceName());
            // The ImpressGroup renders whatever list the bean returns.
            impressGroup.setData(bean.getEvaList());
        }
    }
}
