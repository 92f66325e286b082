/*
 * Finds its views lazily on the first touch: the first ScrollView in depth-first order, the header
 * (a tagged view or the first child of the scroll content), and the view to scale.
 * onInterceptTouchEvent takes over a gesture once the content is at scroll position 0 and the
 * finger has moved down past the touch slop. From then on, onTouchEvent turns each move into extra
 * header height through setZoom. Up or cancel hands over to springBack, whose ValueAnimator drives
 * setZoom back to 0. mHeaderHeight holds the resting height that the extra is added to, and all
 * three steps share it.
 */
package com.briterix.common.custom.pullzoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * A page with a zooming header. It holds a ScrollView whose content starts with the header; when
 * the content is at its top and the user pulls further down, the header grows (and its picture
 * is enlarged) by the pull divided by the sensitivity, and springs back over the zoom time on
 * release. With parallax on, the header scrolls at half speed. Views tagged "header" / "zoom"
 * override which view grows and which one is enlarged.
 */
public class PullZoomView extends FrameLayout {

    private boolean mIsParallax = true;
    private boolean mIsZoomEnable = true;
    /**
     * Pixels of pull per pixel of extra height: with 1.5, a 150 px pull adds 100 px.
     */
    private float mSensitive = 1.5f;
    /**
     * Spring-back duration in milliseconds.
     */
    private int mZoomTime = 500;

    private ScrollView mScrollView;
    private View mHeaderView;
    private View mZoomView;
    /**
     * Resting header height that each zoom extra is added to. It is captured at the start of a
     * fresh pull.
     */
    private int mHeaderHeight;
    private float mDownY;
    /**
     * True from interception until the finger lifts; while true, onTouchEvent takes the zoom path.
     */
    private boolean mZooming;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    public PullZoomView(Context context) {
        this(context, null);
    }

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 设置视差 */
    public void setIsParallax(boolean isParallax) {
        mIsParallax = isParallax;
        if (!isParallax && mHeaderView != null) {
            mHeaderView.setTranslationY(0);
        }
    }

    /** 设置是否放大 */
    public void setIsZoomEnable(boolean isZoomEnable) {
        mIsZoomEnable = isZoomEnable;
    }

    /** 设置敏感度 */
    public void setSensitive(float sensitive) {
        mSensitive = sensitive;
    }

    /** 设置回弹时间 */
    public void setZoomTime(int zoomTime) {
        mZoomTime = zoomTime;
    }

    /**
     * Caches what it finds, so the search repeats only until it first succeeds. Returns false
     * while no header can be found, which leaves touches to the normal path.
     */
    private boolean findViews() {
        if (mScrollView == null) {
            mScrollView = findScrollView(this);
            if (mScrollView == null) {
                return false;
            }
            // Registered only once, when the ScrollView is first found.
            mScrollView.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (mIsParallax && mHeaderView != null) {
                        // Moving the header down by half the scroll makes it leave the screen at
                        // half the content's speed.
                        mHeaderView.setTranslationY(scrollY / 2f);
                    }
                }
            });
        }
        if (mHeaderView == null) {
            View header = findViewWithTag("header");
            if (header == null && mScrollView.getChildCount() > 0) {
                View content = mScrollView.getChildAt(0);
                // With no tagged view, the header is the first child of the scroll content, or the
                // content itself when it is not a group or has no children.
                header = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                        ? ((ViewGroup) content).getChildAt(0) : content;
            }
            mHeaderView = header;
            View zoom = findViewWithTag("zoom");
            // Without a "zoom" tag, the header is also the zoom view, and setZoom then only
            // resizes it and never scales it.
            mZoomView = zoom != null ? zoom : header;
        }
        return mHeaderView != null;
    }

    private static ScrollView findScrollView(View view) {
        if (view instanceof ScrollView) {
            return (ScrollView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ScrollView found = findScrollView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mIsZoomEnable || !findViews()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mZooming = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward pull from the very top starts a zoom. At any other scroll
                // position the ScrollView keeps the gesture.
                if (mScrollView.getScrollY() == 0 && ev.getY() - mDownY > mTouchSlop) {
                    startZoom(ev.getY());
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void startZoom(float y) {
        // A pull caught during spring-back keeps the earlier base height, because the header is
        // still taller than its resting size.
        boolean springing = mAnimator != null && mAnimator.isRunning();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (!mZooming && !springing) {
            // An explicit layout height is preferred; with a match or wrap height, the measured
            // height is used instead.
            mHeaderHeight = mHeaderView.getLayoutParams().height > 0
                    ? mHeaderView.getLayoutParams().height : mHeaderView.getHeight();
        }
        mZooming = true;
        // Measuring from the interception point means the slop distance does not count toward the
        // zoom.
        mDownY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mZooming) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Pulling back above the start point clamps to zero extra, so the header never
                // shrinks below its resting height.
                setZoom(Math.max(0, (ev.getY() - mDownY) / mSensitive));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mZooming = false;
                springBack();
                return true;
            default:
                // While zooming, other actions such as extra pointers are swallowed.
                return true;
        }
    }

    private void setZoom(float extra) {
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        // The fractional part is dropped for the height but kept for the scale.
        lp.height = mHeaderHeight + (int) extra;
        mHeaderView.setLayoutParams(lp);
        if (mZoomView != mHeaderView && mHeaderHeight > 0) {
            // Example: a resting height of 300 px and an extra of 100 give a height of 400 and a
            // scale of 1.333 for the zoom view. After any zoom, the header's layout height stays a
            // fixed pixel value.
            float scale = (mHeaderHeight + extra) / mHeaderHeight;
            mZoomView.setScaleX(scale);
            mZoomView.setScaleY(scale);
        }
    }

    private void springBack() {
        // The current extra, read back from the layout height that setZoom last set.
        float from = mHeaderView.getLayoutParams().height - mHeaderHeight;
        if (from <= 0) {
            setZoom(0);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(from, 0);
        mAnimator.setDuration(mZoomTime);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
