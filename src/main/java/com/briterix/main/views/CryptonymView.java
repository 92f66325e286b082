/*
 * Combines a horizontally paged strip of topic groups with a vertical list of posts and a button
 * that opens CryptonymPublishActivity. init wires the post list through a CommonQuickRefreshView
 * DataHelper that fetches pages from MainHttpUtil.getCryList, and every resume reloads it.
 * loadData drives the topics: loadTopics fetches them, setupPager splits them into groups of four
 * with one FrameLayout page each, and loadPage creates a CryptonymTopicViewHolder for a page the
 * first time it is needed, then calls loadData on it on each selection.
 */
package com.briterix.main.views;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.adapter.RefreshQuickAdapter;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.custom.CommonQuickRefreshView;
import com.briterix.common.custom.ScaleCircleNavigator;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.ListUtils;
import com.briterix.common.utils.RandomUtil;
import com.briterix.main.R;
import com.briterix.main.activity.cryptonym.CryptonymPublishActivity;
import com.briterix.main.adapter.CryBeanAdapter;
import com.briterix.main.bean.CryBean;
import com.briterix.main.bean.TopicBean;
import com.briterix.main.http.MainHttpUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Topic pages in groups of four above a list of posts.
 */
public class CryptonymView extends LazyViewHolder {
    private List<FrameLayout> pages;
    /**
     * Has one slot per page and stays null until loadPage builds that page's holder; its indices
     * match pages and topicGroups.
     */
    private LazyViewHolder[] itemViews;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private int pageCount;
    private List<TopicBean> topics;
    private List<CryBean> cryList;
    private List<List<TopicBean>> topicGroups;
    /**
     * Refers to the holder built most recently, which is not necessarily the page on screen.
     */
    private CryptonymTopicViewHolder currentTopicHolder;
    private CryBeanAdapter adapter;
    private CommonQuickRefreshView refreshView;
    private FloatingActionButton publishButton;

    public CryptonymView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_item_cryptonym;
    }

    @Override
    public void init() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        refreshView = (CommonQuickRefreshView) findViewById(R.id.refreshView);
        publishButton = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, CryptonymPublishActivity.class));
            }
        });
        initList();
    }

    /**
     * Reloads the post list each time the view resumes, in addition to the load that initList
     * starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshView.initData();
    }

    @Override
    public void loadData() {
        // Topics are fetched only once init has found the pager; before that the call does
        // nothing.
        if (viewPager != null) {
            loadTopics();
        }

    }

    private void initList() {
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setRefreshEnable(false);
        refreshView.setEmptyLayoutId(R.layout.empty_cryptonym);
        refreshView.setDataHelper(new CommonQuickRefreshView.DataHelper<CryBean>() {
            @Override
            public RefreshQuickAdapter<CryBean> getAdapter() {
                if (adapter == null) {
                    adapter = new CryBeanAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getCryList(p, callback);
            }

            // Arrays.toString joins the items as "[a, b]", which parses as a JSON array when each
            // item is a JSON object, so one parseArray call yields the list.
            @Override
            public List<CryBean> processData(String[] info) {
                List<CryBean> data = JSON.parseArray(Arrays.toString(info), CryBean.class);
                return data;
            }

            // The refresh view handles list and empty states on its own; these callbacks add
            // nothing.
            @Override
            public void onRefreshSuccess(List<CryBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<CryBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        refreshView.initData();
    }

    /**
     * topics is replaced before the request, so each reload starts empty. The pager is rebuilt
     * only when code is 0; otherwise the existing pages and groups stay as they were.
     */
    private void loadTopics() {
        topics = new ArrayList<>();
        MainHttpUtil.getTopicList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    Log.e("TAG", "数据长度: " + info.length);
                    Log.e("TAG", "数据内容: " + Arrays.toString(info));
                    for (int i = 0; i < info.length; i++) {
                        Log.e("TAG", "onSuccess: " + info[0]);
                        // Parses every element of info as a TopicBean, in the order the server
                        // returned them.
                        CryptonymView.this.topics.add(new Gson().fromJson(info[i], TopicBean.class));
                        Log.e("TAG", "bannerList: " + topics.size());
                    }
                    setupPager();
                }
            }
        });

    }

    private void setupPager() {
        // pageCount is the ceiling of RandomUtil.div(topics.size(), 4.0, 2). Taking that as the
        // quotient, 10 topics give ceil(2.5) = 3 pages, 8 give 2, and none give 0.
        pageCount = (int) Math.ceil(RandomUtil.div(topics.size(), 4.0, 2));
        pages = new ArrayList<>();
        // loadPage reads topicGroups.get(i) for each page index, so the grouping must yield at
        // least pageCount groups.
        topicGroups = ListUtils.fixedGrouping(topics, 4);
        for (int i = 0; i < pageCount; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pages.add(frameLayout);
        }
        itemViews = new LazyViewHolder[pageCount];
        viewPager.setAdapter(new ViewPagerAdapter(pages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Builds the selected page's holder if needed, then marks only that holder as shown
            // and the others as hidden.
            @Override
            public void onPageSelected(int position) {
                loadPage(position);
                //设置选中状态
                for (int i = 0, length = itemViews.length; i < length; i++) {
                    LazyViewHolder vh = itemViews[i];
                    if (vh != null) {
                        vh.setShowed(position == i);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        final ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(mContext);
        scaleCircleNavigator.setCircleCount(pageCount);
        scaleCircleNavigator.setSelectedCircleColor(mContext.getResources().getColor(R.color.global_new));
        scaleCircleNavigator.setNormalCircleColor(mContext.getResources().getColor(R.color.gray_8d8));
        scaleCircleNavigator.setMinRadius(DpUtil.dp2px(2));
        scaleCircleNavigator.setMaxRadius(DpUtil.dp2px(3));

        // Tapping a circle moves the pager to that page; ViewPagerHelper keeps the circles in step
        // with swipes.
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });

        indicator.setNavigator(scaleCircleNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        // ViewPager does not report the starting page as selected, so that page is loaded here.
        loadPage(viewPager.getCurrentItem());
    }


    /**
     * Returns early while no pager has been set up or the page container is missing. The loop
     * matches only i == position, so a holder is created for that page alone, filled with that
     * page's topic group, attached to its FrameLayout and subscribed to the activity lifecycle.
     * Every call then runs loadData on the holder, whether it is new or existing.
     */
    private void loadPage(int position) {

        if (itemViews == null) {
            return;
        }
        LazyViewHolder vh = itemViews[position];
        if (vh == null) {
            if (pages == null || position >= pages.size()) {
                return;
            }
            FrameLayout parent = pages.get(position);
            if (parent == null) {
                return;
            }
            for (int i = 0; i < pageCount; i++) {
                if (position == i) {
                    currentTopicHolder = new CryptonymTopicViewHolder(mContext, parent);
                    currentTopicHolder.replaceTopics(topicGroups.get(i));
                    vh = currentTopicHolder;
                    itemViews[position] = vh;

                    vh.addToParent();
                    vh.subscribeActivityLifeCycle();
                }
            }

        }
        if (vh != null) {
            vh.loadData();
        }
    }

}
