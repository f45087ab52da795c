/*
 * Picks the permission names needed to read audio files on the running Android version. The
 * returned array can go straight to PermissionChecker.hasPermissions.
 */
package constants;

import android.Manifest;
import android.os.Build;

public final class PermissionNames {

    /**
     * What reading the device's audio files takes: READ_MEDIA_AUDIO from Android 13, before that
     * READ_EXTERNAL_STORAGE.
     */
    public static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
