/*
 * Lazy initializer for the recorder in RecordButton. Each invoke builds a new MediaRecorder, and
 * the button's lazy keeps the first one for every recording.
 */
package com.melbeto.piano.learnpiano.ui.custom;

import android.media.MediaRecorder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaRecorderFactory extends Lambda implements Function0 {
    public static final MediaRecorderFactory INSTANCE = new MediaRecorderFactory();

    public MediaRecorderFactory() {
        super(0);
    }

    @Override
    public final MediaRecorder invoke() {
        return new MediaRecorder();
    }
}
