/*
 * Wraps a MusicItem together with per-item state: a local file name and independent flags for
 * downloaded, downloading and playing.
 */
package com.melbeto.piano.learnpiano.model;

import music.MusicItem;

public final class MusicModel {
    /**
     * Final with no setter, so the wrapped item stays fixed while only the state fields below
     * change.
     */
    private final MusicItem audio;
    private String fileName;
    /**
     * The three flags start false by Java default. Nothing here keeps downloading and downloaded
     * from being true at once.
     */
    private boolean isDownloaded;
    private boolean isDownloading;
    private boolean isPlaying;

    public MusicModel(MusicItem audioModel) {
        this.audio = audioModel;
        // The file name starts as an empty string rather than null, so it can be read before a
        // download sets it.
        this.fileName = "";
    }

    public final MusicItem getAudio() {
        return this.audio;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }
}
