// Stand-in for the remote-config service: fetches nothing, so the ad settings keep their defaults (config.AdConfig).
package remoteconfig;

import android.util.Log;

public final class RemoteConfigHelper {
    private RemoteConfigHelper() {
    }

    public static void fetchConfig(boolean force) {
        Log.d("RemoteConfigHelper", "fetchConfig: no remote config service, defaults kept");
    }
}
