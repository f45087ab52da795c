// Stand-in for the Adjust SDK's report of an event that failed to track.
package com.adjust.sdk;

public final class AdjustEventFailure {
    /**
     * Only message; Adjust also reports eventToken, adid and timestamp.
     */
    public String message;
}
