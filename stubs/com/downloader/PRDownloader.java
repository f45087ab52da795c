// Stand-in for the PRDownloader library: downloads a URL over HTTP into a folder, reporting progress on the main thread.
package com.downloader;

import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {
    static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private PRDownloader() {
    }

    /** Saves url as dirPath/fileName once the request built from this is started. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
