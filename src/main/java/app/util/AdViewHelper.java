package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Releases an entry of the ad caches: an ad view is taken off the screen it was shown on.
 */
public final class AdViewHelper {
    private AdViewHelper() {
    }

    public static void release(Object entry) {
        if (entry instanceof View && ((View) entry).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) entry).getParent()).removeView((View) entry);
        }
    }
}
