/*
 * Fills the banner from a received gift and runs a chained animation on the content view, which
 * init binds and hides; init must run before showGiftAnim. A banner lasts about 2.6 s in all: 300
 * ms sliding in from past the left edge, 2000 ms on screen and 300 ms fading.
 */
package com.briterix.common.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.common.R;
import com.briterix.common.bean.ChatReceiveGiftBean;
import com.briterix.common.databinding.ViewLiveGiftBinding;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.GiftTextRender;
import com.briterix.common.views.AbsViewHolder;

/**
 * Shows a received gift over the screen: the banner (gift icon, name, count) slides in, stays a
 * moment and fades out. A new gift replaces the one on show.
 */
public class GiftAnimViewHolder extends AbsViewHolder {

    private static final long SLIDE_IN = 300;
    private static final long STAY = 2000;
    private static final long FADE_OUT = 300;

    private ViewLiveGiftBinding mBinding;

    public GiftAnimViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_gift;
    }

    @Override
    public void init() {
        mBinding = ViewLiveGiftBinding.bind(mContentView);
        mContentView.setVisibility(View.INVISIBLE);
    }

    public void showGiftAnim(ChatReceiveGiftBean bean) {
        ImgLoader.display(mContext, bean.getGiftIcon(), mBinding.giftIcon);
        mBinding.name.setText(bean.getGiftName());
        mBinding.giftCount.setText(GiftTextRender.renderGiftCount2(bean.getGiftCount()));
        View view = mContentView;
        // Cancelling drops the pending end actions of the banner on show, so its fade cannot hide
        // the new one.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        // A cut-off fade may have left alpha at 0.
        view.setAlpha(1f);
        view.setTranslationX(-view.getResources().getDisplayMetrics().widthPixels);
        // The view's animator keeps its last start delay, so the 2000 ms set by the fade is reset
        // here.
        view.animate().translationX(0).setStartDelay(0).setDuration(SLIDE_IN).withEndAction(() ->
                view.animate().alpha(0f).setStartDelay(STAY).setDuration(FADE_OUT)
                        .withEndAction(() -> view.setVisibility(View.INVISIBLE)).start()).start();
    }

    @Override
    public void release() {
        mContentView.animate().cancel();
        removeFromParent();
    }
}
