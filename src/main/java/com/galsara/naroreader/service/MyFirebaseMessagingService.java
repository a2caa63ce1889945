/*
 * Turns incoming push messages into system notifications and makes sure their notification channel
 * exists. onNewToken runs when a registration token is issued and creates a high-importance
 * channel under default_notification_channel_id if the system has none. onMessageReceived builds a
 * notification on that same channel id from the message's notification title and body, then posts
 * it.
 */
package com.galsara.naroreader.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.galsara.naroreader.R;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String body;
        String title;
        NotificationManager manager;
        // Read the notification payload from the message data when it was not parsed yet
        RemoteMessage.Notification notification = message.getNotification();
        // Uses the same channel id that onNewToken creates, so both methods depend on that one
        // string resource.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getApplicationContext().getString(R.string.default_notification_channel_id));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // A data-only message has no notification part, so the title and body are both null and
        // the notification shows only the icon.
        if (notification != null) {
            title = notification.getTitle();
        } else {
            title = null;
        }
        builder.setContentTitle(title);
        if (notification != null) {
            body = notification.getBody();
        } else {
            body = null;
        }
        builder.setContentText(body);
        Notification built = builder.build();
        Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting is skipped, not failed, when the service lookup does not yield a
        // NotificationManager.
        if (systemService instanceof NotificationManager) {
            manager = (NotificationManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            // A fixed id of 0 means each new push replaces the previously shown one rather than
            // stacking.
            manager.notify(0, built);
        }
    }

    @Override
    public final void onNewToken(String instanceToken) {
        NotificationManager notificationManager;
        NotificationChannel notificationChannel;
        Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        } else {
            notificationManager = null;
        }
        String channelId = getApplicationContext().getString(R.string.default_notification_channel_id);
        // Without a manager the channel counts as absent, yet it still cannot be registered below.
        if (notificationManager != null) {
            notificationChannel = notificationManager.getNotificationChannel(channelId);
        } else {
            notificationChannel = null;
        }
        // Create the push notification channel once
        if (notificationChannel == null) {
            // IMPORTANCE_HIGH lets pushes appear as heads-up notifications.
            NotificationChannel newChannel = new NotificationChannel(channelId, "プッシュ通知", NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(newChannel);
            }
        }
    }
}
