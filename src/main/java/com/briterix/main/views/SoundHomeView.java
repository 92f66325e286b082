/*
 * Builds the audio home page. It inflates its layout, and init looks up the tab indicator, the
 * view pager and the more button; loadData simply defers to the parent class's behaviour.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 音频首页
 */
public class SoundHomeView extends AnchorOnlyView {
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private ImageView moreButton;
    private LazyViewHolder[] pageViews;
    private List<FrameLayout> frameList;
    private XimalayaTabView pageAdapter;


    public SoundHomeView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewmain_home_sound;
    }

    @Override
    public void init() {
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        moreButton = (ImageView) findViewById(R.id.iv_more);
        initMap();
    }

    @Override
    public void loadData() {
        super.loadData();
    }


    private void initMap() {
        new HashMap<>();
    }

    /**
     * Each call replaces frameList with a new empty list, discarding any frames it held before.
     */
    private void initFrameList() {
        frameList = new ArrayList<>();
    }


}
