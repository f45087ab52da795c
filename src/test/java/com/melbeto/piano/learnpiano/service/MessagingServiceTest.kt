/*
 * Hands data-only messages to the messaging service's onMessageReceived and inspects what it posts
 * to the notification manager under id 1001. The first test waits until the notification is posted
 * again with a big picture, then checks its title and that its content intent opens MainActivity
 * with the task flags. The second checks that a url field gives an immutable pending intent whose
 * data is that url.
 */
package com.melbeto.piano.learnpiano.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.melbeto.piano.learnpiano.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @Test
    fun aMessagePostsAPictureNotificationThatOpensTheApp() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "New lesson", "content" to "Play it now")))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotification gives null until something is posted, so the loop reads it with safe
        // calls.
        var notification = shadowOf(manager).getNotification(1001)
        // Glide loads the picture off the main thread; the notification is posted again with it.
        for (i in 0 until 100) {
            if (notification?.extras?.containsKey(Notification.EXTRA_PICTURE) == true) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            notification = shadowOf(manager).getNotification(1001)
        }
        // If polling ran out, the EXTRA_PICTURE assertion below fails, and the !! throws if
        // nothing was posted at all.
        assertEquals("New lesson", notification!!.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.extras.containsKey(Notification.EXTRA_PICTURE))
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Masking with the three flags checks that all of them are set while ignoring any other
        // flags on the intent.
        assertEquals(flags, opened.flags and flags)
    }

    @Test
    fun aMessageWithAUrlOpensItThroughAnImmutableIntent() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("url" to "https://example.com/lesson")))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pending = shadowOf(shadowOf(manager).getNotification(1001).contentIntent)
        // isImmutable reflects whether the pending intent was created with FLAG_IMMUTABLE.
        assertTrue(pending.isImmutable)
        assertEquals(Uri.parse("https://example.com/lesson"), pending.savedIntent.data)
    }
}
