// Stand-in for the ad SDK's ready-made native ad views: empty containers at the small and large size.
package app.ads.consent

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAdView

class NativeReadyView {
    companion object {
        fun smallView(context: Context): NativeAdView = NativeAdView(context)

        fun largeView(context: Context): NativeAdView = NativeAdView(context)
    }
}
