/*
 * Queries the device media store for audio tracks, newest modified first, and turns each row into
 * a MusicItem. The query filters out alarms, notifications, ringtones, podcasts and clips under
 * one second. Each item gets a content URI and an album-art URI built from the row ids. Rows whose
 * file no longer exists are skipped, and a failure returns the tracks gathered so far.
 */
package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import music.MusicItem;

import java.io.File;
import java.util.ArrayList;

public final class MediaLibrary {

    public static final MediaLibrary instance = new MediaLibrary();

    public static int defaultWidth = 40;
    public static int defaultHeight = 40;

    public ArrayList<MusicItem> loadTracks(final Context context) {
        ArrayList<MusicItem> tracks = new ArrayList<>();
        Uri contentUri;
        // From Android 10 the external volume URI is requested by name; older releases use the
        // fixed constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projection = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM_ID
        };

        // DURATION is in milliseconds, so a 999 ms clip is excluded and a 1000 ms clip is kept.
        String selection = MediaStore.Audio.Media.IS_ALARM + " == 0" +
                " AND " + MediaStore.Audio.Media.IS_NOTIFICATION + " == 0" +
                " AND " + MediaStore.Audio.Media.IS_RINGTONE + " == 0" +
                " AND " + MediaStore.Audio.Media.IS_PODCAST + " == 0" +
                " AND " + MediaStore.Audio.Media.DURATION + ">= 1000";
        String sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " DESC ";

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, projection, selection, null, sortOrder);
            if (cursor != null) {
                // getColumnIndexOrThrow throws if a column is absent, and the catch below then
                // returns an empty list.
                final int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
                int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
                int artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
                int albumIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID);

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    String path = cursor.getString(dataColumn);
                    long duration = cursor.getLong(durationColumn);
                    String name = cursor.getString(nameColumn);
                    String artist = cursor.getString(artistColumn);
                    long albumId = cursor.getLong(albumIdColumn);
                    String albumArt = albumArtUri(albumId);
                    // The track URI is the queried collection URI with the row id appended, so id
                    // 42 ends in /42.
                    Uri fileUri = ContentUris.withAppendedId(contentUri, id);
                    // The stored path can point to a deleted file, so only tracks still on disk
                    // are added; a null path makes new File throw, which ends the loop with the
                    // tracks read so far.
                    File file = new File(path);
                    if (file.exists()) {
                        tracks.add(new MusicItem(id, path, name, duration, albumArt, artist, fileUri));
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The close inside the try was skipped by the exception, so the cursor is closed here
            // instead.
            if (cursor != null) cursor.close();
        }
        return tracks;
    }

    public String albumArtUri(long albumId) {
        try {
            final Uri artworkUri = Uri.parse("content://media/external/audio/albumart");
            return ContentUris.withAppendedId(artworkUri, albumId).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
