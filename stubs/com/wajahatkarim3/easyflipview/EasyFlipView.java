// Stand-in for EasyFlipView (com.wajahatkarim3.easyflipview): two children, back (first) and front (last); flipping turns the card.
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    public enum FlipState {
        FRONT_SIDE, BACK_SIDE
    }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    /**
     * The duration is fixed here, and XML attributes reach only FrameLayout, whereas EasyFlipView
     * reads flip duration, flip-on-touch and flip-enabled settings from its layout attributes.
     */
    private static final int DURATION = 400;
    private FlipState state = FlipState.FRONT_SIDE;
    private OnFlipAnimationListener listener;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    private View front() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private View back() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void showSide() {
        View front = front();
        View back = back();
        if (front == null || back == null) {
            return;
        }
        front.setVisibility(state == FlipState.FRONT_SIDE ? VISIBLE : GONE);
        back.setVisibility(state == FlipState.BACK_SIDE ? VISIBLE : GONE);
    }

    public FlipState getCurrentFlipState() {
        return state;
    }

    public void setOnFlipListener(OnFlipAnimationListener listener) {
        this.listener = listener;
    }

    /** Turns the card to its other side: half a turn out, swap the sides, half a turn in. */
    public void flipTheView() {
        animate().cancel();
        animate().rotationY(90).setDuration(DURATION / 2).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                state = state == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
                showSide();
                setRotationY(-90);
                animate().rotationY(0).setDuration(DURATION / 2).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            listener.onViewFlipCompleted(EasyFlipView.this, state);
                        }
                    }
                }).start();
            }
        }).start();
    }
}
