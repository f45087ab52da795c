// Stand-in for the ad SDK's native ad layout sizes (each has a shimmer placeholder layout).
package adtype;

public enum NativeAdSize {
    NATIVE_90, NATIVE_150, NATIVE_200, NATIVE_250, NATIVE_300, NATIVE_FULL, BANNER
}
