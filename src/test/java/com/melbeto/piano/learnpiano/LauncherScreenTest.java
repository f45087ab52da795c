/*
 * Finds the launcher activity through the package manager, the way the home screen does, and
 * starts it with native graphics on a fixed 360x640 dp xhdpi screen. It checks that the tutorial
 * navigation opens on the language page. It then draws the decor view into an ARGB bitmap and
 * writes a PNG under the project.root system property, or under the working directory when that
 * property is unset.
 */
package com.melbeto.piano.learnpiano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command: starts the manifest's launcher activity and saves the screen it shows as
 * target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherScreenTest {
    @Test
    public void launcherShowsTheLanguageScreenOnFirstOpen() throws Exception {
        // setPackage limits the query to this app's own launcher entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first match is loaded by name, so the test does not fix which activity the manifest
        // marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        // The activity receives the same MAIN intent a launcher tap would deliver.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // Runs the main-thread tasks queued during setup before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.activity_tutorial__fragmentContainer);
        assertEquals(R.id.tut_fragment_language, host.getNavController().getCurrentDestination().getId());

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. For a full-screen window at xhdpi,
        // 360x640 dp gives 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("project.root", "."), "target/launcher.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
