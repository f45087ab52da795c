/*
 * Requests storage and record-audio permissions through the Activity Result API, checks the
 * notification permission, and opens the app's settings page. Each register method stores a
 * launcher whose callback ignores the raw result and asks report to re-read the permissions from
 * the activity. The request methods launch that stored launcher, so each one needs its register
 * method to have run first, because the field is null until then. report sorts the outcome into
 * granted, denied or permanently denied.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Asks for the storage and record-audio permissions. The register methods must run before the
 * activity is started; the request methods then show the system dialog and the callback given at
 * registration gets the outcome.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();

        /**
         * Refused, but the system dialog may still be shown again.
         */
        void onDenied();

        /**
         * Refused for good: only the app's settings screen can grant it now.
         */
        void onPermanentlyDenied();
    }

    /**
     * Each field is null until its register method runs, and the request methods launch whichever
     * launcher was stored last.
     */
    private ActivityResultLauncher<String[]> storageLauncher;
    private ActivityResultLauncher<String> recordAudioLauncher;

    public static boolean isNotificationGranted(Context context) {
        // From Android 13, notifications need the POST_NOTIFICATIONS runtime permission; below
        // that, only the user's notification switch for the app counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionChecker.hasPermissions(context, new String[]{Manifest.permission.POST_NOTIFICATIONS});
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void registerStoragePermission(ComponentActivity activity, String[] permissions, PermissionCallback callback) {
        // The lambda ignores result and re-checks the array passed here at registration, so the
        // callback reports on those permissions, not on the array later given to
        // requestPermissions.
        storageLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> report(activity, permissions, callback));
    }

    public void registerRecordAudioPermission(ComponentActivity activity, PermissionCallback callback) {
        // granted is unused; report reads RECORD_AUDIO's current state from the activity instead.
        recordAudioLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> report(activity, new String[]{Manifest.permission.RECORD_AUDIO}, callback));
    }

    public void requestPermissions(String[] permissions) {
        storageLauncher.launch(permissions);
    }

    public void requestRecordAudioPermission() {
        recordAudioLauncher.launch(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Both settings helpers open the same screen, the app's details page, where any of its
     * permissions can be granted.
     */
    public void openStorageSettings(Activity activity) {
        openAppSettings(activity);
    }

    public void openRecordSettings(Activity activity) {
        openAppSettings(activity);
    }

    /**
     * Checks run in order. All granted gives onGranted. Otherwise, the first refused permission
     * for which no rationale would be shown gives onPermanentlyDenied. Otherwise the result is
     * onDenied. Example: for {READ, WRITE} with WRITE granted, READ refused and a rationale for
     * READ still offered, the loop finds nothing and ends in onDenied.
     */
    private static void report(Activity activity, String[] permissions, PermissionCallback callback) {
        if (PermissionChecker.hasPermissions(activity, permissions)) {
            callback.onGranted();
            return;
        }
        for (String permission : permissions) {
            // After a refusal the system offers a rationale unless the user chose never to be asked again.
            if (!PermissionChecker.hasPermissions(activity, new String[]{permission})
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callback.onPermanentlyDenied();
                return;
            }
        }
        callback.onDenied();
    }

    private static void openAppSettings(Activity activity) {
        // The package scheme with this app's package name points the details settings screen at
        // this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
