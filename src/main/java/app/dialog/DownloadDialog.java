/*
 * Downloads one playlist's music file as soon as the dialog is shown, draws progress in a bar and
 * reports the outcome through onCompleted. startDownload builds a URL and a per-category folder
 * under the app files directory, then starts a PRDownloader request whose id is held in requestId.
 * Both completion paths set the playlist's downloaded flag and reset requestId to -1. Success
 * closes the dialog after a short delay, while failure closes it at once.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.reminder.FileStorage;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.model.PianoMusicModel;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.databinding.DialogDownloadBinding;

import utils.Logger;

import app.base.BaseDialog;

import network.ApiConfig;

public final class DownloadDialog extends BaseDialog {
    public final Function1<Boolean, Unit> onCompleted;
    public final PianoMusicModel playlist;
    public final Handler mainHandler;
    // -1 while no download is running
    public int requestId;

    public DownloadDialog(Context context, PianoMusicModel playlist, Function1<Boolean, Unit> onCompleted) {
        super(context);
        this.onCompleted = onCompleted;
        this.playlist = playlist;
        this.requestId = -1;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download;
    }

    @Override
    public void onShow() {
        startDownload();
    }

    @Override
    public void initViews() {
        setCancelable(false);
    }

    public final void startDownload() {
        // Guards against a second request while one is running, for example if onShow fires again
        // before the first download ends.
        if (this.requestId != -1) return;

        String downloadUrl = ApiConfig.resolve("https://cdn.example/PianoKeyboard/Music/")
                + this.playlist.getCategoryName() + "/" + this.playlist.getFileName();
        // mkdirs creates every missing level of Category/<category>/ so the downloader has a
        // folder to write into.
        File file = new File(FileStorage.instance.getFilesDirPath(getHostContext()) 
                + "/Category/" + this.playlist.getCategoryName() + "/");
        if (!file.exists()) {
            file.mkdirs();
        }
        Logger.debug(getTag(), "downloadUrl: " + downloadUrl);

        this.requestId = PRDownloader.download(
                downloadUrl,
                file.getAbsolutePath(),
                this.playlist.getFileName()
        ).build().setOnProgressListener((Progress progress) -> updateProgress(this, progress)).start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                DownloadDialog.this.playlist.setDownloaded(true);
                DownloadDialog.this.requestId = -1;
                // Waiting 500 ms keeps the finished bar on screen before the main-thread handler
                // dismisses the dialog and calls onCompleted(true).
                DownloadDialog.this.mainHandler.postDelayed(() -> dismissAndNotify(DownloadDialog.this), 500L);
            }

            @Override
            public void onError(Error error) {
                Logger.debug(DownloadDialog.this.getTag(), error.toString());
                DownloadDialog.this.playlist.setDownloaded(false);
                DownloadDialog.this.requestId = -1;
                // On failure the dialog closes immediately and the caller gets false.
                DownloadDialog.this.dismiss();
                DownloadDialog.this.getOnCompleted().invoke(false);
            }
        });
    }

    private static void dismissAndNotify(DownloadDialog self) {
        self.dismiss();
        self.getOnCompleted().invoke(true);
    }

    private static void updateProgress(DownloadDialog self, Progress progress) {
        // Example: 300 of 1200 bytes gives 30000 / 1200 = 25. Multiplying before dividing keeps
        // integer precision. A zero or unknown (-1) length shows no progress.
        if (progress.totalBytes <= 0) return;
        // percent stays between 0 and 100 while currentBytes does not exceed totalBytes, so the
        // int cast loses no digits.
        long percent = (progress.currentBytes * 100) / progress.totalBytes;
        ((DialogDownloadBinding) self.getBinding()).progressBar.setProgress((int) percent);
    }

    public final Function1<Boolean, Unit> getOnCompleted() {
        return onCompleted;
    }
}
