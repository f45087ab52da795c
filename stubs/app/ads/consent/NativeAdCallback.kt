// Stand-in for the ad SDK's native ad callback.
package app.ads.consent

abstract class NativeAdCallback {
    open fun onAdLoaded() {}

    open fun onAdFailed() {}

    open fun onAdDismissed() {}

    // Revenue in micros of currencyCode.
    open fun onPaidEvent(value: Long, currencyCode: String) {}
}
