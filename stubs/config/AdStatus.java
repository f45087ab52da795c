// Stand-in for the ad SDK's account status that the remote config reports.
package config;

public enum AdStatus {
    VALID, CTR_SPAM
}
