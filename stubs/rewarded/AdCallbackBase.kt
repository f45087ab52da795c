// Stand-in for the ad SDK's rewarded ad callback, under each name the screens override (each forwards to the next).
package rewarded

abstract class AdCallbackBase {
    open fun onAdLoaded() {}

    open fun onAdFailed() = onAdLoadFailed()

    open fun onAdLoadFailed() = onFailed()

    open fun onFailed() {}

    open fun onAdShowFailed() {}

    open fun onCancelled() {}

    open fun onRewardEarned() = onUnlocked()

    open fun onUnlocked() {}

    open fun onAdDismissed() = onClosed()

    open fun onClosed() {}
}
