// Stand-in for the native ad preloader: preloads no ad; it makes the empty container view a native ad would fill.
package app.ads.consent

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdLoader {
    @JvmField
    val instance: NativeAdLoader = this

    fun preload(context: Context) {
        Log.d("NativeAdLoader", "preload: no native ads in this build")
    }

    fun createAdView(context: Context): NativeAdView = NativeAdView(context)
}
