/*
 * Callback contract for an ad finishing loading, closing or being clicked.
 */
package app.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdClosed();

    void onAdClicked();
}
