/*
 * Lists contacts on top of RefreshAdapter, using its mList, mInflater, mContext and
 * mOnItemClickListener. Each user is shown with avatar, nickname and signature, and every row
 * except the last has a divider under it. Each row carries its UserBean as a view tag, so the
 * shared click listener hands the bean straight to the item listener. updateAttention finds a user
 * by id and stores a new attention value on it.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.main.R;

public class ContactsAdapter extends RefreshAdapter<UserBean> {
    private View.OnClickListener clickListener;

    public ContactsAdapter(Context context) {
        super(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canClick comes from the base adapter and can block the tap.
                if (!canClick()) {
                    return;
                }
                Object obj = v.getTag();
                // The position given to the listener is always 0, so listeners must identify the
                // row by the bean.
                if (obj != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((UserBean) obj, 0);
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(mInflater.inflate(R.layout.item_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((UserViewHolder) vh).bind(mList.get(position), position);
    }


    class UserViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView signView;
        View lineView;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            signView =  itemView.findViewById(R.id.sign);
            lineView = itemView.findViewById(R.id.line);
            itemView.setOnClickListener(clickListener);
        }

        void bind(UserBean bean, int position) {
            // The tag is the bean itself, so the click path needs no lookup in mList.
            itemView.setTag(bean);
            ImgLoader.displayAvatar(mContext, bean.getAvatarThumb(), avatarView);
            nameView.setText(bean.getUserNiceName());
            signView.setText(bean.getSignature());
            // The last row hides its divider with INVISIBLE, which keeps the row height. A
            // recycled view that was last gets its divider back when bound elsewhere.
            if(position == getItemCount() - 1){
                if (lineView.getVisibility() == View.VISIBLE) {
                    lineView.setVisibility(View.INVISIBLE);
                }
            }
            else{
                if (lineView.getVisibility() != View.VISIBLE) {
                    lineView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A null or empty uid is ignored, and only the first bean with a matching id is changed. The
     * loop index is used directly as the adapter position because this list has no header row.
     * Only the two-argument bind is overridden, so the payload still leads to a full rebind of
     * that row.
     */
    public void updateAttention(String uid, int attention){
        if(TextUtils.isEmpty(uid)){
            return;
        }
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            UserBean bean = mList.get(i);
            if (bean != null) {
                if (uid.equals(bean.getId())) {
                    bean.setAttent2(attention);
                    notifyItemChanged(i, "payload");
                    break;
                }
            }
        }
    }
}
