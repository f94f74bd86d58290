/*
 * Short-lived foreground service that switches to a recent app and then stops. onStartCommand
 * posts a low-importance notification, enters the foreground and calls launchRecentApp. That
 * method rebuilds RecentManager's list and runs one RecentsItem, chosen by whether the home screen
 * is on top. The service removes its notification and stops itself within the same call.
 */
package com.samsung.android.clockwork.recent.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.samsung.android.apps.wearable.recent.R;
import androidx.core.app.NotificationCompat;

import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.common.TopPackageChecker;
import com.samsung.android.clockwork.recent.model.Item;
import com.samsung.android.clockwork.recent.model.RecentManager;
import com.samsung.android.clockwork.recent.model.RecentsItem;

import java.util.ArrayList;

public class RecentsService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.logD( "onCreate " );
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        LogUtil.logD("onStartCommand");

        NotificationChannel serviceChannel =
                new NotificationChannel("recent_noti_channel", "Recent", NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);

        Notification notification =
                new NotificationCompat.Builder(this, "recent_noti_channel")
                        .setContentTitle("Recent service")
                        .setContentText("Launch application")
                        .setSmallIcon(R.drawable.recent)
                        .build();

        startForeground(1, notification);

        launchRecentApp();

        return super.onStartCommand(intent, flag, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void launchRecentApp() {
        LogUtil.logD("launchRecentApp");

        RecentManager recentManager = RecentManager.getInstance();
        // Rebuilding puts the newest task at index 0 and, when the list is not empty, the
        // ClearAllItem last.
        recentManager.initialize(this);

        ArrayList<Item> tasks = recentManager.getItemList();

        if (tasks != null) {
            // From the home screen the newest task is launched; the cast holds because clear-all
            // is only appended after at least one RecentsItem.
            if (TopPackageChecker.isHomePackageOnTop(this, TopPackageChecker.From.SERVICE)
                    && !tasks.isEmpty()) {
                LogUtil.logD("launch first app");
                RecentsItem recentsItem = (RecentsItem) tasks.get(0);
                recentsItem.run();
            } else {
                // Otherwise the second entry is launched, and size must exceed 2 so that index 1
                // is a RecentsItem rather than clear-all. Example: 2 tasks plus clear-all give
                // size 3 and launch index 1; 1 task plus clear-all give size 2 and launch nothing.
                if (tasks.size() > 2) {
                    LogUtil.logD("launch second app");
                    RecentsItem recentsItem = (RecentsItem) tasks.get(1);
                    recentsItem.run();
                }
            }
        }
        // Runs on every path, even when nothing was launched; passing true removes the
        // notification.
        stopForeground(true);
        stopSelf();
    }
}
