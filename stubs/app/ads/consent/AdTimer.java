// Stand-in for the ad SDK's timer between full-screen ads: no ad is shown, so resetting it only logs.
package app.ads.consent;

import android.util.Log;

public final class AdTimer {
    private static final AdTimer INSTANCE = new AdTimer();

    private AdTimer() {
    }

    public static AdTimer getInstance() {
        return INSTANCE;
    }

    public void resetTime() {
        Log.d("AdTimer", "resetTime");
    }
}
