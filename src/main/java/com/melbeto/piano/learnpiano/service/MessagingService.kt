/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived passes
 * the message's data map to showNotification. That method takes the title and text from the map or
 * from string resources, picks a tap action, builds the notification on a builder that uses a
 * channel where needed, and posts it under id 1001. The same builder goes to BigPictureTarget,
 * which Glide calls with the loaded image, so the notification is posted again under that id with
 * the picture attached.
 */
package com.melbeto.piano.learnpiano.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.ui.activity.MainActivity
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import utils.Logger

class MessagingService : FirebaseMessagingService() {

    private val TAG = MessagingService::class.java.name
    private val imageUrlKey = "imageUrl"
    private val titleKey = "title"
    private val contentKey = "content"
    private val urlKey = "url"

    /**
     * Only the data map is read; any notification part of the message is not used here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d(TAG, "onMessageReceived: ")
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        showNotification(data)

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    private fun showNotification(data: MutableMap<String, String>) {
        val imageUrl = data[imageUrlKey]
        val url = data[urlKey]

        var title = data[titleKey]
        // Null and empty both fall back, so a message that sends "title" as an empty string still
        // shows the default title; content below follows the same rule.
        if (title.isNullOrEmpty()) {
            title = resources.getString(R.string.become_a_piano_master)
        }
        var content = data[contentKey]
        if (content.isNullOrEmpty()) {
            content =
                resources.getString(R.string.just_10_minutes_a_day_can_help_you_play_amazing_music_open_the_app_and_start_practicing_now)
        }

        val mNotificationManager =
            this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // From Android 12 (S), a PendingIntent must declare its mutability. Nothing fills in this
        // intent later, so FLAG_IMMUTABLE is chosen there.
        var pendingIntentFlags = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT
        }

        val intent: Intent
        // TextUtils.isEmpty treats a missing url like an empty one. In that case a tap opens
        // MainActivity, with CLEAR_TOP and SINGLE_TOP reusing an instance already on top.
        // Otherwise the url is opened through ACTION_VIEW by whichever app handles it.
        if (TextUtils.isEmpty(url)) {
            intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else {
            intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(url)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val mPendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            pendingIntentFlags
        )

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Android 8.0 (O) and later require a channel. Creating a channel whose id already exists
        // does not change its sound, lights or vibration, so these settings only take effect the
        // first time.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = resources.getString(R.string.default_notification_channel_id)
            val channel = NotificationChannel(
                channelId, resources.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(defaultSoundUri, null)
            channel.description = getString(R.string.app_name)
            channel.enableLights(true)
            // Pattern in milliseconds: wait 0, vibrate 500, pause 500, vibrate 500.
            channel.vibrationPattern = longArrayOf(0, 500, 500, 500)
            channel.enableVibration(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mNotificationManager.createNotificationChannel(channel)
            Notification.Builder(this, channelId)
        } else {
            // The constructor without a channel id is deprecated, hence the suppression.
            @Suppress("DEPRECATION")
            (Notification.Builder(this))
        }

        builder.setTicker(resources.getString(R.string.app_name))
            .setAutoCancel(true)
            .setOngoing(false)
            .setSmallIcon(R.drawable.ic_notify_small)
            .setCategory(Notification.CATEGORY_EVENT)
            .setColor(
                resources.getColor(R.color.white)
            )
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(mPendingIntent)
            .setVisibility(Notification.VISIBILITY_PUBLIC)


        // With no imageUrl, Glide loads the bundled drawable resource instead, so the expanded
        // picture is still attempted.
        val img = if (TextUtils.isEmpty(imageUrl)) {
            R.drawable.img_unlock_theme
        } else {
            imageUrl
        }
        // Glide loads asynchronously. BigPictureTarget sets the style on this same builder when
        // the bitmap arrives, and posts the notification again with the picture.
        Glide.with(this)
            .asBitmap()
            .load(img)
            .into(
                BigPictureTarget(
                    title,
                    content, builder, mNotificationManager, 1001
                )
            )

        // Both this post and the target's post use the same builder and id 1001, so whichever runs
        // later replaces the earlier one on screen.
        try {
            // A failed post is caught, so message handling still returns normally.
            mNotificationManager.notify(1001 /* ID of notification */, builder.build())
            Logger.d(TAG, "showNotification: ")
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }
}
