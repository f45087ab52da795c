// Stand-in for the app-open ad SDK: shows no app-open ad; it only logs the flags the app sets.
package bazooka.optimizeEcpm.openad;

import android.content.Context;
import android.util.Log;

public final class OpenAdEcpm {
    private static final String TAG = "OpenAdEcpm";
    private static final OpenAdEcpm INSTANCE = new OpenAdEcpm();

    private OpenAdEcpm() {
    }

    // The shared instance.
    public static OpenAdEcpm getInstance() {
        return INSTANCE;
    }

    // Start-up: no app-open ad is registered.
    public void init(Context context) {
        Log.d(TAG, "init: app-open ads are not part of this build");
    }

    // Clean-up when the app leaves.
    public void release() {
        Log.d(TAG, "release");
    }

    // Set after a VIP purchase.
    public void I(boolean value) {
        Log.d(TAG, "I: " + value);
    }

    // Set after a VIP purchase.
    public void F(boolean value) {
        Log.d(TAG, "F: " + value);
    }

    // Whether a full-screen ad is on screen.
    public void setFullAdShowing(boolean showing) {
        Log.d(TAG, "full ad showing: " + showing);
    }
}
