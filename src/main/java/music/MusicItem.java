/*
 * Holds one track's seven attributes as final fields, set once in the constructor and returned
 * unchanged by the getters. With no setters, an item never changes after it is made.
 */
package music;

import android.net.Uri;

/**
 * One audio track on the device, as MediaLibrary reads it from the media store.
 */
public final class MusicItem {
    private final long id;
    private final String path;
    private final String title;
    private final long duration;
    private final String image;
    private final String artist;
    private final Uri uri;

    /**
     * Takes values positionally in field order. Nothing is checked, so null strings or a null uri
     * are stored as given.
     */
    public MusicItem(long id, String path, String title, long duration, String image, String artist, Uri uri) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.duration = duration;
        this.image = image;
        this.artist = artist;
        this.uri = uri;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The album-art URI, or "" when there is none.
     */
    public String getImage() {
        return image;
    }

    public String getArtist() {
        return artist;
    }

    public Uri getUri() {
        return uri;
    }
}
