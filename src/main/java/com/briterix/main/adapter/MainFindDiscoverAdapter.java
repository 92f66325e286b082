/*
 * Builds one full-profile card per DiscoverBean: a photo banner, online and real-name badges,
 * basic facts, an optional school and income row, a WeChat contact row whose look depends on a
 * request status, a wrapping label list and a four-column gift grid. Each card's buttons report
 * back through one ItemEventListener, but its method names do not follow the buttons, so the
 * receiver must know which button maps to which method. The one action handled here is a tap on
 * the name, which opens the user's discover page directly. Taps on the card body itself are
 * consumed and do nothing.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.glide.ImgLoader;
import com.briterix.main.R;
import com.briterix.main.activity.UserDiscoverActivity;
import com.briterix.main.bean.WallBean;
import com.briterix.main.bean.friends.DiscoverBean;
import com.briterix.main.callback.ItemEventListener;
import com.briterix.main.util.IconLookup;
import com.briterix.main.util.ProfileOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.youth.banner.Banner;

public class MainFindDiscoverAdapter extends RefreshAdapter<DiscoverBean> {

    /**
     * Receives every button action on a card except the name tap; while it is null, those button
     * taps are ignored.
     */
    private ItemEventListener discoverClickListener;
    // 拦截卡片本身的点击，不做任何处理
    private View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public void setDiscoverClickListener(ItemEventListener discoverOnClickListener) {
        this.discoverClickListener = discoverOnClickListener;
    }

    public MainFindDiscoverAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_main_find_discover, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).bind(mList.get(position), position);
    }

    /**
     * Holds one card's views, plus a label adapter and a gift adapter that are each created on
     * first bind and kept for the holder's lifetime. The item view's tag is the holder itself, so
     * code holding the item view can reach the public scrollView field.
     */
    public class Vh extends RecyclerView.ViewHolder {
        public NestedScrollView scrollView;
        Banner banner;
        ImageView backView;
        ImageView dislikeView;
        ImageView likeView;
        ImageView chatView;
        TextView ageView;
        TextView heightView;
        TextView weightView;
        TextView schoolView;
        TextView incomeView;
        LinearLayout schoolIncomeLayout;
        LinearLayout wechatLayout;
        TextView wechatStateView;
        TextView wechatActionView;
        TextView introView;
        TextView signView;
        TextView noGiftView;
        TextView nameView;
        TextView locationView;
        TextView giftCountView;
        RecyclerView impressRecycler;
        TextView impressTipView;
        RecyclerView giftRecycler;
        ImpressColorAdapter labelAdapter;
        TextView onlineTextView;
        TextView authTextView;
        ImageView onlineIconView;
        ImageView authIconView;
        TextView idView;
        LinearLayout giftCabLayout;
        LinearLayout reportBlackLayout;
        GiftCabAdapter giftAdapter;

        public Vh(View itemView) {
            super(itemView);
            scrollView = itemView.findViewById(R.id.scrollview);
            banner = itemView.findViewById(R.id.banner);
            // The banner auto-plays, with its indicator on the right.
            banner.isAutoPlay(true);
            banner.setIndicatorGravity(Banner.RIGHT);
            //设置图片加载器
            banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Casts without a check: bind feeds the banner
                    // bean.getPhotos_list().getPhotos(), whose entries must be WallBean for this
                    // to work.
                    ImgLoader.display(mContext, ((WallBean) path).getThumb(), imageView);
                }
            });

            //定义布局管理者layoutManager
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                // Vertical scrolling is turned off for the label list, whose labels flow left to
                // right and wrap onto new rows.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            impressRecycler = itemView.findViewById(R.id.rv_impress);
            //设置LayoutManager 为FlexboxLayoutManager
            impressRecycler.setLayoutManager(layoutManager);
            //设置item增加、移除动画
            impressRecycler.setItemAnimator(new DefaultItemAnimator());
            // Not focusable in touch mode, so touching the label list does not give it focus.
            impressRecycler.setFocusableInTouchMode(false);
            impressTipView = itemView.findViewById(R.id.impress_tip);

            //礼物
            giftRecycler = itemView.findViewById(R.id.gift_recyclerView);
            // Fixed size tells RecyclerView that content changes do not resize the grid, which
            // lays gifts out four per row vertically.
            giftRecycler.setHasFixedSize(true);
            giftRecycler.setLayoutManager(new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));
            noGiftView = itemView.findViewById(R.id.no_gift);
            giftCountView = itemView.findViewById(R.id.gift_count);
            //礼物
            locationView = itemView.findViewById(R.id.tv_location);
            nameView = itemView.findViewById(R.id.name);
            onlineIconView = itemView.findViewById(R.id.iv_online);
            onlineTextView = itemView.findViewById(R.id.tv_online);
            idView = itemView.findViewById(R.id.tv_id);
            authIconView = itemView.findViewById(R.id.iv_auth);
            authTextView = itemView.findViewById(R.id.tv_auth);
            backView = itemView.findViewById(R.id.iv_back);
            dislikeView = itemView.findViewById(R.id.iv_dislike);
            likeView = itemView.findViewById(R.id.iv_like);
            chatView = itemView.findViewById(R.id.iv_chat);
            ageView = itemView.findViewById(R.id.age);
            heightView = itemView.findViewById(R.id.height);
            weightView = itemView.findViewById(R.id.weight);
            schoolView = itemView.findViewById(R.id.school);
            incomeView = itemView.findViewById(R.id.income);
            schoolIncomeLayout = itemView.findViewById(R.id.ll_school_income);
            wechatLayout = itemView.findViewById(R.id.ll_wechat);
            wechatStateView = itemView.findViewById(R.id.tv_wechat_state);
            wechatActionView = itemView.findViewById(R.id.tv_wechat_action);
            introView = itemView.findViewById(R.id.intro);
            signView = itemView.findViewById(R.id.sign);
            giftCabLayout = itemView.findViewById(R.id.btn_gift_cab);
            reportBlackLayout = itemView.findViewById(R.id.ll_report_black);
            // Clicks on the card body go to the no-op listener, which consumes them.
            itemView.setOnClickListener(emptyClickListener);
            // Storing the holder itself lets whoever holds the item view get back to this Vh and
            // its fields.
            itemView.setTag(this);
        }

        void bind(final DiscoverBean bean, final int position) {
            // getPhotos_list() must not be null; only its photo list may be null or empty, and in
            // that case the banner is hidden. start() runs on every bind that has photos, so the
            // newly set images begin playing.
            if (bean.getPhotos_list().getPhotos() != null && bean.getPhotos_list().getPhotos().size() > 0) {
                banner.setVisibility(View.VISIBLE);
                banner.setImages(bean.getPhotos_list().getPhotos());
                banner.start();
            } else {
                banner.setVisibility(View.GONE);
            }
            nameView.setText(bean.getUserNiceName());
            // The online and real-name icons and texts come from lookup helpers keyed by the raw
            // status values.
            onlineIconView.setImageResource(IconLookup.getDotIcon(bean.getOnLineStatus()));
            onlineTextView.setText(ProfileOptions.getStateText(bean.getOnLineStatus()));
            authIconView.setImageResource(IconLookup.getRealNameIcon(bean.getAuth()));
            authTextView.setText(ProfileOptions.getAuthText(bean.getAuth()));
            locationView.setText(bean.getCity());
            // The uid is shown after an "ID: " prefix.
            idView.setText("ID: " + bean.getUid());
            // The age, then 岁 | , then the constellation. For example, age 25 with an empty
            // constellation gives "25岁 | ", since the constellation is appended even when empty.
            ageView.setText(bean.getAge() + "岁 | " + bean.getConstellation());
            heightView.setText(bean.getHeight() + "cm");
            weightView.setText(bean.getWeight() + "kg");
            schoolView.setText(bean.getSchool());
            // School and income each hide when empty. Their shared row hides only when both are
            // empty, so a school alone still shows the row.
            schoolView.setVisibility(TextUtils.isEmpty(bean.getSchool()) ? View.GONE : View.VISIBLE);
            incomeView.setText(bean.getSalary());
            incomeView.setVisibility(TextUtils.isEmpty(bean.getSalary()) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(bean.getSchool()) && TextUtils.isEmpty(bean.getSalary())) {
                schoolIncomeLayout.setVisibility(View.GONE);
            } else {
                schoolIncomeLayout.setVisibility(View.VISIBLE);
            }
            introView.setText(bean.getIntr());
            signView.setText(bean.getSignature());
            // An empty WeChat id hides the whole row. Otherwise ask_status is parsed as an integer
            // to pick one of three styles, and a non-numeric status makes parseInt throw
            // NumberFormatException.
            if (TextUtils.isEmpty(bean.getWx())) {
                wechatLayout.setVisibility(View.GONE);
            } else {
                wechatLayout.setVisibility(View.VISIBLE);
                int wxSet = Integer.parseInt(bean.getAsk_status());
                // Statuses 0, 2 and 3 show the request prompt on a black background, with the
                // action enabled.
                if (wxSet == 0 || wxSet == 2 || wxSet == 3) {
                    wechatLayout.setBackgroundResource(R.drawable.bg_btn_black_radius_50);
                    wechatStateView.setText(R.string.wechat_state_tips_get);
                    wechatActionView.setText(R.string.wechat_state_action_get);
                    wechatActionView.setTextColor(mContext.getResources().getColor(R.color.black3));
                    wechatActionView.setEnabled(true);
                } else if (wxSet == 1 || wxSet == 6) {
                    wechatLayout.setBackgroundResource(R.drawable.bg_gradient_green_radius_50);
                    wechatStateView.setText(bean.getWx());
                    wechatActionView.setText(R.string.wechat_state_action_chat);
                    wechatActionView.setTextColor(mContext.getResources().getColor(R.color.green_tag));
                    wechatActionView.setEnabled(true);
                } else if (wxSet == 4 || wxSet == 5) {
                    wechatLayout.setBackgroundResource(R.drawable.bg_gradient_gray_radius_50);
                    wechatStateView.setText(R.string.wechat_state_tips_applying);
                    wechatActionView.setText(R.string.wechat_state_action_applying);
                    wechatActionView.setTextColor(mContext.getResources().getColor(R.color.white));
                    wechatActionView.setEnabled(false);
                }
            }
            // Created once per holder and reused on later binds. The new list is set before the
            // adapter is attached to the recycler.
            if (labelAdapter == null) {
                labelAdapter = new ImpressColorAdapter(mContext);
            }
            // With no labels, the tip text is shown in place of the list.
            if (bean.getLabel_list() != null && bean.getLabel_list().size() > 0) {
                impressTipView.setVisibility(View.GONE);
                impressRecycler.setVisibility(View.VISIBLE);
                labelAdapter.setList(bean.getLabel_list());
                impressRecycler.setAdapter(labelAdapter);
            } else {
                impressTipView.setVisibility(View.VISIBLE);
                impressRecycler.setVisibility(View.GONE);
            }
            giftCountView.setText(bean.getNums());
            // Same per-holder reuse as the label adapter. A null or empty gift list shows the
            // no-gift text instead of the grid.
            if (giftAdapter == null) {
                giftAdapter = new GiftCabAdapter(mContext);
            }
            if (bean.getList() != null && bean.getList().size() > 0) {
                noGiftView.setVisibility(View.GONE);
                giftRecycler.setVisibility(View.VISIBLE);
                giftAdapter.setList(bean.getList());
                giftRecycler.setAdapter(giftAdapter);
            } else {
                noGiftView.setVisibility(View.VISIBLE);
                giftRecycler.setVisibility(View.GONE);
            }
            // Hidden on position 0 and shown on every later card.
            backView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // The back tap reports onItemClick with the bean and position captured at bind time;
            // every listener below captures them the same way.
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discoverClickListener != null) {
                        discoverClickListener.onItemClick(bean, position);
                    }
                }
            });
            // The dislike tap maps to onItemSwipe.
            dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discoverClickListener != null) {
                        discoverClickListener.onItemSwipe(bean, position);
                    }
                }
            });
            // The like tap maps to onItemDelete.
            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discoverClickListener != null) {
                        discoverClickListener.onItemDelete(bean, position);
                    }
                }
            });
            chatView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discoverClickListener != null) {
                        discoverClickListener.onItemUpdate(bean, position);// 发起聊天
                    }
                }
            });
            // The gift cabinet tap maps to onItemEdit.
            giftCabLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discoverClickListener != null) {
                        discoverClickListener.onItemEdit(bean, position);
                    }
                }
            });
            reportBlackLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discoverClickListener != null) {
                        discoverClickListener.onItemMove(bean, position);// 举报拉黑
                    }
                }
            });
            // The WeChat action tap maps to onItemLongClick. It does not fire while the action is
            // disabled for statuses 4 and 5.
            wechatActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discoverClickListener != null) {
                        discoverClickListener.onItemLongClick(bean, position);
                    }
                }
            });
            // Name taps bypass discoverClickListener and open UserDiscoverActivity with the user's
            // uid.
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDiscoverActivity.forward(mContext, bean.getUid());
                }
            });
        }
    }
}
