/*
 * One piece of piano music. Its annotated fields, name, level, image, file_name, duration, premium
 * and downloads, are read from JSON. isFavorite, isDownloaded and categoryName carry no @Expose,
 * so they are skipped whenever Gson is built to require that annotation, and they hold state on
 * the device. Being Serializable, an instance can travel inside an EventBusModel or an Intent.
 */
package com.melbeto.piano.learnpiano.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PianoMusicModel implements Serializable {
    @Expose
    @SerializedName("name")
    private String name = "";
    @Expose
    @SerializedName("level")
    private int level;
    @Expose
    @SerializedName("image")
    private String image = "";
    @Expose
    @SerializedName("file_name")
    private String fileName = "";
    @Expose
    @SerializedName("duration")
    private int duration;
    @Expose
    @SerializedName("premium")
    private boolean premium;
    @Expose
    @SerializedName("downloads")
    private int downloads;
    /**
     * These three fields are left out of the JSON mapping, so they keep their defaults until a
     * setter is called: false, false and an empty category name.
     */
    private boolean isFavorite;
    private boolean isDownloaded;
    /**
     * CategoryModel does not fill this from its own name, so it stays empty unless setCategoryName
     * is called.
     */
    private String categoryName = "";

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final int getDownloads() {
        return this.downloads;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final boolean isPremium() {
        return this.premium;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setImage(String imageUrl) {
        this.image = imageUrl;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPremium(boolean premium) {
        this.premium = premium;
    }

    /**
     * Four difficulty names with ordinals 0 to 3. Any mapping from the int level field has to be
     * done outside this class.
     */
    public enum Level {
        SUPER_EASY,
        EASY,
        INTERMEDIATE,
        EXPERT
    }
}
