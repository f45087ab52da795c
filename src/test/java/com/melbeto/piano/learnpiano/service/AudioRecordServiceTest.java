/*
 * Runs the recording service end to end. A start command carries a built consent result, then a
 * stop command follows, and the test checks that the files directory holds one non-empty mp3 and
 * that the saved toast was shown. CaptureAudioManager answers the static audio-policy registration
 * with success, so the service's playback-capture setup runs without the system. The toast helper
 * and the record permission are set up before the service is created.
 */
package com.melbeto.piano.learnpiano.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiopolicy.AudioPolicy;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;

import com.melbeto.piano.learnpiano.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import toast.ToastUtils;

// The service path (Android Q and later): screen-capture consent, then the app's playback is captured, encoded and saved.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = AudioRecordServiceTest.CaptureAudioManager.class)
public class AudioRecordServiceTest {

    /** Registers the playback-capture policy, as the system does once the user has consented. */
    @Implements(AudioManager.class)
    public static class CaptureAudioManager extends ShadowAudioManager {
        @Implementation
        protected static int registerAudioPolicyStatic(AudioPolicy policy) {
            policy.setRegistration("capture");
            // Returning SUCCESS lets the caller go on past registration as if the system had
            // accepted the policy.
            return AudioManager.SUCCESS;
        }
    }

    @Test
    public void startThenStopSavesTheRecordingUnderRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ToastUtils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The consent result carries the projection token, as the screen-capture intent returns it.
        Binder token = new Binder();
        // attachInterface makes queryLocalInterface on this token return the local object when the
        // descriptor matches. Both checks then report true, so audio projection is allowed.
        token.attachInterface(new IMediaProjection.Default() {
            @Override
            public boolean canProjectAudio() {
                return true;
            }

            @Override
            public boolean isValid() {
                return true;
            }
        }, "android.media.projection.IMediaProjection");
        Bundle consent = new Bundle();
        // The binder travels under the extra name that the projection manager reads from a consent
        // result.
        consent.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        // RESULT_OK marks consent as granted. "Piano" becomes the file name prefix, as the later
        // Piano_.*\.mp3 match shows.
        Intent start = new Intent(app, AudioRecordService.class).setAction("on_start_record")
                .putExtra("extra_result_code", Activity.RESULT_OK)
                .putExtra("extra_record_filename", "Piano")
                .putExtras(consent);

        // startCommand(0, 1) delivers the start intent with start id 1, and the stop command below
        // uses id 2.
        ServiceController<AudioRecordService> service =
                Robolectric.buildService(AudioRecordService.class, start).create().startCommand(0, 1);
        // This sleep is in real time because capture runs on other threads. Without it the stop
        // could come before any audio is written, and the length check would fail.
        Thread.sleep(300);
        service.withIntent(new Intent(app, AudioRecordService.class).setAction("on_stop_record")).startCommand(0, 2);

        // listFiles returns null when the Record folder is missing, so that case fails with a
        // NullPointerException rather than an assertion.
        File[] saved = new File(app.getFilesDir(), "Record").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Piano_.*\\.mp3"));
        assertTrue(saved[0].length() > 0);
        assertEquals(app.getString(R.string.recording_saved), ShadowToast.getTextOfLatestToast());
    }
}
