/*
 * A started service that counts 60 seconds on the main thread and then stops itself. Each
 * onStartCommand cancels a pending tick and restarts from SECONDS. tick posts the seconds left and
 * reposts itself a second later until the count reaches zero. Subclasses change only the key, via
 * countdownKey.
 */
package com.briterix.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Counts down once a second on LiveEventBus "brcountdown" (seconds left as text) and posts "-1" at
 * the end, when the free broadcast may be posted again; then it stops. Starting it again while it runs restarts the count.
 */
public class BroadCastService extends Service {
    static final int SECONDS = 60;

    /** The LiveEventBus key the count goes out on. */
    protected String countdownKey() {
        return "brcountdown";
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                // A start posts "60" at once, then "59" down to "1" a second apart; the next run,
                // 60 s after the start, posts "-1".
                LiveEventBus.get(countdownKey(), String.class).post(String.valueOf(left));
                left--;
                handler.postDelayed(this, 1000);
            } else {
                LiveEventBus.get(countdownKey(), String.class).post("-1");
                stopSelf();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without this, a second start would leave two ticks running and count down twice a
        // second.
        handler.removeCallbacks(tick);
        left = SECONDS;
        tick.run();
        // The service is not restarted after its process is killed, so no count resumes.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
