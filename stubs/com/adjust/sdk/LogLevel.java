// Stand-in for the Adjust SDK's log levels.
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Adjust also has VERBOSE, DEBUG, WARN, ERROR and ASSERT.
     */
    INFO, SUPRESS
}
