/*
 * Hosts a tabbed pager whose page set depends on CommonAppConfig.isUserType(): two pages (a
 * DynamicPageView with type 1 and a CryptonymView) when true, otherwise three (DynamicPageView
 * types 0 and 1, then CryptonymView). init builds one empty FrameLayout per title, wires the
 * ViewPager to a MagicIndicator tab strip, and picks the starting page. The page holders
 * themselves are created only in showPage, the first time a position is selected or loaded, and
 * cached in pageViews by position. Each showPage call also switches the publish button and tab-bar
 * background for that position, reloads the page and posts an UploadType event carrying the
 * position.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.custom.ScaleTransitionPagerTitleView;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.L;
import com.briterix.common.utils.WordUtil;
import com.briterix.dynamic.upload.UploadType;
import com.briterix.main.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态页
 */

public class DynamicView extends LazyViewHolder {
    /**
     * Three titles used when isUserType() is false; index i here must match the holder showPage
     * creates for position i.
     */
    private static final String[] guestTitles = new String[]{WordUtil.getString(R.string.atten), WordUtil.getString(R.string.newest), WordUtil.getString(R.string.cryptonym_chat)};
    /**
     * Two titles used when isUserType() is true, matching the two holders showPage creates in that
     * mode.
     */
    private static final String[] userTitles = new String[]{WordUtil.getString(R.string.newest), WordUtil.getString(R.string.cryptonym_chat)};
    /**
     * Cache of created page holders indexed by pager position; entries stay null until showPage
     * first builds that page.
     */
    private LazyViewHolder[] pageViews;
    /**
     * One container per title, handed to the pager adapter; each page holder later adds its view
     * into the frame at its own position.
     */
    private List<FrameLayout> pageFrames;
    private String[] titles;

    private DynamicPageView firstPageView;
    private DynamicPageView secondPageView;
    private CryptonymView thirdPageView;
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private LinearLayout indicatorGroup;
    private View publishButton;
    /**
     * Read once in init and used by showPage to choose both the holder type and the button and
     * background rules for each position.
     */
    private boolean userType;

    public DynamicView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_dynamic;
    }

    @Override
    public void init() {
        setStatusHeight();
        userType = CommonAppConfig.getInstance().isUserType();
        // titles decides the length of pageFrames, pageViews and the tab count, so all three
        // always agree.
        titles = userType ? userTitles : guestTitles;
        pageFrames = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageFrames.add(frameLayout);
        }
        pageViews = new LazyViewHolder[titles.length];
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicatorGroup = findViewById(R.id.ll_group);
        publishButton = findViewById(R.id.btn_to_publish);
        // Keeps every other page alive off screen, so frames that already hold a created page view
        // are not torn down while swiping.
        if (titles.length > 1) {
            viewPager.setOffscreenPageLimit(titles.length - 1);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pageFrames));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Builds the holder on first visit, otherwise just refreshes it, then updates the
                // header state for the new position.
                showPage(position);

                // Only the selected position is marked shown; pages not created yet are skipped
                // and get their state when first built.
                for (int i = 0, len = pageViews.length; i < len; i++) {
                    LazyViewHolder viewHolder = pageViews[i];
                    if (viewHolder != null) {
                        viewHolder.setShowed(position == i);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Tab titles scale as the pager moves between pages and are recolored between the
                // normal and selected colors.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor));
                simplePagerTitleView.setSelectedColor(0xff1e1e1e);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap only moves the pager; the page work then happens through
                        // onPageSelected.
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
                // MODE_EXACTLY draws a fixed-width underline, 15dp wide and 3dp tall with 2dp
                // corners, instead of stretching to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(15));
                indicator.setLineHeight(DpUtil.dp2px(3));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global_new));
                return indicator;
            }


        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding lets the indicator follow pager scroll and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // The starting page is position 0 in user mode and position 1 otherwise, so in the
        // three-page layout the DynamicPageView with type 1 opens first in both modes.
        if (userType) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }


    }

    /**
     * Lazily creates and caches the holder for a position, updates the header, then reloads the
     * page. The position must be within pageViews, which has the same length as titles.
     */
    private void showPage(int position) {
        if (pageViews == null) {
            return;
        }
        LazyViewHolder pageView = pageViews[position];
        if (pageView == null) {
            // The frame lookup guards against a position outside the built frames; the holder is
            // attached into that frame.
            if (pageFrames != null && position < pageFrames.size()) {
                FrameLayout pageFrame = pageFrames.get(position);
                if (pageFrame == null) {
                    return;
                }
                if (userType) {
                    if (position == 0) {
                        firstPageView = new DynamicPageView(mContext, pageFrame, 1);
                        pageView = firstPageView;
                    } else if (position == 1) {
                        thirdPageView = new CryptonymView(mContext, pageFrame);
                        pageView = thirdPageView;
                    }
                } else {
                    if (position == 0) {
                        secondPageView = new DynamicPageView(mContext, pageFrame, 0);
                        pageView = secondPageView;
                    } else if (position == 1) {
                        firstPageView = new DynamicPageView(mContext, pageFrame, 1);
                        pageView = firstPageView;
                    } else if (position == 2) {
                        thirdPageView = new CryptonymView(mContext, pageFrame);
                        pageView = thirdPageView;
                    }
                }
                // A position with no matching branch leaves nothing to cache, so the method
                // returns before touching the header.
                if (pageView == null) {
                    return;
                }
                pageViews[position] = pageView;
                // Attaching and lifecycle subscription run only once per position, right after
                // creation; later visits reuse the cached holder.
                pageView.addToParent();
                pageView.subscribeActivityLifeCycle();
            }
        }

        // The publish button is shown and the tab bar is white on the dynamic pages; on the
        // CryptonymView page the button is gone and the bar uses gray_6f6.
        if (userType) {
            if (position == 0) {
                this.publishButton.setVisibility(View.VISIBLE);
                indicatorGroup.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else if (position == 1) {
                this.publishButton.setVisibility(View.GONE);
                indicatorGroup.setBackgroundColor(mContext.getResources().getColor(R.color.gray_6f6));
            }
        } else {
            if (position == 0) {
                this.publishButton.setVisibility(View.VISIBLE);
                indicatorGroup.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else if (position == 1) {
                this.publishButton.setVisibility(View.VISIBLE);
                indicatorGroup.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else if (position == 2) {
                this.publishButton.setVisibility(View.GONE);
                indicatorGroup.setBackgroundColor(mContext.getResources().getColor(R.color.gray_6f6));
            }
        }

        // Runs on every showPage call, so revisiting a tab reloads it and posts its position
        // again.
        if (pageView != null) {
            pageView.loadData();
            EventBus.getDefault().post(new UploadType(position));
        }
    }


    @Override
    public void onResume() {
        // Also reports the pause and resume to Umeng analytics when a context is present.
        super.onResume();
        if (mContext != null) {
            MobclickAgent.onResume(mContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mContext != null) {
            MobclickAgent.onPause(mContext);
        }
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        L.e("---showedshowed--" + showed);
        if (pageViews != null && viewPager != null && pageViews.length > 1) {
            LazyViewHolder pageView = pageViews[viewPager.getCurrentItem()];
            pageView.setShowed(showed);
        }
        if (showed && viewPager.getCurrentItem() == 2) {//显示匿名聊天页时隐藏发布动态入口
            this.publishButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        if (viewPager != null) {
            showPage(viewPager.getCurrentItem());
        }
    }

}
