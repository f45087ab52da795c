// Stand-in for the ad mediation start-up: starts no ad network; it only logs.
package startup;

import android.content.Context;
import android.util.Log;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Context context, boolean debug) {
        Log.d("SdkInitializer", "init: no mediation networks in this build, debug=" + debug);
    }
}
