// Stand-in for the ad SDK's banner callback, under each name the screens override (each forwards to the next).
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
