/*
 * Shows user search results from a list of UserBean, choosing one of two layouts per row by the
 * auth flag. Rows with auth 1 show the special block: a level icon, an age badge coloured by sex
 * and the fan count, with the sex icon hidden. All other rows show the general block: sex icon,
 * age and constellation. Both layouts show the nickname, avatar, id line and a VIP mark. The item
 * view is tagged with its bean on each bind, and the click listener at the end of the class passes
 * that bean to mOnItemClickListener.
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

import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.CommonIconUtil;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;

public class UserSearchAdapter extends RefreshAdapter<UserBean> {

    private String idLabel;
    private String fansLabel;

    /**
     * Both labels are read once from resources and prefixed to the id and fan values on each bind.
     */
    public UserSearchAdapter(Context context) {
        super(context);
        idLabel = WordUtil.getString(R.string.search_id);
        fansLabel = WordUtil.getString(R.string.search_fans);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(mInflater.inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((UserViewHolder) holder).bind(mList.get(position));
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView name;
        TextView idValue;
        TextView fans;
        View vip;
        ImageView haveAuth;
        ImageView notAuth;
        ImageView sex;
        private View generalUser;
        private TextView agedText;
        private TextView constellationText;
        private View specialUser;
        ImageView level;
        private TextView specialAge;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            idValue = itemView.findViewById(R.id.id_val);
            fans = itemView.findViewById(R.id.fans);
            vip = itemView.findViewById(R.id.vip);
            haveAuth = itemView.findViewById(R.id.have_auth);
            notAuth = itemView.findViewById(R.id.not_auth);
            sex = itemView.findViewById(R.id.sex);
            generalUser = itemView.findViewById(R.id.in_general_user);
            agedText = itemView.findViewById(R.id.tv_aged);
            constellationText = itemView.findViewById(R.id.tv_constellation);
            specialUser = itemView.findViewById(R.id.in_special_user);
            level = itemView.findViewById(R.id.level);
            specialAge = itemView.findViewById(R.id.tv_special_age);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * Visibility is set in both branches because holders are recycled between the two layouts.
         */
        void bind(UserBean bean) {
            itemView.setTag(bean);
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), avatar);
            name.setText(bean.getUserNiceName());
            sex.setImageResource(CommonIconUtil.getNewSexIcon(bean.getSex()));
            if (bean.getAuth() == 1) {
                level.setVisibility(View.VISIBLE);
                generalUser.setVisibility(View.GONE);
                sex.setVisibility(View.GONE);
                specialUser.setVisibility(View.VISIBLE);
                String aged = String.valueOf(bean.getAge());
                specialAge.setText(aged + "岁");
                // Only 1 selects the male badge; any other sex value gets the female one.
                if (bean.getSex() == 1) {
                    specialAge.setBackground(mContext.getDrawable(R.mipmap.bg_sex_man));
                } else {
                    specialAge.setBackground(mContext.getDrawable(R.mipmap.bg_sex_woman));
                }
                // When no LevelBean matches the anchor level, the level image keeps its previous
                // picture.
                LevelBean levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
                if (levelBean != null) {
                    ImgLoader.display(mContext, levelBean.getThumb(), level);
                }
                haveAuth.setVisibility(View.GONE);
                notAuth.setVisibility(View.GONE);
                fans.setVisibility(View.VISIBLE);
                // The fan count passes through StringUtil.toWan before StringUtil.contact joins it
                // to the label.
                fans.setText(StringUtil.contact(fansLabel, StringUtil.toWan(bean.getFans())));
            } else {
                level.setVisibility(View.GONE);
                generalUser.setVisibility(View.VISIBLE);
                sex.setVisibility(View.VISIBLE);
                specialUser.setVisibility(View.GONE);
                sex.setImageResource(CommonIconUtil.getNewSexIcon(bean.getSex()));
                String aged = String.valueOf(bean.getAge());
                agedText.setText(aged);
                String constellation;
                // An empty or null constellation is replaced by a placeholder string.
                if (TextUtils.isEmpty(bean.getConstellation())){
                    constellation="暂无";
                }else {
                    constellation=bean.getConstellation();
                }
                constellationText.setText(constellation);
                haveAuth.setVisibility(View.GONE);
                notAuth.setVisibility(View.GONE);
                fans.setVisibility(View.GONE);
            }
            idValue.setText(StringUtil.contact(idLabel, bean.getId()));
            // Visibility is changed only when it differs from the current state.
            if (bean.isVip()) {
                if (vip.getVisibility() != View.VISIBLE) {
                    vip.setVisibility(View.VISIBLE);
                }
            } else {
                if (vip.getVisibility() == View.VISIBLE) {
                    vip.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * This field is initialized during construction, before any holder is created, so each holder
     * receives a non-null listener. The position argument passed on is always 0.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object o = v.getTag();
            if (o == null) {
                return;
            }
            UserBean bean = (UserBean) o;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean, 0);
            }
        }
    };
}
