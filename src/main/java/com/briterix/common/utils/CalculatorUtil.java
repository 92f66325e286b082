/*
 * Counts down on the main thread: startTimer reports the full count at once, then mTick fires each
 * second.
 */
package com.briterix.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A countdown of whole seconds: onTick with the seconds left, then onOver at zero. */
public class CalculatorUtil {

    public interface OnOverListener {
        void onOver();

        void onTick(int time);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mSeconds;
    private final OnOverListener mListener;
    private int mLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // With 3 seconds: onTick(3) at start, then onTick(2) and onTick(1) a second apart, and
            // onOver after 3 s; with 0, onTick(0) and then onOver a second later.
            mLeft--;
            if (mLeft <= 0) {
                mListener.onOver();
            } else {
                mListener.onTick(mLeft);
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CalculatorUtil(Context context, int seconds, OnOverListener listener) {
        mSeconds = seconds;
        mListener = listener;
    }

    public void startTimer() {
        // Restarting clears any pending tick, so only one countdown runs.
        stopTimer();
        mLeft = mSeconds;
        mListener.onTick(mLeft);
        mHandler.postDelayed(mTick, 1000);
    }

    public void stopTimer() {
        mHandler.removeCallbacks(mTick);
    }
}
