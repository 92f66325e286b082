/*
 * Binds rows of users from the inherited mList, showing avatar, name, age, constellation, level,
 * sex and an online status icon. The row tag holds its position so the shared item click listener
 * can report the tapped user to mOnItemClickListener, while the online icon reports the user and
 * position to a PositionListener set through setCallback. Icons for sex and online state come from
 * CommonIconUtil lookups.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.CommonIconUtil;
import com.briterix.main.R;
import com.briterix.main.callback.PositionListener;

public class UserListAdapter extends RefreshAdapter<UserBean> {

    private PositionListener callback;
    /**
     * Optional; online icon clicks are ignored while it is null.
     */
    public void setCallback(PositionListener mCallOnClickListener) {
        callback = mCallOnClickListener;
    }
    public UserListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(mInflater.inflate(R.layout.item_main_home_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int pos) {
        ((UserViewHolder) vh).bind(mList.get(pos),pos);
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        ImageView sexView;
        ImageView levelView;
        ImageView haveAuthView;
        ImageView notAuthView;
        ImageView onlineView;
        TextView agedView;
        TextView constellationView;//星座
        ImageView avatarHeadFlagView;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            sexView = (ImageView) itemView.findViewById(R.id.sex);
            levelView = (ImageView) itemView.findViewById(R.id.level);
            haveAuthView = (ImageView) itemView.findViewById(R.id.have_auth);
            notAuthView = (ImageView) itemView.findViewById(R.id.not_auth);
            onlineView = (ImageView)itemView.findViewById(R.id.on_line);
            // The field initializer runs when the adapter is constructed, before any holder
            // exists, so the listener is set here.
            itemView.setOnClickListener(itemClickListener);
            agedView = (TextView)itemView.findViewById(R.id.tv_aged);
            constellationView = (TextView)itemView.findViewById(R.id.tv_constellation);
            avatarHeadFlagView = (ImageView)itemView.findViewById(R.id.avatar_head_flag);
        }

        void bind(UserBean bean,int position) {
            // Read back by itemClickListener to find the bean for this row.
            itemView.setTag(position);
            ImgLoader.display(mContext, bean.getAvatar(), avatarView);
            nameView.setText(bean.getUserNiceName());
            LevelBean levelBean;
            // Auth 1 uses the anchor level table with the anchor level, and any other value uses
            // the user level table with the user level.
            if (bean.getAuth() == 1) {//主播
                levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
            } else {
                levelBean = CommonAppConfig.getInstance().getLevel(bean.getLevel());
            }
            // Concatenated with an empty string because setText with a bare int would be taken as
            // a resource id.
            agedView.setText(""+bean.getAge());
            constellationView.setText(bean.getConstellation());
            int onLineStatus = bean.getOnLineStatus();
            // The same status value drives both the online icon and the flag over the avatar.
            int onView  = CommonIconUtil.getUserType(onLineStatus);
            onlineView.setImageResource(onView);
            // Captures the bean and position of this bind, so a recycled row reports its newest
            // user.
            onlineView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if (callback != null){
                        callback.onPositionChanged(bean,position);
                    }
                }
            });
            avatarHeadFlagView.setImageResource(CommonIconUtil.getPointType(onLineStatus));
            // A missing level entry leaves the level view showing whatever it had before.
            if (levelBean != null) {
                ImgLoader.display(mContext, levelBean.getThumb(), levelView);
            }
            sexView.setImageResource(CommonIconUtil.getNewSexIcon(bean.getSex()));
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                // The position comes from the tag set in bind and indexes mList directly.
                int position = (int) tag;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        }
    };

}
