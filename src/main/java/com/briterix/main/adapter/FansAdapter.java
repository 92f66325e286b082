/*
 * Lists users, one UserBean per row, with avatar, nickname, an optional level badge, an id label
 * and a VIP mark. Each row and its message button carry the bound bean as a tag. Two shared click
 * listeners read that tag and pass the bean to the FansActionListener given to setActionListener.
 * A row tap goes to onItemClick. A message-button tap goes to onPrivateMsg, and only when
 * canClick() allows it. The label prefixes are read once in the constructor and reused for every
 * row.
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
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;

public class FansAdapter extends RefreshAdapter<UserBean> {

    /**
     * Receives row clicks. It may stay null, and then clicks are ignored.
     */
    private FansActionListener actionListener;

    private String searchIdLabel;
    private String fansLabel;

    /**
     * Shared by every row: it reads the bean that bind put on the clicked row's tag and forwards
     * it to onItemClick. A view with no tag is ignored.
     */
    private View.OnClickListener chatClickListener = new View.OnClickListener () {
        @Override
        public void onClick(View v) {
            Object p = v.getTag ();
            if ( p == null )return;
            UserBean u = (UserBean) p;
            if  (actionListener != null) {
                actionListener.onItemClick (u);
            }
        }
    };
    /**
     * Attached to each message button. It passes the tagged bean to onPrivateMsg once canClick()
     * from the base adapter lets the click through.
     */
    private View.OnClickListener followClickListener = new View.OnClickListener () {
        @Override
        public void onClick(View v) {
            if (!canClick ()) {
                return;
            }
            Object p = v.getTag ();
            if (p == null) {
                return;
            }
            UserBean u = (UserBean) p;
            if (actionListener != null) {
                actionListener.onPrivateMsg (u);
            }
        }
    };

    public FansAdapter(Context context) {
        super(context);
        // The prefixes are read once here, so binding a row needs no resource lookup.
        searchIdLabel = WordUtil.getString (R.string.search_id);
        fansLabel = WordUtil.getString (R.string.search_fans);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FansViewHolder(mInflater.inflate(R.layout.item_fans, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((FansViewHolder) vh).bind(mList.get(position));
    }

    class FansViewHolder extends RecyclerView.ViewHolder {

        ImageView levelView;
        TextView idView;
        TextView nameView;
        TextView fansView;
        ImageView avatarView;
        View vipView;
        View msgButton;

        public FansViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar);
            nameView = (TextView) itemView.findViewById(R.id.name);
            levelView = (ImageView) itemView.findViewById(R.id.level);
            idView = (TextView) itemView.findViewById(R.id.id_val);
            fansView = (TextView) itemView.findViewById(R.id.fans);
            msgButton = itemView.findViewById(R.id.btn_pri_msg);
            vipView = itemView.findViewById(R.id.vip);
            // Listeners are set once per holder and bind only swaps the tags, so a recycled row
            // reports the bean it currently shows.
            msgButton.setOnClickListener(followClickListener);
            itemView.setOnClickListener(chatClickListener);
        }

        void bind(UserBean bean) {
            itemView.setTag(bean);
            msgButton.setTag(bean);
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), avatarView);
            nameView.setText(bean.getUserNiceName());
            // Clearing first keeps a recycled row from showing a previous user's badge when this
            // user gets none.
            levelView.setImageDrawable(null);
            if (bean.hasAuth()) {
                // The level badge is looked up only for users with auth. A level with no config
                // entry leaves the badge empty.
                LevelBean levelBean = CommonAppConfig.getInstance().getLevel(bean.getLevel());
                if (levelBean != null) {
                    ImgLoader.display(mContext, levelBean.getThumb(), levelView);
                }
            }
            // StringUtil.contact joins a prefix and a value. The fan count goes through toWan
            // before it is joined.
            idView.setText(StringUtil.contact(searchIdLabel, bean.getId()));
            fansView.setText(StringUtil.contact(fansLabel, StringUtil.toWan(bean.getFans())));
            // The fan text is filled but the view stays hidden.
            fansView.setVisibility(View.GONE);

            // INVISIBLE keeps the VIP mark's space in the layout, unlike GONE. The visibility
            // checks skip calls that would change nothing.
            if (bean.isVip()) {
                if (vipView.getVisibility() != View.VISIBLE) {
                    vipView.setVisibility(View.VISIBLE);
                }
            } else {
                if (vipView.getVisibility() == View.VISIBLE) {
                    vipView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void setActionListener(FansActionListener feedBackActionListener) {
        this.actionListener = feedBackActionListener;
    }

    public interface FansActionListener {
        void onPrivateMsg(UserBean bean);

        void onItemClick(UserBean bean);
    }
}
