/*
 * Base for audio encoders built on a named MediaCodec. A subclass supplies the MediaFormat, and
 * callers run prepare, then start, then stop. The codec field links the three: it is null before
 * prepare and after stop, so calling start first throws NullPointerException.
 */
package app.audio.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

/**
 * Base of the audio encoders: a codec named up front, the format it is configured with, and the
 * MediaCodec lifecycle (prepare, start, stop). Failures met while encoding go to the listener.
 */
public abstract class AudioEncoder implements ErrorNotifier {
    public final String codecName;
    private MediaCodec codec;
    private ErrorNotifier.Listener listener;

    public AudioEncoder(String codecName) {
        this.codecName = codecName;
    }

    public abstract MediaFormat createFormat();

    public final MediaCodec getCodec() {
        return codec;
    }

    public final void setListener(ErrorNotifier.Listener listener) {
        this.listener = listener;
    }

    /**
     * Creates the codec by name and configures it as an encoder with createFormat().
     */
    public void prepare() throws IOException {
        codec = MediaCodec.createByCodecName(codecName);
        // Surface and crypto are null, so input goes in through the codec's buffers; createFormat
        // runs anew on every prepare.
        codec.configure(createFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void start() {
        codec.start();
    }

    /**
     * Stops and releases the codec; safe to call when it never started.
     */
    public void stop() {
        if (codec == null) return;
        try {
            // Whatever stop throws is printed and swallowed, so release and the null reset always
            // follow.
            codec.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        codec.release();
        codec = null;
    }

    public final void notifyError(Exception e) {
        // With no listener set, the error is dropped without a trace.
        if (listener != null) listener.onError(this, e);
    }
}
