// Stand-in for the ad network SDK: initialises nothing and fetches no ad; it only logs.
package adsdk;

import android.content.Context;
import android.util.Log;

public final class AdsSdk {
    private static final String TAG = "AdsSdk";

    private AdsSdk() {
    }

    public static void init(Context context) {
        Log.d(TAG, "init: no ad network in this build");
    }

    public static void setTestMode(boolean testMode) {
        Log.d(TAG, "setTestMode: " + testMode);
    }
}
