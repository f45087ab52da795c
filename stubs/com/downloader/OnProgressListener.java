// Stand-in for the PRDownloader library: bytes received so far, on the main thread.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
