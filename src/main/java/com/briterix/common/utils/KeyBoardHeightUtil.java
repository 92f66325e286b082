/*
 * Listens to global layouts of a root view and, after each one, subtracts the bottom of the
 * visible window frame from the root view's full height. The difference is taken as the keyboard
 * height and reported only when it changes. start() registers the listener and release() removes
 * it, so the two must be paired.
 */
package com.briterix.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.briterix.common.interfaces.KeyBoardHeightChangeListener;

/**
 * Reports the visible window height and the soft keyboard height (the part of the root view the
 * window hides) whenever they change.
 */
public class KeyBoardHeightUtil implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mRoot;
    private final KeyBoardHeightChangeListener mListener;
    /**
     * No computed height can be -1, so the first layout always reports, even a height of 0.
     */
    private int mLastHeight = -1;

    public KeyBoardHeightUtil(Context context, View root, KeyBoardHeightChangeListener listener) {
        mRoot = root;
        mListener = listener;
    }

    public void start() {
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void release() {
        mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRoot.getWindowVisibleDisplayFrame(visible);
        // A root 2000 px tall with the visible frame ending at 1200 gives 800; a negative
        // difference is clamped to 0.
        int height = Math.max(0, mRoot.getRootView().getHeight() - visible.bottom);
        if (height != mLastHeight) {
            mLastHeight = height;
            // The visible height is passed first, then the keyboard height.
            mListener.onKeyBoardHeightChanged(visible.height(), height);
        }
    }
}
