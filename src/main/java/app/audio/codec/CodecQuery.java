/*
 * Finds the device's encoders for a MIME type and logs their audio limits. queryCodecs scans the
 * regular codec list and keeps encoders whose supported types match mimeType ignoring case. It
 * hands them to the callback synchronously, before returning. inspectCodecs takes such an array
 * and prints each entry's capabilities.
 */
package app.audio.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Looks up the device's encoders for a MIME type.
 */
public final class CodecQuery {
    public static final CodecQuery INSTANCE = new CodecQuery();
    private static final String TAG = "CodecQuery";

    /**
     * Hands the callback every encoder that accepts mimeType, possibly none.
     */
    public final void queryCodecs(String mimeType, Function1<MediaCodecInfo[], Unit> callback) {
        ArrayList<MediaCodecInfo> encoders = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    encoders.add(info);
                    // Stops at the first match, so an encoder listing the type twice is added
                    // once.
                    break;
                }
            }
        }
        callback.invoke(encoders.toArray(new MediaCodecInfo[0]));
    }

    /**
     * Logs the sample rates and bitrates each encoder supports for mimeType.
     */
    public final void inspectCodecs(MediaCodecInfo[] infos, String mimeType) {
        for (MediaCodecInfo info : infos) {
            // getCapabilitiesForType throws IllegalArgumentException for a type the codec does not
            // support, so infos should come from queryCodecs with the same mimeType.
            MediaCodecInfo.AudioCapabilities caps = info.getCapabilitiesForType(mimeType).getAudioCapabilities();
            if (caps == null) continue;
            // Logs the name, bitrate range and maximum input channel count; entries without audio
            // capabilities are skipped above.
            Log.d(TAG, info.getName() + " bitrates " + caps.getBitrateRange() + " channels " + caps.getMaxInputChannelCount());
        }
    }
}
