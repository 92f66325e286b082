/*
 * CoordinatorLayout behavior that slides its child down out of view when nested content scrolls
 * with positive dy and slides it back when dy is negative, using two lazily built 200 ms
 * translationY animators. It never writes to consumed, so the scroll itself still reaches the
 * content.
 */
package com.briterix.main.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {
    private ObjectAnimator hideAnimator;
    private ObjectAnimator showAnimator;

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild,
                                       View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are followed, so horizontal ones never reach
        // onNestedPreScroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  View child, View target, int dx, int dy, int[] consumed) {
        if (dy > 0) {
            //向下滑
            if (null == hideAnimator) {
                // The child's height is read once, when the animator is built; a 100 px child is
                // moved to 150 px below its resting place.
                hideAnimator = ObjectAnimator.ofFloat(child, "translationY", 0, child.getHeight() + 50);
                hideAnimator.setDuration(200);
            }
            if (!hideAnimator.isRunning()) {
                if (child.getTranslationY() <= 0) {
                    hideAnimator.start();
                }
            }
        } else if (dy < 0) {
            //向上滑
            if (null == showAnimator) {
                showAnimator = ObjectAnimator.ofFloat(child, "translationY", child.getHeight() + 50, 0);
                showAnimator.setDuration(200);
            }
            if (!showAnimator.isRunning()) {
                // After a hide the child sits at height + 50, which passes this check; a child
                // moved only part of the way, for example 80 of 100 px, does not.
                if (child.getTranslationY() >= child.getHeight()) {
                    showAnimator.start();
                }
            }
        }
    }
}
