// Stand-in for the ad SDK's banner ad: fetches and shows nothing; a load reports failure at once.
package banner;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Arrays;

import mediation.MediationType;

public final class BannerAdManager {
    private final String[] adUnitIds;
    private AdCallback listener;

    private BannerAdManager(String... adUnitIds) {
        this.adUnitIds = adUnitIds;
    }

    public static BannerAdManager create(String id1, String id2, String id3) {
        return new BannerAdManager(id1, id2, id3);
    }

    public static BannerAdManager createMediation(MediationType type, String[] ids) {
        return new BannerAdManager(ids);
    }

    public void setAdListener(AdCallback listener) {
        this.listener = listener;
    }

    public void loadAndShow(Activity activity, ViewGroup container, BannerSize size) {
        Log.d("BannerAdManager", "no banner for " + Arrays.toString(adUnitIds) + " at " + size);
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    public void destroy() {
        listener = null;
    }
}
