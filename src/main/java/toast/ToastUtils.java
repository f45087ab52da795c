/*
 * Toast helpers in two styles. makeText, success and error build a Toast from the caller's context
 * and leave showing it to the caller. show, showToast and showWithDuration show the toast at once
 * through the application context stored by init, so they need init to have run, since appContext
 * is null until then.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts; show and showToast use the application context kept by init.
 */
public final class ToastUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Toast makeText(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, String message) {
        return makeText(context, message);
    }

    public static Toast error(Context context, String message) {
        // error is the only builder that uses the long duration.
        return Toast.makeText(context, message, Toast.LENGTH_LONG);
    }

    /**
     * duration is passed to Toast.makeText unchanged, so it is meant to be LENGTH_SHORT or
     * LENGTH_LONG.
     */
    public static void showWithDuration(String message, int duration) {
        Toast.makeText(appContext, message, duration).show();
    }

    public static void show(String message) {
        showWithDuration(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(String message) {
        show(message);
    }
}
