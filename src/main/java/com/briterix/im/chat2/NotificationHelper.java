/*
 * Each call builds a high-priority, auto-cancelling notification with the app icon and an optional
 * tap intent, then posts it under a fixed id. On Android O and later the "default" channel is
 * registered before posting, and only on those versions can the ring start. playRingtone stops any
 * earlier player first, so ringPlayer holds at most one, and the ring keeps looping until
 * stopRingtone is called.
 */
package com.briterix.im.chat2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.CommonAppContext;
import com.briterix.im.R;

/**
 * Posts chat notifications on the "default" channel and plays a looping ring (unless told not to).
 */
public class NotificationHelper {
    /**
     * The single ring player kept between calls; null when nothing is ringing or after
     * stopRingtone.
     */
    private static MediaPlayer ringPlayer;

    public static void showNotification(String title, String content, Intent intent, boolean ring) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(CommonAppContext.sInstance, "default")
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(CommonAppConfig.getInstance().getAppIconRes())
                .setAutoCancel(true);
        if (intent != null) {
            // Request code 1 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, whose extras are replaced by those of the latest intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(CommonAppContext.sInstance, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_ALL;
        notification.priority = Notification.PRIORITY_HIGH;
        NotificationManager notificationManager = (NotificationManager) CommonAppContext.sInstance.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("default", "default", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.

                    createNotificationChannel(notificationChannel);
            if (ring) {
                playRingtone();
            }
        }
        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, notification);


    }

    public static boolean areNotificationsEnabled2() {
        return NotificationManagerCompat.from(CommonAppContext.sInstance).areNotificationsEnabled();
    }

    public static void playRingtone() {
        try {
            stopRingtone();
            ringPlayer = MediaPlayer.create(CommonAppContext.sInstance, R.raw.ring);
            ringPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            ringPlayer.setVolume(1F, 1F);
            ringPlayer.setLooping(true);//循环
            ringPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void stopRingtone() {
        if (ringPlayer != null) {
            if (ringPlayer.isPlaying()) {
                ringPlayer.stop();
            }
            // Released whether or not it was still playing, so the old player's resources are
            // freed before playRingtone creates a new one.
            ringPlayer.release();
            ringPlayer = null;
        }
    }
}
