// Stand-in for the ad SDK's remote ad settings: with no remote config, the defaults hold (status VALID, ids in their given order).
package config;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    private final AdStatus status = AdStatus.VALID;
    // Whether the first of two ad unit ids is tried first; the screens name this flag in several ways.
    private final boolean primaryOrder = true;

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return instance;
    }

    public static AdConfig getConfig() {
        return instance;
    }

    public static AdConfig current() {
        return instance;
    }

    public AdStatus getStatus() {
        return status;
    }

    public AdStatus getAdStatus() {
        return status;
    }

    public AdStatus currentStatus() {
        return status;
    }

    public boolean isPrimaryOrder() {
        return primaryOrder;
    }

    public boolean prefersPrimaryIds() {
        return primaryOrder;
    }

    public boolean isPrimaryIdFirst() {
        return primaryOrder;
    }

    public boolean isPrimaryAdFirst() {
        return primaryOrder;
    }

    public boolean isDefaultAdOrder() {
        return primaryOrder;
    }

    public boolean isFirstIdPreferred() {
        return primaryOrder;
    }

    public boolean isSwapped() {
        return primaryOrder;
    }

    public boolean isConsentRequired() {
        return primaryOrder;
    }

    public boolean isEnabled() {
        return primaryOrder;
    }

    public boolean shouldSwapAdUnits() {
        return !primaryOrder;
    }
}
