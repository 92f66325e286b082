/*
 * Shows the home recommendation list: pages of ChatLiveNewBean loaded through MainHttpUtil.getHot
 * with the current sex and chatType filters, under an image banner taken from the same response.
 * processData splits each response into the banner slides and the page items, and onRefreshSuccess
 * fills the banner once. The filter dialog reports new values through onFilterChanged, which
 * reloads the list. Charge-success events arrive over EventBus and are shown at once, or queued
 * while paused with one dequeued on resume. release unregisters from EventBus, cancels the
 * "getHot" request and frees the charge view.
 */
package com.briterix.main.views;

import android.content.Context;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.activity.WebViewActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.ChargeSuccessBean;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.RouteUtil;
import com.briterix.main.R;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.adapter.RecommendAdapter;
import com.briterix.main.bean.BannerBean;
import com.briterix.main.bean.ChatLiveNewBean;
import com.briterix.main.chargesuccess.ChargeSuccessView;
import com.briterix.main.dialog.MainFilterDialogFragment;
import com.briterix.main.http.MainHttpUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainHomeRecommendNewViewHolder extends AnchorOnlyView implements MainFilterDialogFragment.Callback {

    // Banner click types
    private static final String TYPE_WEB = "1";
    private static final String TYPE_COIN = "2";
    private static final String TYPE_MAIN = "3";

    /**
     * Page index handed to MainActivity.setCurrentPage when a banner of TYPE_MAIN is clicked.
     */
    private static final int TAB_LIVE_INDEX = 2;

    private CommonRefreshView refreshView;
    private RecommendAdapter adapter;
    /**
     * Filter values sent with every getHot request and passed to the filter dialog; both start at
     * 0 and change only in onFilterChanged.
     */
    private byte sex = 0;
    private byte chatType = 0;
    private Banner banner;
    private List<BannerBean> bannerList;
    /**
     * Once true, refreshBanner does nothing, so slides parsed on later refreshes replace
     * bannerList but are not reapplied to the banner.
     */
    private boolean bannerLoaded;
    private ChargeSuccessView chargeHelper;
    /**
     * Set in onPause and cleared at the end of onResume; decides whether a charge event is shown
     * or queued.
     */
    private boolean paused;

    public MainHomeRecommendNewViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_recommend_new;
    }

    @Override
    public void init() {
        refreshView = findViewById(R.id.main_home_rlv_recommend_new);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_live);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        refreshView.setLayoutManager(layoutManager);
        adapter = new RecommendAdapter(mContext);
        refreshView.setRecyclerViewAdapter(adapter);

        // The header may be absent; banner then stays null and refreshBanner returns early.
        View headView = adapter.getBannerView();
        if (headView != null) {
            banner = headView.findViewById(R.id.banner);
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Radius 30 px rounded corners, applied to the content by setClipToOutline
                    // below.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
                }
            });
            banner.setClipToOutline(true);
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // setImages receives the BannerBean objects themselves, so each path here is a
                    // BannerBean rather than a URL.
                    BannerBean bannerBean = (BannerBean) path;
                    ImgLoader.display(mContext, bannerBean.getImageUrl(), imageView);
                }
            });
            banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // bannerList can be replaced by a later response, so the position is checked
                    // against its current size.
                    if (bannerList != null && position >= 0 && position < bannerList.size()) {
                        BannerBean bean = bannerList.get(position);
                        onBannerClick(bean);
                    }
                }
            });
        }
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<ChatLiveNewBean>() {
            @Override
            public RefreshAdapter<ChatLiveNewBean> getAdapter() {
                // The adapter is supplied earlier through setRecyclerViewAdapter, not through this
                // method.
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number chosen by CommonRefreshView, used together with the current
                // filters.
                MainHttpUtil.getHot(p, sex, chatType, callback);
            }

            @Override
            public List<ChatLiveNewBean> processData(String[] info) {
                // The same JSON string holds both parts: "slide" becomes bannerList as a side
                // effect, and "list" becomes the returned page items, on every page loaded.
                JSONObject obj = JSON.parseObject(info[0]);
                bannerList = JSON.parseArray(obj.getString("slide"), BannerBean.class);
                return JSON.parseArray(JSON.parseObject(info[0]).getString("list"), ChatLiveNewBean.class);
            }

            @Override
            public void onRefreshSuccess(List<ChatLiveNewBean> list, int listCount) {
                refreshBanner();
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<ChatLiveNewBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Registration is paired with the unregister call in release.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeSuccessBean(ChargeSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // Created lazily on the first event and attached to this view's content view.
        if (chargeHelper == null) {
            chargeHelper = new ChargeSuccessView(mContext, mContentView);
        }
        // While paused the event is queued and shown on resume
        if (paused) {
            chargeHelper.enqueue(bean);
        } else {
            chargeHelper.showCharge(bean);
        }
    }

    private void refreshBanner() {
        List<BannerBean> h = bannerList;
        // Returns if there are no slides, no banner view, or the banner was already filled.
        if (h == null || h.size() == 0 || banner == null || bannerLoaded) {
            return;
        }
        bannerLoaded = true;
        banner.setImages(bannerList);
        banner.start();
    }

    private void onBannerClick(BannerBean bean) {
        if (bean == null) {
            return;
        }
        String type = bean.getType();
        if (TYPE_WEB.equals(type)) {
            String link = bean.getLink();
            if (!TextUtils.isEmpty(link)) {
                WebViewActivity.forward(mContext, link, false);
            }
        } else if (TYPE_COIN.equals(type)) {
            // Opens the coin page with fixed arguments; no data from the banner is used.
            RouteUtil.forwardMyCoin("", "1");
        } else if (TYPE_MAIN.equals(type)) {
            // The tab is switched only when this view sits directly inside MainActivity; otherwise
            // the click does nothing.
            if (mContext instanceof MainActivity) {
                ((MainActivity) mContext).setCurrentPage(TAB_LIVE_INDEX);
            }
        }

    }

    @Override
    public void loadData() {
        // initData runs only on the first call; later reloads come from onFilterChanged.
        if (isFirstLoadData() && refreshView != null) {
            Log.e("TAG", "loadData: 加载推荐数据");
            refreshView.initData();
        }
    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
        // Cancels any request still pending under the "getHot" tag so its callback no longer
        // reaches this view.
        MainHttpUtil.cancel("getHot");
        if (chargeHelper != null) {
            chargeHelper.release();
        }
        chargeHelper = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    public void showFilterDialog() {
        MainFilterDialogFragment fragment = new MainFilterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putByte("mainHomeSex", sex);
        bundle.putByte("chatType", chatType);
        fragment.setArguments(bundle);
        fragment.setCallback(this);
        // Requires mContext to be an AbsActivity, since the cast fails otherwise.
        fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MainFilterDialogFragment");
    }

    @Override
    public void onFilterChanged(byte sex, byte chatType) {
        this.sex = sex;
        this.chatType = chatType;
        if (refreshView != null) {
            // Reloads with the new filters; refreshBanner will not change the banner, as
            // bannerLoaded is already set.
            refreshView.initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only one queued event is taken per resume; with three queued beans, two remain after it.
        if (paused && chargeHelper != null) {
            ChargeSuccessBean playBean = chargeHelper.dequeue();
            if (playBean != null) {
                chargeHelper.showCharge(playBean);
            }
        }
        paused = false;
    }
}
