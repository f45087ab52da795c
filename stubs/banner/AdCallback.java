// Stand-in for the ad SDK's banner callback.
package banner;

public interface AdCallback {
    default void onAdLoaded() {
    }

    default void onAdFailed() {
    }

    // Revenue in micros of currencyCode.
    default void onPaidEvent(long value, String currencyCode) {
    }
}
