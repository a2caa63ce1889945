/*
 * Builds the messaging service under Robolectric and checks the notification channel it creates on
 * a new token. It then feeds the service a notification message and reads what the service posted
 * through the shadow NotificationManager, checking the channel, title, text and icon.
 */
package com.galsara.naroreader.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.galsara.naroreader.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun aMessageWithTitleAndBodyIsPostedOnTheChannelThatANewTokenCreates() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is checked right after onNewToken, which shows that call is enough to create
        // it.
        service.onNewToken("token")
        val channel = service.getString(R.string.default_notification_channel_id)
        // getNotificationChannel returns null for an unknown id, so a missing channel fails here
        // on importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(channel).importance)

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The gcm.n.e flag makes RemoteMessage expose a notification built from the
            // gcm.notification.* keys below.
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "New episode")
            putString("gcm.notification.body", "Episode 49 is up")
        }))
        // The service posts under id 0, so the notification is read back by that id.
        val posted = shadowOf(manager).getNotification(0)
        assertEquals(channel, posted.channelId)
        assertEquals("New episode", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Episode 49 is up", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The small icon must be the launcher mipmap, compared by resource id.
        assertEquals(R.mipmap.ic_launcher, posted.smallIcon.resId)
    }
}
