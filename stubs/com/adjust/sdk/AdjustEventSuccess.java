// Stand-in for the Adjust SDK's report of a tracked event.
package com.adjust.sdk;

public final class AdjustEventSuccess {
    /**
     * Only message; Adjust also reports eventToken, adid and timestamp.
     */
    public String message;
}
