/*
 * Abstract hooks for ad lifecycle events; impressions also carry revenue and a precision label.
 */
package app.ads;

public abstract class AdCallback {

    public abstract void onAdOpened();

    public abstract void onAdClosed();

    public abstract void onAdClicked();

    public abstract void onAdImpression(final long revenue, final String precisionType);
}
