// Stand-in for the remote-config service: fetches nothing, so the ad settings keep their defaults (config.AdConfig).
package remoteconfig;

import android.util.Log;

import config.AdConfig;
import config.AdStatus;

public final class RemoteConfigHelper {
    private static final RemoteConfigHelper INSTANCE = new RemoteConfigHelper();

    private RemoteConfigHelper() {
    }

    public static RemoteConfigHelper getInstance() {
        return INSTANCE;
    }

    public static void fetchConfig(boolean force) {
        Log.d("RemoteConfigHelper", "fetchConfig: no remote config service, defaults kept");
    }

    public AdStatus getAdMode() {
        return AdConfig.getInstance().getStatus();
    }
}
