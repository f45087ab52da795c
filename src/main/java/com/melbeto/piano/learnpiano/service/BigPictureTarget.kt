package com.melbeto.piano.learnpiano.service

import android.app.Notification
import android.graphics.Bitmap

import r2.g_2

import s2.d_2

/**
 * Sets the received bitmap as the expanded picture on the shared builder. Title and summary may be
 * null.
 */
class BigPictureTarget(
    private val title: String?,
    private val summary: String?, private val builder: Notification.Builder
) : g_2<Bitmap>() {
    override fun g(resource: Bitmap, transition: d_2<in Bitmap>?) {
        val style = Notification.BigPictureStyle()
        style.bigPicture(resource)
        style.setBigContentTitle(title)
        style.setSummaryText(summary)
        builder.setStyle(style)
    }
}
