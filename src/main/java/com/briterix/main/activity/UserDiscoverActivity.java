/*
 * Shows another user's profile, found by the uid passed through forward(), and lets the viewer
 * follow, block, report, open the gift screen or ask for the user's wx. main() binds the views and
 * fetches the profile once; the response becomes discoverBean, and bindData() draws everything
 * from it. bindData() runs again whenever that bean changes, after a wx request or a FollowEvent,
 * so it must stay safe to repeat: the photo pager is built only once and both adapters are reused.
 * The EventBus registration in main() is paired with unregistering in onDestroy, which also
 * cancels the tagged requests.
 */
package com.briterix.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.event.BlackEvent;
import com.briterix.common.event.FollowEvent;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.RouteUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.GiftCabAdapter;
import com.briterix.main.adapter.ImpressColorAdapter;
import com.briterix.main.bean.WallBean;
import com.briterix.main.bean.friends.DiscoverBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.util.IconLookup;
import com.briterix.main.util.ProfileOptions;
import com.briterix.main.views.WallViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so the screen can be opened by route as well as through
 * forward().
 */
@Route(path = "/main/UserDiscoverActivity")
public class UserDiscoverActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Starts the screen for the given uid under the extra key toUid, which main() reads back. An
     * empty or null uid makes main() return before anything is set up.
     */
    public static void forward(Context context, String to_uid) {
        Intent intent = new Intent(context, UserDiscoverActivity.class);
        intent.putExtra("toUid", to_uid);
        context.startActivity(intent);
    }

    private DiscoverBean discoverBean;
    private String toUid;
    private ViewPager viewPager;
    private RadioGroup indicatorGroup;
    /**
     * Index of the page last selected in the photo pager, set by the second page listener. It
     * starts at 0.
     */
    public int currentPage;
    private Dialog dialog;

    private ImageView avatar;
    private TextView locationText;
    private TextView nameText;
    private ImageView onlineIcon;
    private TextView onlineText;
    private TextView idText;
    private TextView unfollowButton;
    private TextView followButton;
    private TextView ageText;
    private TextView heightText;
    private TextView weightText;
    private TextView schoolText;
    private TextView incomeText;
    private LinearLayout schoolIncomeLayout;
    private LinearLayout wechatLayout;
    private TextView wechatStateText;
    private TextView wechatActionText;
    private TextView introText;
    private TextView signText;
    private TextView impressTip;
    private RecyclerView impressRecycler;
    private ImpressColorAdapter impressAdapter;
    private TextView noGiftText;
    private RecyclerView giftRecycler;
    private TextView giftCount;
    private GiftCabAdapter giftAdapter;
    private LinearLayout giftCabButton;
    private ImageView moreButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_discover;
    }

    @Override
    protected void main() {
        // Without a uid nothing below runs: no views are bound, no listeners are set and the
        // EventBus subscription is skipped, so the screen stays empty.
        toUid = getIntent().getStringExtra("toUid");
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        EventBus.getDefault().register(this);
        indicatorGroup = (RadioGroup) findViewById(R.id.radio_group);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Keeps the indicator in step with swipes: the selected page index picks the RadioButton
        // at the same child index. This works because setupImagePager adds exactly one button per
        // page, in page order.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                ((RadioButton) indicatorGroup.getChildAt(i)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Wrapping flexbox for the impression tags, with vertical scrolling turned off, so the
        // tags wrap into rows and the list never scrolls by itself.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW
                , FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        impressRecycler = (RecyclerView) findViewById(R.id.rv_impress);
        impressRecycler.setLayoutManager(layoutManager);
        impressRecycler.setItemAnimator(new DefaultItemAnimator());
        impressRecycler.setFocusableInTouchMode(false);
        impressTip = (TextView) findViewById(R.id.impress_tip);
        giftRecycler = (RecyclerView) findViewById(R.id.gift_recyclerView);
        giftRecycler.setHasFixedSize(true);
        // Gifts are laid out four to a row.
        giftRecycler.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        noGiftText = (TextView) findViewById(R.id.no_gift);
        giftCount = (TextView) findViewById(R.id.gift_count);
        avatar = (ImageView) findViewById(R.id.avatar);
        locationText = (TextView) findViewById(R.id.tv_location);
        nameText = (TextView) findViewById(R.id.name);
        onlineIcon = (ImageView) findViewById(R.id.iv_online);
        onlineText = (TextView) findViewById(R.id.tv_online);
        idText = (TextView) findViewById(R.id.tv_id);
        unfollowButton = (TextView) findViewById(R.id.tv_follow_cancel);
        followButton = (TextView) findViewById(R.id.tv_follow);
        ageText = (TextView) findViewById(R.id.age);
        heightText = (TextView) findViewById(R.id.height);
        weightText = (TextView) findViewById(R.id.weight);
        schoolText = (TextView) findViewById(R.id.school);
        incomeText = (TextView) findViewById(R.id.income);
        schoolIncomeLayout = (LinearLayout) findViewById(R.id.ll_school_income);
        wechatLayout = (LinearLayout) findViewById(R.id.ll_wechat);
        wechatStateText = (TextView) findViewById(R.id.tv_wechat_state);
        wechatActionText = (TextView) findViewById(R.id.tv_wechat_action);
        introText = (TextView) findViewById(R.id.intro);
        signText = (TextView) findViewById(R.id.sign);
        giftCabButton = (LinearLayout) findViewById(R.id.btn_gift_cab);
        moreButton = (ImageView) findViewById(R.id.btn_more);

        wechatActionText.setOnClickListener(this);
        unfollowButton.setOnClickListener(this);
        followButton.setOnClickListener(this);
        giftCabButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        // The profile arrives asynchronously, and until it does discoverBean is null, which is why
        // onClick checks it before use. A non-zero code or empty info leaves the screen unbound.
        MainHttpUtil.getFriendRecommond(toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    discoverBean = JSON.toJavaObject(obj, DiscoverBean.class);
                    bindData();
                }
            }
        });
    }

    private void bindData() {
        // Safe to call on every rebind, because setupImagePager returns at once after its first
        // successful build.
        setupImagePager(discoverBean.getPhotos_list().getPhotos());
        ImgLoader.display(mContext, discoverBean.getAvatarThumb(), avatar);
        nameText.setText(discoverBean.getUserNiceName());
        onlineIcon.setImageResource(IconLookup.getDotIcon(discoverBean.getOnLineStatus()));
        onlineText.setText(ProfileOptions.getStateText(discoverBean.getOnLineStatus()));
        // Exactly one of the follow and unfollow buttons is visible, chosen by isFollowing.
        followButton.setVisibility(discoverBean.isFollowing() ? View.GONE : View.VISIBLE);
        unfollowButton.setVisibility(discoverBean.isFollowing() ? View.VISIBLE : View.GONE);
        locationText.setText(discoverBean.getCity());
        idText.setText("ID: " + discoverBean.getUid());
        ageText.setText(discoverBean.getAge() + "岁 | " + discoverBean.getConstellation());
        heightText.setText(discoverBean.getHeight() + "cm");
        weightText.setText(discoverBean.getWeight() + "kg");
        schoolText.setText(discoverBean.getSchool());
        incomeText.setText(discoverBean.getSalary());
        // The school and income row is hidden only when both values are empty. If either one is
        // set, the row stays and the empty one shows as blank text.
        if (TextUtils.isEmpty(discoverBean.getSchool()) && TextUtils.isEmpty(discoverBean.getSalary())) {
            schoolIncomeLayout.setVisibility(View.GONE);
        }
        introText.setText(discoverBean.getIntr());
        signText.setText(discoverBean.getSignature());
        if (TextUtils.isEmpty(discoverBean.getWx())) {
            wechatLayout.setVisibility(View.GONE);
        } else {
            wechatLayout.setVisibility(View.VISIBLE);
            // the WeChat row's look follows the request status; other values leave it unchanged
            int wxSet = Integer.parseInt(discoverBean.getAsk_status());
            switch (wxSet) {
                case 1:
                case 6:
                    wechatLayout.setBackgroundResource(R.drawable.bg_gradient_green_radius_50);
                    wechatStateText.setText(discoverBean.getWx());
                    wechatActionText.setText(R.string.wechat_state_action_chat);
                    wechatActionText.setTextColor(mContext.getResources().getColor(R.color.green_tag));
                    wechatActionText.setEnabled(true);
                    break;
                case 4:
                case 5:
                    wechatLayout.setBackgroundResource(R.drawable.bg_gradient_gray_radius_50);
                    wechatStateText.setText(R.string.wechat_state_tips_applying);
                    wechatActionText.setText(R.string.wechat_state_action_applying);
                    wechatActionText.setTextColor(mContext.getResources().getColor(R.color.white));
                    wechatActionText.setEnabled(false);
                    break;
                case 0:
                case 2:
                case 3:
                    wechatLayout.setBackgroundResource(R.drawable.bg_btn_black_radius_50);
                    wechatStateText.setText(R.string.wechat_state_tips_get);
                    wechatActionText.setText(R.string.wechat_state_action_get);
                    wechatActionText.setTextColor(mContext.getResources().getColor(R.color.black3));
                    wechatActionText.setEnabled(true);
                    break;
            }
        }
        // Adapters are created once and reused, so repeated bindData calls swap lists instead of
        // building new adapters.
        if (impressAdapter == null) {
            impressAdapter = new ImpressColorAdapter(mContext);
        }
        // A null or empty label list shows the tip in place of the tag list.
        if (discoverBean.getLabel_list() == null || discoverBean.getLabel_list().size() <= 0) {
            impressTip.setVisibility(View.VISIBLE);
            impressRecycler.setVisibility(View.GONE);
        } else {
            impressTip.setVisibility(View.GONE);
            impressRecycler.setVisibility(View.VISIBLE);
            impressAdapter.setList(discoverBean.getLabel_list());
            impressRecycler.setAdapter(impressAdapter);
        }
        giftCount.setText(discoverBean.getNums());
        if (giftAdapter == null) {
            giftAdapter = new GiftCabAdapter(mContext);
        }
        // Gifts follow the same pattern: the grid shows only when there is at least one item, and
        // otherwise the no-gift text takes its place.
        if (discoverBean.getList() != null && discoverBean.getList().size() > 0) {
            noGiftText.setVisibility(View.GONE);
            giftRecycler.setVisibility(View.VISIBLE);
            giftAdapter.setList(discoverBean.getList());
            giftRecycler.setAdapter(giftAdapter);
        } else {
            noGiftText.setVisibility(View.VISIBLE);
            giftRecycler.setVisibility(View.GONE);
        }
    }

    private List<WallViewHolder> pageHolders;

    /**
     * Builds one indicator button and one WallViewHolder per image and wires them to the pager.
     * The body runs at most once, because a null list or an already built pageHolders returns
     * early. An empty list also returns early but leaves pageHolders null, so a later call with
     * images can still build the pager.
     */
    private void setupImagePager(final List<WallBean> imageList) {
        if (imageList == null || pageHolders != null) {
            return;
        }
        final int size = imageList.size();
        if (size == 0) {
            return;
        }
        // Clears any earlier indicator buttons before adding one per image.
        indicatorGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < size; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_user_indicator, indicatorGroup, false);
            // Gives each button its own id (10000, 10001, ... for indexes 0, 1, ...), because
            // RadioGroup tracks its single checked button by id. Buttons inflated from the same
            // layout could not otherwise be told apart.
            radioButton.setId(i + 10000);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            indicatorGroup.addView(radioButton);
        }
        pageHolders = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            WallViewHolder vh = new WallViewHolder(mContext, viewPager);
            pageHolders.add(vh);
        }
        // Keeps every page alive: with 4 images the limit is 3, so every page stays within the
        // pager's kept range, which is why destroyItem does nothing.
        if (size > 1) {
            viewPager.setOffscreenPageLimit(size - 1);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return size;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages reuse the holders built above instead of inflating new views. The content
                // view returned here is the key that isViewFromObject compares by identity.
                WallViewHolder vh = pageHolders.get(position);
                vh.addToParent();
                vh.bindWall(imageList.get(position));
                return vh.getContentView();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        });

        // Second listener: records the page and pauses the first holder's video while any other
        // page is shown. For example, moving to page 2 pauses it and returning to page 0 resumes
        // it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                setPaused(position != 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Only the holder at index 0 is paused or resumed; the other holders are never touched here.
     * Does nothing before the pager is built.
     */
    public void setPaused(boolean paused) {
        if (pageHolders == null || pageHolders.size() <= 0) {
            return;
        }

        WallViewHolder vh = pageHolders.get(0);
        if (vh != null) {
            if (paused) {
                vh.pauseVideo();
            } else {
                vh.resumeVideo();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks rejected by ClickUtil are dropped, so a double tap does not send two requests or
        // open two screens.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = view.getId();
        // Actions that read discoverBean run only once the profile has loaded. Follow and unfollow
        // need only toUid.
        if (id == R.id.btn_more && discoverBean != null) {
            showMoreDialog();
        } else if (id == R.id.tv_follow) {
            // Both follow buttons send the same request. The visible buttons swap only when a
            // FollowEvent arrives and onFollowEvent rebinds.
            CommonHttpUtil.setAttention(toUid, null);
        } else if (id == R.id.tv_follow_cancel) {
            CommonHttpUtil.setAttention(toUid, null);
        } else if (id == R.id.tv_wechat_action && discoverBean != null) {
            askWechat();
        } else if (id == R.id.btn_gift_cab && discoverBean != null) {
            GiftCabActivity.forward(mContext, discoverBean.getUid());
        }
    }

    public void showMoreDialog() {
        // The dialog lists report and a block entry whose label follows isBlacking at the moment
        // the dialog opens.
        DialogUitl.showStringArrayDialog2(mContext, new Integer[]{
                R.string.report,
                discoverBean.isBlacking() ? R.string.black_ing : R.string.black
        }, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                // The tag is the string resource id of the chosen item, so any item other than
                // report goes to setBlack.
                if (tag == R.string.report) {
                    RouteUtil.forwardUserReport(discoverBean.getUid());
                } else {
                    CommonHttpUtil.setBlack(discoverBean.getUid());
                }
            }
        });
    }

    public void askWechat() {
        // Only a status of 1 sends a request; any other value makes the tap do nothing.
        int wxStatus = discoverBean.getStatus();
        if (wxStatus == 1) {
            MainHttpUtil.askWx(discoverBean.getUid(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code != 0) {
                        ToastUtil.show(msg);
                        return;
                    }
                    ToastUtil.show("您的心意已经传递给ta，同意后您将获得ta的微信号");
                    // On success the status becomes 3, so a further tap fails the check above and
                    // cannot send the request again; then the screen is redrawn.
                    discoverBean.setStatus(3);
                    bindData();
                }
            });
        }
    }

    /**
     * Runs on the main thread because it redraws views. It stores the new follow state and
     * rebinds, which swaps the follow and unfollow buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        if (discoverBean != null) {
            discoverBean.setAttent(e.getIsAttention());
            bindData();
        }
    }

    /**
     * Only events for the shown uid count. The flag is stored without a rebind, because it is read
     * only when showMoreDialog builds its labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackEvent(BlackEvent e) {
        if (!TextUtils.isEmpty(toUid) && toUid.equals(e.getToUid())) {
            if (discoverBean != null) {
                discoverBean.setIsblack(e.getIsBlack());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in main() and cancels the tagged requests this
        // screen may have started, so late responses are not handled here.
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("Friends.Recommend");
        MainHttpUtil.cancel("Friends.AskWx");

        CommonHttpUtil.cancel("setBlack");
        CommonHttpUtil.cancel("setAttention");
    }

}
