/*
 * Shows wallet detail as swipeable pages under a tab strip. Every account gets the wallet_expand
 * page, backed by ExpandPageHolder, and accounts that CommonAppConfig reports as user type also
 * get the wallet_income page, backed by IncomeView. main() builds empty FrameLayout pages, binds
 * them to a ViewPager and a MagicIndicator, then picks the starting tab. Page content is built
 * lazily by loadPage(), which the page-change listener calls on each selection. It creates a
 * holder once per position, caches it in viewHolders and reloads its data on every visit.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.views.ExpandPageHolder;
import com.briterix.main.views.IncomeView;
import com.briterix.main.views.PageHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class WalletDetailActivity extends AbsActivity {


    /**
     * Tab labels by audience. The string resources are read once when the class is initialised, so
     * both arrays keep that text for the life of the process. Index order must match loadPage():
     * index 0 is the ExpandPageHolder page and index 1 is the IncomeView page.
     */
    private static final String[] userTitles;
    private static final String[] guestTitles;

    static {
        userTitles = new String[]{WordUtil.getString(R.string.wallet_expand), WordUtil.getString(R.string.wallet_income)};
        guestTitles = new String[]{WordUtil.getString(R.string.wallet_expand)};
    }

    /**
     * Number of pages for users. Guests get only the first page, matching their single tab.
     */
    private static final int PAGE_COUNT = 2;
    /**
     * One empty container per page. Holders attach their views into these later, so the adapter's
     * list never changes once set.
     */
    private List<FrameLayout> pages;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    /**
     * Cache of created holders indexed by page position; a null slot means that page has not been
     * built yet.
     */
    private PageHolder[] viewHolders;
    /**
     * Tab selected at startup: 1 (income) for user-type accounts, 0 otherwise.
     */
    private int defaultPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void main() {
        pages = new ArrayList<>();
        // Guests get one page so the pager length matches their single title. For example, a guest
        // has pageCount 1 and pages holds only the expand container.
        int pageCount = CommonAppConfig.getInstance().isUserType() ? PAGE_COUNT : 1;
        for (int i = 0; i < pageCount; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pages.add(frameLayout);
        }
        viewPager = findViewById(R.id.viewPager);
        // With at most two pages, a limit of one keeps both containers alive, so a built holder's
        // views survive swiping away and back.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new ViewPagerAdapter(pages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every selection, so returning to a tab reloads its data rather than only
                // showing what was loaded before.
                loadPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Sized for the user case even when only one page exists; the pages.size() check in
        // loadPage() stops the second slot being used for guests.
        viewHolders = new PageHolder[PAGE_COUNT];
        indicator = findViewById(R.id.indicator);
        String[] navTitles;
        if (CommonAppConfig.getInstance().isUserType()) {
            navTitles = userTitles;
            // Starts users on the income tab; guests only have index 0.
            defaultPosition = 1;
        } else {
            navTitles = guestTitles;
            defaultPosition = 0;
        }
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return navTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray1));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.textColor));
                simplePagerTitleView.setText(navTitles[index]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(DpUtil.dp2px(5));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                return indicator;

            }
        });
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE draws the divider only between titles, so a guest's single tab gets
        // no extra spacing. The overridden intrinsic width makes each gap 70dp.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Transparent divider used only as horizontal spacing between titles
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DpUtil.dp2px(70);
            }
        });
        // Binding makes the tab highlight and underline follow swipes. Taps go the other way,
        // through setCurrentItem in each title's click listener.
        ViewPagerHelper.bind(indicator, viewPager);

        if (viewPager != null) {
            // Moving from item 0 to item 1 dispatches onPageSelected, so for users this builds and
            // loads the income page through the listener.
            viewPager.setCurrentItem(defaultPosition);
        }
        // Page 0 is not reported by a selection event at startup because the pager already sits
        // there, so it is built and loaded here directly. For users this means both pages load at
        // launch.
        loadPage(0);

    }

    /**
     * Starts the screen with a plain explicit intent; no extras are passed or read.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, WalletDetailActivity.class));
    }

    // Creates the page's holder on first use, then loads its data
    private void loadPage(int position) {
        // Returns quietly if called before main() has created the holder cache.
        if (viewHolders == null) {
            return;
        }
        PageHolder viewHolder = viewHolders[position];
        if (viewHolder == null) {
            // Skips positions with no container. For example, a guest reaching position 1 has
            // pages.size() of 1, so 1 >= 1 returns without building anything.
            if (pages == null || position >= pages.size()) {
                return;
            }
            FrameLayout parent = pages.get(position);
            if (parent == null) {
                return;
            }
            // Position decides the holder type and must stay in step with the title order in
            // userTitles and guestTitles.
            if (position == 0) {
                viewHolder = new ExpandPageHolder(mContext, parent);
            } else if (position == 1) {
                viewHolder = new IncomeView(mContext, parent);
            }
            if (viewHolder == null) {
                return;
            }
            viewHolders[position] = viewHolder;
            // Attaching and the lifecycle subscription happen once, right after creation; the
            // holder is then reused for every later visit.
            viewHolder.addToParent();
            viewHolder.subscribeActivityLifeCycle();
        }
        if (viewHolder != null) {
            viewHolder.loadData();
        }
    }
}
