/*
 * Lets the user drag this container around inside its parent while taps still reach it and its
 * children. Touches pass to children until the finger travels farther than the touch slop. From
 * then on onInterceptTouchEvent takes the gesture, and onTouchEvent moves the view by each raw
 * offset, clamped so it stays within the parent. A gesture that never crossed the slop ends in
 * performClick on release.
 */
package com.briterix.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** A floating container the user can drag around inside its parent; a tap still clicks. */
public class DragViewLayout extends FrameLayout {

    /**
     * System touch slop in pixels; travel up to this far on either axis still counts as a tap.
     */
    private final int mTouchSlop;
    /**
     * Last raw screen point used as the drag anchor; raw coordinates are needed because the view
     * itself moves under the finger.
     */
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public DragViewLayout(Context context) {
        this(context, null);
    }

    public DragViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Slop is measured from the down point: for example, 10 px of travel against a
                // slop of 8 px starts a drag and takes the gesture away from the child.
                if (Math.abs(ev.getRawX() - mDownX) > mTouchSlop || Math.abs(ev.getRawY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                // Returning true keeps the rest of the gesture coming here when no child consumed
                // the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX;
                float dy = ev.getRawY() - mDownY;
                // Within the slop the anchor stays at the down point, so small jitters add up
                // until they cross it.
                if (!mDragging && Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop) {
                    return true;
                }
                // The anchor advances to the current point, so each later move applies only the
                // step since the previous one.
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                moveBy(dx, dy);
                mDragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves by the finger's offset, kept inside the parent. */
    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        float x = getX() + dx;
        float y = getY() + dy;
        if (parent != null) {
            // Clamps to [0, parent size minus own size]; with a 1080 px wide parent and a 200 px
            // wide view, x stays between 0 and 880. A view wider than its parent is pinned to 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
