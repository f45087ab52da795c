/*
 * Queries the AAC encoders and, when the callback fires, stores fixed encoder settings and reports
 * success or failure to the caller's consumer. createFormat then builds a MediaFormat from the
 * stored sample rate, so it depends on that callback having completed.
 */
package app.audio.codec;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AacEncoderConfig {
    public String codecName;
    public int sampleRate;
    public int channelCount;
    public MediaCodecInfo[] codecInfos;
    public String mimeType;

    public AacEncoderConfig(String mimeType, Function1<Boolean, Unit> consumer) {
        // Holds an empty string until the callback copies in the passed mimeType.
        this.mimeType = "";

        // Looks up the AAC encoders, then applies the fixed encoder settings and reports the outcome.
        final class CodecsCallback extends Lambda<Unit> implements Function1<MediaCodecInfo[], Unit> {
            CodecsCallback() {
                // The argument 1 declares the lambda's arity, one array parameter.
                super(1);
            }

            @Override
            public Unit invoke(MediaCodecInfo[] infos) {
                try {
                    // A null list skips inspection, but null is still stored and success is still
                    // reported.
                    if (infos != null) {
                        CodecQuery.INSTANCE.inspectCodecs(infos, "audio/mp4a-latm");
                    }
                    AacEncoderConfig.this.codecInfos = infos;
                    AacEncoderConfig.this.codecName = "c2.android.aac.encoder";
                    // A null mimeType throws here and is caught below, so the consumer gets false
                    // and sampleRate and channelCount stay unset.
                    Objects.requireNonNull(mimeType);
                    AacEncoderConfig.this.mimeType = mimeType;
                    AacEncoderConfig.this.sampleRate = 48000;
                    AacEncoderConfig.this.channelCount = 1;
                    consumer.invoke(Boolean.TRUE);
                } catch (Exception e) {
                    e.printStackTrace();
                    consumer.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
        // Until this callback runs, the fields keep their defaults, so sampleRate is 0 and
        // codecName is null.
        CodecQuery.INSTANCE.queryCodecs("audio/mp4a-latm", new CodecsCallback());
    }

    public final MediaFormat createFormat() {
        // The channel count is passed as a literal 1, the same value the callback stores in
        // channelCount.
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", this.sampleRate, 1);
        // Selects the AAC Low Complexity profile.
        format.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger("bitrate", this.sampleRate);
        new StringBuilder().append("2  codecName    =   ").append(this.codecName);
        new StringBuilder().append("2  sampleRate    =   ").append(this.sampleRate);
        new StringBuilder().append("2  channelCount    =   ").append(this.channelCount);
        new StringBuilder().append("2  bitrate    =   ").append(this.mimeType);
        return format;
    }
}
