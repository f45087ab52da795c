// Stand-in for the ad SDK's remote ad settings: with no remote config, the defaults hold (status VALID, ids in their given order).
package config;

public final class AdConfig {
    private static final AdConfig instance = new AdConfig();

    private final AdStatus status = AdStatus.VALID;
    // Whether the first of two ad unit ids is tried first.
    private final boolean primaryOrder = true;

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return instance;
    }

    public AdStatus getStatus() {
        return status;
    }

    public boolean isPrimaryOrder() {
        return primaryOrder;
    }

    public boolean shouldSwapAdUnits() {
        return !primaryOrder;
    }
}
