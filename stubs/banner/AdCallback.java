// Stand-in for the ad SDK's banner callback. Screens override it under different names, so each name forwards
// to the next and the one a screen overrides is reached.
package banner;

public interface AdCallback {
    default void onAdLoaded() {
    }

    default void onAdFailed() {
        onAdFailedToLoad();
    }

    default void onAdFailedToLoad() {
    }

    // Revenue in micros of currencyCode.
    default void onPaidEvent(long value, String currencyCode) {
        onAdPaid(value, currencyCode);
    }

    default void onAdPaid(long value, String currencyCode) {
        onUserEarnedReward(value, currencyCode);
    }

    default void onUserEarnedReward(long value, String currencyCode) {
    }
}
