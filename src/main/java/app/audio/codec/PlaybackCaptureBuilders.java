/*
 * Static factory giving a playback-capture configuration builder tied to the supplied
 * MediaProjection, which grants the right to capture other apps' audio output.
 */
package app.audio.codec;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public abstract class PlaybackCaptureBuilders {
    public static AudioPlaybackCaptureConfiguration.Builder newPlaybackCaptureBuilder(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }
}
