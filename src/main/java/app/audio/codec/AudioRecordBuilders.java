/*
 * Static factory returning a new, unconfigured AudioRecord builder.
 */
package app.audio.codec;

import android.media.AudioRecord;

public abstract class AudioRecordBuilders {
    public static AudioRecord.Builder newAudioRecordBuilder() {
        return new AudioRecord.Builder();
    }
}
