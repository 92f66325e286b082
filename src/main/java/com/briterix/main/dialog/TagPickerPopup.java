/*
 * A bottom sheet where the user picks up to ten impression tags, grouped into categories loaded
 * from the server, and sees the picks as removable chips above a tabbed pager. onCreate wires the
 * buttons and chip list, then requests the categories. Its callback builds one empty container per
 * category, binds the pager and tab strip, and fills page 0. Other pages get their tag view the
 * first time showPage reaches them. The selection lives in checkedImpresses: tag views change it
 * through onImpressCheck, chips through onImpressDelete, and confirm hands it to the listener.
 */
package com.briterix.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.custom.ScaleTransitionPagerTitleView;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.ImpressDeleteAdapter;
import com.briterix.main.views.ImpressTagView;
import com.briterix.one.bean.ImpressBean;
import com.briterix.one.bean.TagsBean;
import com.briterix.one.http.OneHttpUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TagPickerPopup extends BottomPopupView implements ImpressDeleteAdapter.ImpressDeleteListener, ImpressTagView.OnImpressCheckListener {
    /**
     * Cap enforced in onImpressCheck: with 10 already chosen, checking an eleventh is refused.
     */
    public static final int MAX_SELECTED = 10;

    /**
     * Receives the selection when the user confirms.
     */
    public interface OnImpressSelectedListener {
        void onImpressesSelected(List<ImpressBean> list);
    }

    /**
     * The one selection list that the chip adapter, every created tag view and the confirm
     * listener are given; setCheckImpressList replaces it.
     */
    private List<ImpressBean> checkedImpresses = new ArrayList<>();
    private TextView countText;
    private TextView confirmButton;
    private ImpressDeleteAdapter tagAdapter;
    private RecyclerView tagRecyclerView;

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    /**
     * One container per category, in category order; pageHolders uses the same indexes and holds
     * null for a page until it is first shown.
     */
    private List<FrameLayout> pageContainers;
    private ImpressTagView[] pageHolders;
    /**
     * Stays 0 until categories load, so the page loop in onImpressDelete does nothing before then.
     */
    private int pageCount = 0;
    private List<TagsBean> tagsList;

    private OnImpressSelectedListener listener;

    public TagPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_tag_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton = findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets the list itself, not a copy.
                    listener.onImpressesSelected(checkedImpresses);
                }
                dismiss();
            }
        });

        countText = findViewById(R.id.tv_max);
        // With 3 tags chosen the label ends in "(3/10)"; the same text is rebuilt after every
        // change.
        countText.setText(WordUtil.getString(R.string.me_auth_max_tag) + "(" + checkedImpresses.size() + "/10)");

        // Chips flow in wrapping rows, and vertical scrolling is turned off so the chip area does
        // not scroll by itself.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tagRecyclerView = findViewById(R.id.recyclerView);
        tagRecyclerView.setLayoutManager(layoutManager);
        tagRecyclerView.setItemAnimator(new DefaultItemAnimator());
        tagRecyclerView.setFocusableInTouchMode(false);
        // The adapter is made only once and reported chip deletes come back to onImpressDelete.
        if (tagAdapter == null) {
            tagAdapter = new ImpressDeleteAdapter(getContext());
            tagAdapter.setActionListener(this);
        }
        
        tagAdapter.setList(checkedImpresses);
        tagRecyclerView.setAdapter(tagAdapter);

        viewPager = findViewById(R.id.viewPager);
        magicIndicator = findViewById(R.id.indicator);
        
        // The request is asynchronous; until it answers, pageHolders is null and showPage returns
        // at once.
        OneHttpUtil.getLabelsList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0){
                    // The info strings are joined by Arrays.toString into one JSON array text,
                    // e.g. two objects become "[{...}, {...}]", which fastjson parses into
                    // TagsBean objects. An empty or null result leaves the pager empty.
                    tagsList = JSON.parseArray(Arrays.toString(info), TagsBean.class);
                    if (tagsList != null && tagsList.size() > 0){
                        pageCount = tagsList.size();
                        pageContainers = new ArrayList<>();
                        for (int i = 0; i < pageCount; i++) {
                            FrameLayout frameLayout = new FrameLayout(getContext());
                            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                            pageContainers.add(frameLayout);
                        }

                        pageHolders = new ImpressTagView[pageCount];

                        if (pageCount > 1) {
                            // Keeps every page alive, e.g. 4 categories give a limit of 3, so tag
                            // views built lazily are never torn down by the pager.
                            viewPager.setOffscreenPageLimit(pageCount - 1);
                        }
                        viewPager.setAdapter(new ViewPagerAdapter(pageContainers));
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Builds the page on first visit and otherwise refreshes it, so it
                                // shows the current selection when switched to.
                                showPage(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });

                        CommonNavigator commonNavigator = new CommonNavigator(getContext());
                        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                            @Override
                            public int getCount() {
                                return pageCount;
                            }

                            @Override
                            public IPagerTitleView getTitleView(Context context, final int index) {
                                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                                titleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.black3));
                                titleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.black3));
                                titleView.setText(tagsList.get(index).getCate_name());
                                titleView.setTextSize(15);
                                titleView.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (viewPager != null) {
                                            viewPager.setCurrentItem(index);
                                        }
                                    }
                                });
                                return titleView;
                            }

                            @Override
                            public IPagerIndicator getIndicator(Context context) {
                                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                                linePagerIndicator.setLineWidth(DpUtil.dp2px(15));
                                linePagerIndicator.setLineHeight(DpUtil.dp2px(3));
                                linePagerIndicator.setRoundRadius(DpUtil.dp2px(2));
                                linePagerIndicator.setColors(ContextCompat.getColor(getContext(), R.color.green_fa7));
                                return linePagerIndicator;
                            }
                        });
                        magicIndicator.setNavigator(commonNavigator);
                        ViewPagerHelper.bind(magicIndicator, viewPager);
                        // The pager does not report its first page through onPageSelected, so page
                        // 0 is filled here.
                        showPage(0);
                    }
                }else {
                    // A non-zero code only shows the server message; no pages are built.
                    ToastUtil.show(msg);
                }
            }
        });

        // Runs before the categories arrive; with an empty seeded list confirm starts disabled.
        updateConfirmEnabled();
    }

    /**
     * Confirm is enabled only while at least one tag is chosen.
     */
    private void updateConfirmEnabled() {
        if(checkedImpresses != null && checkedImpresses.size() > 0){
            confirmButton.setEnabled(true);
        }else {
            confirmButton.setEnabled(false);
        }
    }

    /**
     * On the first call for a position, an ImpressTagView is created inside that page's container,
     * registered with this popup as check listener and stored in pageHolders. Every call then
     * redraws that page's labels against the current selection. The loop only acts when i equals
     * position.
     */
    private void showPage(int position) {
        if (pageHolders == null) {
            return;
        }
        ImpressTagView tagView = pageHolders[position];
        // Pages are created lazily the first time they are shown
        if (tagView == null) {
            if (pageContainers != null && position < pageContainers.size()) {
                FrameLayout frameLayout = pageContainers.get(position);
                if (frameLayout == null) {
                    return;
                }
                for (int i = 0; i < pageCount; i++) {
                    if (position == i) {
                        tagView = new ImpressTagView(getContext(), frameLayout);
                        tagView.setListener(this);
                        pageHolders[position] = tagView;
                        tagView.addToParent();
                        tagView.subscribeActivityLifeCycle();
                    }
                }
            }
        }

        if (tagView != null) {
            // Labels come from the category at the same index as the page.
            tagView.setImpressList(tagsList.get(position).getLabels(), checkedImpresses);
        }
    }

    /**
     * Seeds the selection; set before onCreate, the chips and count show it from the start.
     */
    public void setCheckImpressList(List<ImpressBean> checkImpressList) {
        this.checkedImpresses = checkImpressList;
    }

    /**
     * Matches by name rather than by equals, so two beans with the same name count as the same
     * tag; null beans are skipped.
     */
    private boolean containsImpress(ImpressBean impressBean) {
        if (checkedImpresses != null && impressBean != null) {
            for (ImpressBean bean : checkedImpresses) {
                if (bean != null && TextUtils.equals(bean.getName(), impressBean.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onImpressCheck(ImpressBean impressBean, boolean checked) {
        if (checkedImpresses == null) {
            checkedImpresses = new ArrayList<>();
        }
        if (checked) {
            if (checkedImpresses.size() >= MAX_SELECTED) {
                return false;
            } else {
                checkedImpresses.add(impressBean);
            }
        } else {
            // Removes by equals; a bean not in the list leaves it unchanged.
            checkedImpresses.remove(impressBean);
        }
        tagAdapter.setList(checkedImpresses);
        tagAdapter.notifyDataSetChanged();
        countText.setText(WordUtil.getString(R.string.me_auth_max_tag) + "(" + checkedImpresses.size() + "/10)");
        updateConfirmEnabled();
        return true;
    }

    @Override
    public void onImpressDelete(ImpressBean bean) {
        if (checkedImpresses == null) {
            checkedImpresses = new ArrayList<>();
        }
        checkedImpresses.remove(bean);
        tagAdapter.setList(checkedImpresses);
        tagAdapter.notifyDataSetChanged();
        countText.setText(WordUtil.getString(R.string.me_auth_max_tag) + "(" + checkedImpresses.size() + "/10)");

        // pageHolders is only null while pageCount is 0, so the loop is skipped then.
        for (int i = 0; i < pageCount; i++) {
            ImpressTagView view = pageHolders[i];
            if (view != null) {
                view.setImpressList(tagsList.get(i).getLabels(), checkedImpresses);
            }
        }
        updateConfirmEnabled();
    }

    public void setActionListener(OnImpressSelectedListener actionListener) {
        listener = actionListener;
    }

    @Override
    public void dismiss() {
        // Cancels a pending request by its tag before closing.
        OneHttpUtil.cancel("getImpressList");
        super.dismiss();
    }
}
