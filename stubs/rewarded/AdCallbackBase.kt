// Stand-in for the ad SDK's rewarded ad callback. Screens override it under different names, so each name
// forwards to the next and the one a screen overrides is reached.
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
