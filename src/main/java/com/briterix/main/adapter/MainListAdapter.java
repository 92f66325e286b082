/*
 * Shows a ranking as a RecyclerView whose position 0 is a header holding the top three entries and
 * whose later positions list the remaining entries, numbered from 4. refreshData splits each
 * incoming list: the first three go into topUsers and the rest go to the RefreshAdapter base, so
 * mList never holds the top three. Inserts, binds and attention updates all map adapter positions
 * to mList index plus one. listType 1 picks anchor levels and an age badge; any other value picks
 * user levels, sex icon, age and constellation. Binds with a payload skip every field write, and
 * the header then only adjusts which slots are visible.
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
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.CommonIconUtil;
import com.briterix.main.R;
import com.briterix.main.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class MainListAdapter extends RefreshAdapter<ListBean> {

    /**
     * TYPE_HEAD is also passed as the position argument to the item click listener for every tap.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;

    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * 1 selects the anchor layout, anchor levels and profit background; any other value selects
     * the user layout and levels.
     */
    private int listType;
    /**
     * Holds at most three entries. Only refreshData fills it and clearData empties it.
     */
    private List<ListBean> topUsers;
    /**
     * Created on the first header request and returned for every later one, so the header layout
     * is inflated once per adapter.
     */
    private TopUsersHolder topUsersHolder;
    private View.OnClickListener itemClickListener;

    public MainListAdapter(Context context, int type) {
        super(context);
        listType = type;
        topUsers = new ArrayList<>();
        // Shared by the three header slots and every list row. The tag is the ListBean written on
        // a full bind. The listener always receives TYPE_HEAD (0) as the position, not the row's
        // own index.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj != null) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick((ListBean) obj, TYPE_HEAD);
                    }
                }
            }
        };
    }


    @Override
    public int getItemCount() {
        // Zero until refreshData has stored at least one top entry, so nothing shows before that,
        // not even the header. After that it is the header plus one row per mList entry;
        // refreshing with 5 entries gives 3 top users, 2 rows and a count of 3.
        return mList != null && topUsers.size() > 0 ? mList.size() + 1 : 0;
    }

    @Override
    public void clearData() {
        // topUsers is cleared along with the base data so both parts of the ranking empty
        // together.
        topUsers.clear();
        super.clearData();
    }

    @Override
    public void insertList(List<ListBean> list) {
        // Appends after the current rows without touching topUsers. It is ignored when no
        // RecyclerView is attached or the base list is null.
        if (mRecyclerView == null || mList == null) {
            return;
        }
        if (list != null && list.size() > 0) {
            // The start position counts the header: with 7 rows already in mList, the new rows
            // begin at adapter position 8.
            int sPosition = mList.size() + 1;
            mList.addAll(list);
            notifyItemRangeInserted(sPosition, list.size());
        }
    }

    @Override
    public void refreshData(List<ListBean> list) {
        // list must be non-null, since size() is called on it.
        topUsers.clear();
        int size = list.size();
        if (size > 0) {
            topUsers.add(list.get(0));
        }
        if (size > 1) {
            topUsers.add(list.get(1));
        }
        if (size > 2) {
            topUsers.add(list.get(2));
        }
        // Three or fewer entries leave the base with an empty list. Longer lists pass on a subList
        // view of the caller's list starting at index 3.
        if (size <= 3) {
            list = new ArrayList<>();
        } else {
            list = list.subList(3, list.size());
        }
        super.refreshData(list);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_HEAD : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the cached header holder; a new one is inflated only the first time.
        if (viewType == VIEW_TYPE_HEAD) {
            if (topUsersHolder == null) {
                topUsersHolder = new TopUsersHolder(mInflater.inflate(R.layout.item_main_list_head, parent, false));
            }
            return topUsersHolder;
        }
        return new ListItemHolder(mInflater.inflate(R.layout.item_main_list, parent, false));
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, where all binding happens.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        // Only the first payload is read. A non-null one means a refresh that skips the field
        // writes.
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        // Position 0 is the header. List rows read mList at position minus one, so the
        // fourth-ranked user sits at adapter position 1 and mList index 0.
        if (vh instanceof ListItemHolder) {
            ((ListItemHolder) vh).bindItem(mList.get(position - 1), position - 1, payload);
        } else {
            ((TopUsersHolder) vh).bindTopUsers(payload);
        }
    }

    /**
     * An empty uid does nothing. The top three are searched first, and the first match rebinds the
     * header with a payload. Otherwise mList is scanned and the first matching row is rebound at
     * index plus one. Only the bean's attention value changes, because payload binds here do not
     * rewrite texts.
     */
    public void updateAttention(String toUid, int attention) {
        if (!TextUtils.isEmpty(toUid)) {
            for (ListBean bean : topUsers) {
                if (bean != null && toUid.equals(bean.getUid())) {
                    bean.setAttention(attention);
                    notifyItemChanged(0, "payload");
                    return;
                }
            }
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                ListBean bean = mList.get(i);
                if (bean != null) {
                    if (toUid.equals(bean.getUid())) {
                        bean.setAttention(attention);
                        notifyItemChanged(i + 1, "payload");
                        break;
                    }
                }
            }
        }
    }


    /**
     * 排行榜顶部
     */

    class TopUsersHolder extends RecyclerView.ViewHolder {
        View rootView, item1View, item2View, item3View;
        ImageView avatar1View, avatar2View, avatar3View;
        TextView name1Text, name2Text, name3Text, votes1Text, votes2Text, votes3Text;
        ImageView sex1View, sex2View, sex3View;
        ImageView level1View, level2View, level3View;
        /**
         * dataGroup2 and dataGroup3 hold the second and third slots' contents and are shown or
         * hidden according to how many top users exist.
         */
        View dataGroup2, dataGroup3, noData2, noData3;

        public TopUsersHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root);
            item1View = itemView.findViewById(R.id.item_1);
            item2View = itemView.findViewById(R.id.item_2);
            item3View = itemView.findViewById(R.id.item_3);

            // All three slots share one click listener, which reports the bean stored in the
            // tapped slot's tag.
            item1View.setOnClickListener(itemClickListener);
            item2View.setOnClickListener(itemClickListener);
            item3View.setOnClickListener(itemClickListener);

            avatar1View = itemView.findViewById(R.id.avatar_1);
            avatar2View = itemView.findViewById(R.id.avatar_2);
            avatar3View = itemView.findViewById(R.id.avatar_3);

            name1Text = itemView.findViewById(R.id.name_1);
            name2Text = itemView.findViewById(R.id.name_2);
            name3Text = itemView.findViewById(R.id.name_3);

            votes1Text = itemView.findViewById(R.id.votes_1);
            votes2Text = itemView.findViewById(R.id.votes_2);
            votes3Text = itemView.findViewById(R.id.votes_3);

            sex1View = itemView.findViewById(R.id.sex_1);
            sex2View = itemView.findViewById(R.id.sex_2);
            sex3View = itemView.findViewById(R.id.sex_3);

            level1View = itemView.findViewById(R.id.level_1);
            level2View = itemView.findViewById(R.id.level_2);
            level3View = itemView.findViewById(R.id.level_3);

            dataGroup2 = itemView.findViewById(R.id.data_group_2);
            dataGroup3 = itemView.findViewById(R.id.data_group_3);
            noData2 = itemView.findViewById(R.id.no_data_2);
            noData3 = itemView.findViewById(R.id.no_data_3);
        }

        /**
         * Slot n (1 to 3) is filled only when topUsers has at least n entries. With a null payload
         * each filled slot gets its tag, avatar, name, coin total, sex icon and level, and slot 1
         * also sets the header background. For any payload, slots 2 and 3 are shown or made
         * INVISIBLE, which keeps their layout space.
         */
        void bindTopUsers(Object payload) {
            int size = topUsers.size();
            if (size > 0) {
                ListBean bean = topUsers.get(0);
                if (payload == null) {
                    item1View.setTag(bean);
                    ImgLoader.display(mContext, bean.getAvatarThumb(), avatar1View);
                    name1Text.setText(bean.getUserNiceName());
                    votes1Text.setText(bean.getTotalCoinFormat());
                    sex1View.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
                    LevelBean levelBean;
                    // Type 1 uses the profit background and a visible anchor level. Other types
                    // use the consume background and the user level, whose image is still loaded
                    // while the view stays hidden.
                    if (listType == 1) {
                        rootView.setBackgroundResource(R.mipmap.bg_profit);
                        level1View.setVisibility(View.VISIBLE);
                        levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
                    } else {
                        rootView.setBackgroundResource(R.mipmap.bg_consume);
                        level1View.setVisibility(View.GONE);
                        levelBean = CommonAppConfig.getInstance().getLevel(bean.getLevel());
                    }
                    // A level lookup can return null, and then the level image keeps whatever it
                    // showed before.
                    if (levelBean != null) {
                        ImgLoader.display(mContext, levelBean.getThumb(), level1View);
                    }
                }
            }
            if (size > 1) {
                ListBean bean = topUsers.get(1);
                if (payload == null) {
                    item2View.setTag(bean);
                    ImgLoader.display(mContext, bean.getAvatarThumb(), avatar2View);
                    name2Text.setText(bean.getUserNiceName());
                    votes2Text.setText(bean.getTotalCoinFormat());
                    sex2View.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
                    LevelBean levelBean;
                    if (listType == 1) {
                        level2View.setVisibility(View.VISIBLE);
                        levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
                    } else {
                        level2View.setVisibility(View.GONE);
                        levelBean = CommonAppConfig.getInstance().getLevel(bean.getLevel());
                    }
                    if (levelBean != null) {
                        ImgLoader.display(mContext, levelBean.getThumb(), level2View);
                    }
                }
                // Visibility is written only when it differs from the wanted state, both here and
                // in the empty-slot branch.
                if (dataGroup2.getVisibility() != View.VISIBLE) {
                    dataGroup2.setVisibility(View.VISIBLE);
                }
            } else {
                if (dataGroup2.getVisibility() == View.VISIBLE) {
                    dataGroup2.setVisibility(View.INVISIBLE);
                }
            }

            if (size > 2) {
                ListBean bean = topUsers.get(2);
                if (payload == null) {
                    item3View.setTag(bean);
                    ImgLoader.display(mContext, bean.getAvatarThumb(), avatar3View);
                    name3Text.setText(bean.getUserNiceName());
                    votes3Text.setText(bean.getTotalCoinFormat());
                    sex3View.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
                    LevelBean levelBean;
                    if (listType == 1) {
                        level3View.setVisibility(View.VISIBLE);
                        levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
                    } else {
                        level3View.setVisibility(View.GONE);
                        levelBean = CommonAppConfig.getInstance().getLevel(bean.getLevel());
                    }
                    if (levelBean != null) {
                        ImgLoader.display(mContext, levelBean.getThumb(), level3View);
                    }
                }
                if (dataGroup3.getVisibility() != View.VISIBLE) {
                    dataGroup3.setVisibility(View.VISIBLE);
                }
            } else {
                if (dataGroup3.getVisibility() == View.VISIBLE) {
                    dataGroup3.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    class ListItemHolder extends RecyclerView.ViewHolder {
        ImageView levelView;
        TextView orderText;
        ImageView avatarView;
        TextView nameText;
        TextView votesText;
        ImageView sexView;
        private View bottomLine;

        private View generalUserGroup;
        private TextView ageText;
        private TextView constellationText;

        private View specialUserGroup;
        private TextView specialAgeText;

        public ListItemHolder(View itemView) {
            super(itemView);
            orderText = itemView.findViewById(R.id.order);
            avatarView = itemView.findViewById(R.id.avatar);
            nameText = itemView.findViewById(R.id.name);
            votesText = itemView.findViewById(R.id.votes);
            sexView = itemView.findViewById(R.id.sex);
            bottomLine = itemView.findViewById(R.id.botline);

            generalUserGroup = itemView.findViewById(R.id.in_general_user);
            ageText = itemView.findViewById(R.id.tv_aged);
            constellationText = itemView.findViewById(R.id.tv_constellation);

            specialUserGroup = itemView.findViewById(R.id.in_special_user);
            levelView = itemView.findViewById(R.id.level);
            specialAgeText = itemView.findViewById(R.id.tv_special_age);

            itemView.setOnClickListener(itemClickListener);
        }

        /**
         * Only a null payload does anything; a payload bind leaves the row unchanged.
         */
        void bindItem(ListBean bean, int position, Object payload) {
            if (payload == null) {
                itemView.setTag(bean);
                // The rank is index plus four because the top three live in the header, so mList
                // index 0 shows 4.
                orderText.setText("" + (position + 4));
                ImgLoader.display(mContext, bean.getAvatarThumb(), avatarView);
                nameText.setText(bean.getUserNiceName());
                votesText.setText(bean.getTotalCoinFormat());

                // Anchor rows hide the general group and sex icon and show an age badge plus the
                // anchor level. The badge background is the man image for sex 1 and the woman
                // image for any other value.
                if (listType == 1) {
                    generalUserGroup.setVisibility(View.GONE);
                    sexView.setVisibility(View.GONE);
                    specialUserGroup.setVisibility(View.VISIBLE);
                    String ageText = String.valueOf(bean.getAge());
                    specialAgeText.setText(ageText + "岁");
                    if (bean.getSex() == 1) {
                        specialAgeText.setBackground(mContext.getDrawable(R.mipmap.bg_sex_man));
                    } else {
                        specialAgeText.setBackground(mContext.getDrawable(R.mipmap.bg_sex_woman));
                    }
                    // 主播等级
                    LevelBean levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
                    if (levelBean != null) {
                        ImgLoader.display(mContext, levelBean.getThumb(), levelView);
                    }
                } else {
                    generalUserGroup.setVisibility(View.VISIBLE);
                    sexView.setVisibility(View.VISIBLE);
                    specialUserGroup.setVisibility(View.GONE);
                    sexView.setImageResource(CommonIconUtil.getNewSexIcon(bean.getSex()));
                    String ageText = String.valueOf(bean.getAge());
                    this.ageText.setText(ageText);
                    String constellation;
                    // An empty or null constellation shows a fixed placeholder text instead.
                    if (TextUtils.isEmpty(bean.getConstellation())) {
                        constellation = "暂无";
                    } else {
                        constellation = bean.getConstellation();
                    }
                    constellationText.setText(constellation);
                }

                // Only the last row shows the bottom line. Rows are recycled, so every other row
                // hides it again.
                if (position == mList.size() - 1) {
                    if (bottomLine != null) {
                        if (bottomLine.getVisibility() == View.GONE) {
                            bottomLine.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (bottomLine != null) {
                        if (bottomLine.getVisibility() == View.VISIBLE) {
                            bottomLine.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }
}
