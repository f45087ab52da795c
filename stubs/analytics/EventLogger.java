// Stand-in for the analytics SDK: events are only logged (android.util.Log).
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static EventLogger getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String eventName, Bundle params) {
        Log.d("EventLogger", params == null ? eventName : eventName + " " + params);
    }
}
