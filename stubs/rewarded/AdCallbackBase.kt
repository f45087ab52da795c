// Stand-in for the ad SDK's rewarded ad callback.
package rewarded

abstract class AdCallbackBase {
    open fun onAdLoaded() {}

    open fun onAdFailed() {}

    open fun onAdShowFailed() {}

    open fun onCancelled() {}

    open fun onRewardEarned() {}

    open fun onAdDismissed() {}
}
