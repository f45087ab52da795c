/*
 * Adapts an AacEncoderConfig to AudioEncoder by passing its codec name upward and delegating
 * format creation to it.
 */
package app.audio.codec;

import android.media.MediaFormat;

public class AacEncoder extends AudioEncoder {
    public final AacEncoderConfig config;

    public AacEncoder(AacEncoderConfig config) {
        // codecName stays null until the config's codec callback has run.
        super(config.codecName);
        this.config = config;
    }

    @Override // app.audio.codec.AudioEncoder
    public MediaFormat createFormat() {
        return this.config.createFormat();
    }
}
