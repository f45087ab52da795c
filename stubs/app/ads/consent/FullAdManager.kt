// Stand-in for the ad SDK's full-screen (interstitial) ad: fetches and shows nothing; a show reports "not shown" at once.
package app.ads.consent

import android.app.Activity
import android.util.Log
import mediation.MediationType

class FullAdManager private constructor(private val adUnitIds: List<String?>) {

    interface AdResultCallback {
        fun onAdFinished(shown: Boolean)
    }

    interface AdShowingListener {
        fun onAdShowing(isShowing: Boolean)
    }

    // Nothing is loaded, so the settings below have nothing to act on.
    fun setEnabled(enabled: Boolean) {}

    fun setPriceThreshold(priceThreshold: Long) {}

    fun setTimeout(timeoutMillis: Long) {}

    // No ad is ever on screen, so the listener is never called.
    fun setAdShowingListener(listener: AdShowingListener) {}

    fun loadAndShow(activity: Activity, callback: AdResultCallback) = show(activity, callback)

    fun show(activity: Activity, callback: AdResultCallback) {
        Log.d(TAG, "no full-screen ad for $adUnitIds")
        callback.onAdFinished(false)
    }

    // Nothing is ever loaded, so no ad is ready and a show without a callback does nothing.
    fun isReady() = false

    fun show(activity: Activity) {}

    fun release() {}

    fun destroy() {}

    fun reset() {}

    companion object {
        private const val TAG = "FullAdManager"

        @JvmField
        val instance = FullAdManager(emptyList())

        @JvmStatic
        fun create(id1: String?, id2: String?, id3: String?) = FullAdManager(listOf(id1, id2, id3))

        @JvmStatic
        fun createMediation(type: MediationType, ids: Array<out String?>) = FullAdManager(ids.toList())

        // The marker screens set after a full-screen ad was shown.
        @JvmStatic
        fun markAdShown() = Log.d(TAG, "full-screen ad shown")
    }
}
