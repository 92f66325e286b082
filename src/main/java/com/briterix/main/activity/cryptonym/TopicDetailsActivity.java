/*
 * Shows one topic's header, a follow button and three tabbed feeds for the topic whose id comes in
 * the "tid" extra. main reads the id, then initView binds the header and starts the detail
 * request, then setupPager builds three empty page containers and a tab strip bound to the
 * ViewPager. When details arrive, the header is filled and loadPage builds or reloads the holder
 * for initialPosition. Page changes from swipes or tab taps also go through loadPage, which
 * creates each TopicDetailView once and caches it in pageHolders. topicDetail is shared state that
 * the publish, report and page-creation paths all read.
 */
package com.briterix.main.activity.cryptonym;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.custom.ScaleTransitionPagerTitleView;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.L;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.TopicDetailBean;
import com.briterix.main.bean.cryptonym.HotTopic;
import com.briterix.main.bean.cryptonym.SelTopic;
import com.briterix.main.dialog.TopicReportPopup;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.views.LazyViewHolder;
import com.briterix.main.views.TopicDetailView;
import com.lxj.xpopup.XPopup;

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

public class TopicDetailsActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Tab labels, one per page; the length sets the page count, the size of pageHolders and the
     * navigator count, so it must match the position branches in loadPage.
     */
    private static final String[] titles;
    private FrameLayout backLayout;
    private FrameLayout moreLayout;
    private TextView titleView;
    private TextView numView;
    private TextView introView;
    private MagicIndicator indicator;
    private FrameLayout tabLayout;
    private ViewPager viewPager;
    private List<FrameLayout> pageViews;
    /**
     * Indexed by pager position; a null slot means that page's holder has not been built yet.
     */
    private LazyViewHolder[] pageHolders;
    private TopicDetailView hotHolder;
    private TopicDetailView newestHolder;
    private TopicDetailView summaryHolder;
    private NestedScrollView scrollView;
    private TextView publishView;
    private TextView attentionView;
    private String tid;
    /**
     * Stays null until the first successful detail response, which is why the publish and report
     * clicks check it.
     */
    private TopicDetailBean topicDetail;
    private int currentPosition = 0;
    /**
     * Page selected at start and page reloaded after every detail response; 0 is the hot tab.
     */
    private int initialPosition = 0;

    static {
        // Filled once when the class is loaded, so the labels are resolved then and not per
        // activity instance.
        titles = new String[]{WordUtil.getString(R.string.topic_hot), WordUtil.getString(R.string.topic_newest), WordUtil.getString(R.string.topic_summary)};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void main() {
        tid = getIntent().getStringExtra("tid");
        // initView starts the asynchronous detail request before setupPager creates pageHolders;
        // the null check at the top of loadPage covers a call that comes before the pager exists.
        initView();
        setupPager();
    }

    private void initView() {
        attentionView = findViewById(R.id.topic_attention);
        backLayout = findViewById(R.id.topic_back);
        backLayout.setOnClickListener(this);
        moreLayout = findViewById(R.id.topic_more);
        moreLayout.setOnClickListener(this);
        titleView = findViewById(R.id.topic_title);
        numView = findViewById(R.id.topic_num);
        introView = findViewById(R.id.topic_ep_summary);

        indicator = findViewById(R.id.indicator);
        tabLayout = findViewById(R.id.topic_tab);
        viewPager = findViewById(R.id.topic_vp);
        publishView = findViewById(R.id.topic_publish);

        attentionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the follow state on the server; only code 0 triggers a re-fetch, which
                // repaints the button from the returned care flag and reloads the first page.
                MainHttpUtil.setTopicCare(tid, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            //请求成功
                            loadTopicDetail();
                        }
                    }
                });
            }
        });
        publishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preselected topic is built from the fetched detail, so taps before the
                // response arrives do nothing.
                if (topicDetail == null) {
                    return;
                }
                // Wraps the current topic as a single HotTopic in a one-element list, so the
                // publish screen receives it in the same shape as a chosen topic.
                SelTopic selTopic = new SelTopic();
                List<HotTopic> list = new ArrayList<>();
                HotTopic topic = new HotTopic();
                topic.setTid(topicDetail.getTid());
                topic.setTopic(topicDetail.getTopic());
                topic.setDy_nums(topicDetail.getDy_nums());
                topic.setType(topicDetail.getType());
                list.add(topic);
                selTopic.setHotTopics(list);
                Intent intent = new Intent(mContext, CryptonymPublishActivity.class);
                // putExtra with a custom object compiles only against the Serializable or
                // Parcelable overload, so SelTopic is one of those.
                intent.putExtra("topicDetail", selTopic);
                startActivity(intent);
            }
        });
        //请求数据
        loadTopicDetail();
    }

    /**
     * 请求话题详情数据
     */
    private void loadTopicDetail() {
        // Runs at startup and after each successful follow toggle; only a code 0 response with at
        // least one element changes anything.
        MainHttpUtil.getTopicDetailData(tid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    //加载成功
                    Log.e("TAG", "onSuccess: " + info.length);
                    // An empty array leaves the header as it was and loads no page.
                    if (info.length > 0) {
                        // info[0] holds the topic JSON; it is assigned before the UI runnable and
                        // before loadPage so both read the new object.
                        topicDetail = JSON.parseObject(info[0], TopicDetailBean.class);
                        //更新页面
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                titleView.setText(topicDetail.getTopic());
                                numView.setText(topicDetail.getDy_nums() + "条动态");
                                introView.setText(topicDetail.getIntro());
                                // The care flag picks the label and background: a followed topic
                                // gets the cancel label with the un-attention background,
                                // otherwise the follow label.
                                if (topicDetail.isIsCare()) {
                                    attentionView.setText("取消关注");
                                    attentionView.setTextColor(Color.BLACK);
                                    attentionView.setBackgroundResource(R.drawable.btn_bg_topic_un_attention);
                                } else {
                                    attentionView.setText("关注");
                                    attentionView.setTextColor(Color.BLACK);
                                    attentionView.setBackgroundResource(R.drawable.btn_bg_topic_attention);
                                }
                            }
                        });
                        //请求当前数据
                        loadPage(initialPosition);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.topic_back) {
            finish();
        } else if (i == R.id.topic_more) {
            // Single-item menu; the tag is the string resource id, so the callback compares it
            // with R.string.report.
            DialogUitl.showStringArrayDialog2(mContext, new Integer[]{R.string.report}, new DialogUitl.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String text, int tag) {
                    // The report needs the topic id from the loaded detail, so it is skipped until
                    // details arrive.
                    if (tag == R.string.report && topicDetail != null) {
                        //弹出举报弹窗
                        new XPopup.Builder(mContext)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(new TopicReportPopup(mContext, topicDetail.getTid(), 1))
                                .show();
                    }
                }
            });
        }
    }

    /**
     * Each page is an empty FrameLayout that a LazyViewHolder fills later; the adapter only hosts
     * these containers.
     */
    private void setupPager() {
        pageViews = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FrameLayout pageView = new FrameLayout(mContext);
            pageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageViews.add(pageView);
        }
        pageHolders = new LazyViewHolder[titles.length];
        if (titles.length > 1) {
            // With three titles the limit is 2, so all pages stay attached and a built holder's
            // views are not torn down when swiping away.
            viewPager.setOffscreenPageLimit(titles.length - 1);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                L.e(arg0 + "---" + arg2 + "===" + arg1);
            }

            @Override
            public void onPageSelected(int position) {
                // Every selection, including returning to a page already visited, calls loadData
                // on its holder again.
                loadPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray9));
                simplePagerTitleView.setSelectedColor(0xff333333);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager != null) {
                            // Tab taps switch pages through the pager, so onPageSelected does the
                            // loading.
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Zero width and height leave the line indicator nothing to draw; selection shows
                // only through the title color and scale.
                linePagerIndicator.setLineWidth(DpUtil.dp2px(0));
                linePagerIndicator.setLineHeight(DpUtil.dp2px(0));
                return linePagerIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // bind forwards pager scroll and selection events to the indicator, so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(initialPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the holder for a position on the first visit and calls loadData on every visit.
     * Example: the first call with 0 creates the hot view with type 0, stores it in pageHolders[0]
     * and attaches it inside pageViews.get(0); a later call with 0 finds the cached holder and
     * only reloads.
     */
    private void loadPage(int position) {
        // Null until setupPager has run.
        if (pageHolders == null) {
            return;
        }
        currentPosition = position;
        LazyViewHolder vh = pageHolders[position];
        if (vh == null && pageViews != null && position < pageViews.size()) {
            FrameLayout pageView = pageViews.get(position);
            if (pageView == null) {
                return;
            }
            if (position == 0) {
                //热门频道
                hotHolder = new TopicDetailView(mContext, pageView);
                // topicDetail is passed only here, at creation; a holder built before details
                // arrive receives null.
                hotHolder.setTopicDetail(topicDetail);
                hotHolder.setType(0);//筛选类型
                vh = hotHolder;
            } else if (position == 1) {
                //最新频道
                newestHolder = new TopicDetailView(mContext, pageView);
                newestHolder.setTopicDetail(topicDetail);
                newestHolder.setType(1);//筛选类型
                vh = newestHolder;
            } else if (position == 2) {
                //简介频道
                summaryHolder = new TopicDetailView(mContext, pageView);
                summaryHolder.setTopicDetail(topicDetail);
                summaryHolder.setType(2);//筛选类型
                vh = summaryHolder;
            }
            // A position with no matching branch leaves vh null, so nothing is cached or loaded.
            if (vh == null) {
                return;
            }
            pageHolders[position] = vh;
            // addToParent and subscribeActivityLifeCycle run once per holder, because the slot was
            // filled just before and later visits skip this block.
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        if (vh != null) {
            vh.loadData();
        }
    }


}
