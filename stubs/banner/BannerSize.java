// Stand-in for the ad SDK's banner sizes.
package banner;

public enum BannerSize {
    HEIGHT_ADAPTIVE_BANNER, HEIGHT_COLLAPSIBLE_BOTTOM
}
