// Stand-in for the PRDownloader library: one download, run on its own thread with callbacks posted to the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadRequest {
    private final DownloadRequestBuilder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener progressListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /**
     * Starts the download and returns its id. The file is written under a temporary name and
     * renamed when complete, so a failed download leaves no partial file under the final name.
     */
    public int start(OnDownloadListener listener) {
        // A fresh counter value per start; PRDownloader hashes url, folder and file name, so a
        // repeat gets the same id.
        int id = PRDownloader.NEXT_ID.getAndIncrement();
        // A new thread per start, always fetching from byte zero; PRDownloader queues on its own
        // executor and resumes a partial .temp file.
        new Thread(() -> {
            File target = new File(builder.dirPath, builder.fileName);
            File temp = new File(builder.dirPath, builder.fileName + ".temp");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(builder.url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + builder.url);
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                        done += n;
                        Progress progress = new Progress(done, total);
                        if (progressListener != null) {
                            mainHandler.post(() -> progressListener.onProgress(progress));
                        }
                    }
                }
                if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                    throw new IOException("cannot write " + target);
                }
                mainHandler.post(listener::onDownloadComplete);
            } catch (IOException e) {
                temp.delete();
                Error error = new Error(e);
                mainHandler.post(() -> listener.onError(error));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "download-" + id).start();
        return id;
    }
}
