/*
 * When the full-screen ad closes, hides the ad view, calls logAdClicked, then starts MainActivity
 * in a fresh task. CLEAR_TASK with NEW_TASK removes the existing task's activities, and finish
 * ends this one.
 */
package com.melbeto.piano.learnpiano.ui.activity

import android.content.Intent
import android.view.View

import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView

class HomeAdClosedListener(private val activity: PianoTilesActivity) :
    AdmobNativeFullScreenView.OnAdCloseListener {
    override fun onAdClosed() {
        activity.binding.fullAdView.visibility = View.INVISIBLE
        activity.logAdClicked()
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

}
