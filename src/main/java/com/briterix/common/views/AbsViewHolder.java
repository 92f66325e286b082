/*
 * Base for self-contained parts of a screen. The constructor stores the context and parent, lets
 * processArguments take extra arguments, inflates the layout from getLayoutId without attaching
 * it, and then calls init. The holder attaches and detaches its own view. Once subscribed to an
 * AbsActivity host, it receives that host's lifecycle calls until onDestroy removes it. A 300 ms
 * click guard and status-bar padding are offered to subclasses.
 */
package com.briterix.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.briterix.common.activity.AbsActivity;
import com.briterix.common.interfaces.LifeCycleListener;

/**
 * A piece of a screen with its own layout: the constructor inflates {@link #getLayoutId()}
 * (arguments first go to {@link #processArguments}) and calls {@link #init()};
 * {@link #addToParent()} shows it in the parent view. After
 * {@link #subscribeActivityLifeCycle()} it follows the host {@link AbsActivity}'s lifecycle.
 */
public abstract class AbsViewHolder implements LifeCycleListener {

    /**
     * Minimum gap in ms between two accepted clicks.
     */
    private static final long CLICK_INTERVAL = 300;

    public Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;
    /**
     * Time of the last accepted click; it starts at 0, so the first click always passes.
     */
    private long mLastClickTime;

    public AbsViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        // Runs inside the superclass constructor, before subclass field initializers, so
        // getLayoutId and init must not depend on subclass fields.
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    public AbsViewHolder(Context context, ViewGroup parentView, Object... args) {
        mContext = context;
        mParentView = parentView;
        // Called before inflation so a subclass can keep arguments that getLayoutId or init need.
        // A subclass field with an explicit initializer is reassigned after this constructor
        // returns, which undoes whatever processArguments stored in it.
        processArguments(args);
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    protected void processArguments(Object... args) {
    }

    protected abstract int getLayoutId();

    public abstract void init();

    /**
     * Unchecked cast to whatever type the caller assigns; a mismatch fails at the assignment with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int res) {
        return (T) mContentView.findViewById(res);
    }

    public View getContentView() {
        return mContentView;
    }

    public void addToParent() {
        // Adds the view only when it has no parent, so repeated calls do not add it twice.
        if (mParentView != null && mContentView != null && mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        ViewParent parent = mContentView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mContentView);
        }
    }

    /** Registers with the host screen so the lifecycle methods below are called. */
    public void subscribeActivityLifeCycle() {
        if (mContext instanceof AbsActivity) {
            ((AbsActivity) mContext).addLifeCycleListener(this);
        }
    }

    /** Pads the top of the content view by the status-bar height (immersive status bar). */
    protected void setStatusHeight() {
        int resId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? mContext.getResources().getDimensionPixelSize(resId) : 0;
        // Adds to the existing top padding, so each call pads again.
        mContentView.setPadding(mContentView.getPaddingLeft(), mContentView.getPaddingTop() + height,
                mContentView.getPaddingRight(), mContentView.getPaddingBottom());
    }

    /** Drops a click that follows the last accepted one within 300 ms. */
    protected boolean canClick() {
        long now = System.currentTimeMillis();
        // Clicks at 1000, 1200 and 1300 ms: the first passes; the second comes 200 ms later and is
        // dropped; the third comes 300 ms after the first and passes. Dropped clicks do not move
        // the time.
        if (now - mLastClickTime < CLICK_INTERVAL) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }

    public void release() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onReStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // Unsubscribes so the activity stops calling back; subclasses that override onDestroy need
        // to call super.
        if (mContext instanceof AbsActivity) {
            ((AbsActivity) mContext).removeLifeCycleListener(this);
        }
    }
}
