// Stand-in for the ad SDK's native ad loader: fetches and shows no native ad; a load reports failure at once.
package app.ads.consent

import adtype.NativeAdSize
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAdView
import mediation.MediationType

class NativeAdLoader(val screenKey: String, private val adUnitIds: List<String?>) {
    private var listener: ((Boolean) -> Unit)? = null
    private var loadFailed = false

    constructor(context: Context, screenKey: String, adUnitIds: Array<String>) : this(screenKey, adUnitIds.toList())

    fun preload(context: Context) {
        Log.d(TAG, "preload: no native ads in this build")
    }

    // The empty container a native ad would fill.
    fun createAdView(context: Context): NativeAdView = NativeAdView(context)

    fun loadAndShow(
        activity: Activity, container: ViewGroup, adView: NativeAdView, size: NativeAdSize,
        callback: NativeAdCallback, key: String,
    ) {
        Log.d(TAG, "no native ad for $adUnitIds ($key)")
        callback.onAdFailed()
    }

    fun clear(key: String) {}

    // The view and size a screen-keyed loader shows its ad in; no ad comes, so neither is used.
    fun setLayout(adView: NativeAdView, size: NativeAdSize) {}

    fun load() {
        Log.d(TAG, "no native ad for $screenKey")
        loadFailed = true
        listener?.invoke(false)
    }

    // A listener set after a failed load hears of it at once.
    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
        if (loadFailed) listener(false)
    }

    fun show(container: ViewGroup) {}

    fun destroy() {
        listener = null
    }

    fun pause() {}

    companion object {
        private const val TAG = "NativeAdLoader"

        @JvmField
        val instance = NativeAdLoader("default", emptyList())

        @JvmStatic
        fun create(id1: String?, id2: String?, id3: String?) = NativeAdLoader("default", listOf(id1, id2, id3))

        @JvmStatic
        fun createMediation(type: MediationType, ids: Array<out String?>) = NativeAdLoader("default", ids.toList())
    }
}
