/*
 * Five empty full-size frames go into a ViewPager through ViewPagerAdapter, and the tab bar is
 * tied to that pager. showPage is the single path that creates a tab's view on its first visit,
 * reloads its data and marks which page is shown. Both the pager's page-change listener and
 * setCurrentPage lead to it. main also signs the user into the IM service, and shows
 * RecommendDialog when the showRecommend extra is set.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.briterix.common.activity.AbsActivity;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.interfaces.InterFaceCommonCallback;
import com.briterix.common.utils.RouteUtil;
import com.briterix.main.R;
import com.briterix.main.binding.ActivityMainBinding;
import com.briterix.main.dialog.RecommendDialog;
import com.briterix.main.views.DynamicView;
import com.briterix.main.views.HomeTabView;
import com.briterix.main.views.LazyViewHolder;
import com.briterix.main.views.MeView;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: five tabs (home, dynamic, match, message, me) in a pager, each page view
 * built the first time its tab is shown.
 */
public class MainActivity extends AbsActivity {
    private static final String IS_REGISTER = "isRegister";
    private static final String SHOW_RECOMMEND = "showRecommend";
    private static final int PAGE_COUNT = 5;
    private ActivityMainBinding binding;
    /**
     * One slot per tab, filled by showPage; a slot stays null until that tab is first shown.
     */
    private final LazyViewHolder[] pageViews = new LazyViewHolder[PAGE_COUNT];
    /**
     * The pager's fixed containers: the frame at index i is handed to the page view built for tab
     * i.
     */
    private final List<FrameLayout> pageFrames = new ArrayList<>();

    public static void forward(Context context, boolean isRegister, boolean showRecommend) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(IS_REGISTER, isRegister);
        intent.putExtra(SHOW_RECOMMEND, showRecommend);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void main() {
        binding = ActivityMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frame = new FrameLayout(mContext);
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageFrames.add(frame);
        }
        // A limit of PAGE_COUNT - 1 = 4 keeps all five pages in the pager, so a built tab's frame
        // is not dropped when the user moves away from it.
        binding.viewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        binding.viewPager.setAdapter(new ViewPagerAdapter(pageFrames));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        binding.tabGroup.setViewPager(binding.viewPager);
        // chat and calls need the IM service signed in with the session that log-in kept
        TIMManager.getInstance().login(CommonAppConfig.getInstance().getUid(), new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(String uid) {
                // Only success records the IM login; onError leaves the flag as it was.
                CommonAppConfig.getInstance().setLoginIM(true);
            }
        });
        // Setting up the pager on its first page fires no onPageSelected, so tab 0 is built and
        // shown directly here.
        showPage(0);
        if (getIntent().getBooleanExtra(SHOW_RECOMMEND, false)) {
            RecommendDialog dialog = new RecommendDialog();
            // The dialog's result is not used.
            dialog.setCallback((InterFaceCommonCallback<Boolean>) closed -> { });
            dialog.show(getSupportFragmentManager(), "RecommendDialog");
        }
    }

    public void setCurrentPage(int position) {
        // setCurrentItem on the page already shown fires no onPageSelected, so that case calls
        // showPage itself. Otherwise the listener does it, and false skips the scroll animation.
        if (binding.viewPager.getCurrentItem() == position) {
            showPage(position);
        } else {
            binding.viewPager.setCurrentItem(position, false);
        }
    }

    private void showPage(int position) {
        // loadData below runs on every visit to the tab, not only on the first, so each return to
        // a tab reloads it.
        LazyViewHolder page = pageViews[position];
        if (page == null) {
            FrameLayout frame = pageFrames.get(position);
            if (position == 0) {
                page = new HomeTabView(mContext, frame);
            } else if (position == 1) {
                page = new DynamicView(mContext, frame);
            } else if (position == 2) {
                page = new MatchTabView(mContext, frame);
            } else if (position == 3) {
                page = new MessageTabView(mContext, frame);
            } else {
                page = new MeView(mContext, frame);
            }
            pageViews[position] = page;
            page.addToParent();
            page.subscribeActivityLifeCycle();
        }
        // a page builds its own sub-pages when it loads (DynamicView needs them before setShowed)
        page.loadData();
        // Every built page is told whether it is the visible one. Example: switching to tab 3 with
        // tabs 0 and 1 built gives 0 and 1 setShowed(false) and 3 setShowed(true); unbuilt slots
        // are skipped.
        for (int i = 0; i < PAGE_COUNT; i++) {
            if (pageViews[i] != null) {
                pageViews[i].setShowed(i == position);
            }
        }
    }

    /** Opens a user's home page; openUserHome and forwardUserHome are the same job. */
    public void onUserSelected(String toUid) {
        RouteUtil.forwardUserHome(toUid);
    }

    public void openUserHome(String toUid) {
        onUserSelected(toUid);
    }

    public void forwardUserHome(String toUid) {
        onUserSelected(toUid);
    }
}
