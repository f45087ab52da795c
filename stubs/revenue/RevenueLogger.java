// Stand-in for the ad revenue reporting SDK: revenue is only logged (android.util.Log).
package revenue;

import android.util.Log;

public final class RevenueLogger {
    private RevenueLogger() {
    }

    // valueMicros is in millionths of currencyCode.
    public static void logRevenue(long valueMicros, String currencyCode) {
        Log.d("RevenueLogger", "ad revenue " + valueMicros + " micros " + currencyCode);
    }
}
