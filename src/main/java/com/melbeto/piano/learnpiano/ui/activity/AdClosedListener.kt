/*
 * When the full-screen native ad closes, hides the ad view, calls logAdClicked on the activity,
 * then runs nextToMenuResult and nextToMenuGO in that order.
 */
package com.melbeto.piano.learnpiano.ui.activity

import android.view.View

import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView

class AdClosedListener(private val activity: PianoTilesActivity) :
    AdmobNativeFullScreenView.OnAdCloseListener {
    override fun onAdClosed() {
        activity.binding.fullAdView.visibility = View.INVISIBLE
        activity.logAdClicked()
        activity.nextToMenuResult()
        activity.nextToMenuGO()
    }
}
