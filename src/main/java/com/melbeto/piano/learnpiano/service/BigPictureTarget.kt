package com.melbeto.piano.learnpiano.service

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

/**
 * Sets the received bitmap as the expanded picture on the shared builder and posts the
 * notification again under its id. Title and summary may be null.
 */
class BigPictureTarget(
    private val title: String?,
    private val summary: String?, private val builder: Notification.Builder,
    private val notificationManager: NotificationManager, private val notificationId: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val style = Notification.BigPictureStyle()
        style.bigPicture(resource)
        style.setBigContentTitle(title)
        style.setSummaryText(summary)
        builder.setStyle(style)
        notificationManager.notify(notificationId, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
