// Stand-in for the PRDownloader library: why a download failed.
package com.downloader;

public final class Error {
    /**
     * Only the exception; PRDownloader's Error also tells server from connection errors.
     */
    private final Exception cause;

    public Error(Exception cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Error{" + cause + "}";
    }
}
