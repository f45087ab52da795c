/*
 * Lazy initializer for the kalimba SoundPool. Each invoke builds a pool that mixes at most six
 * streams on the music stream with source quality 0.
 */
package com.melbeto.piano.learnpiano.ui.activity;

import android.media.AudioManager;
import android.media.SoundPool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SoundPoolProvider extends Lambda implements Function0 {
    public static final SoundPoolProvider INSTANCE = new SoundPoolProvider();

    public SoundPoolProvider() {
        super(0);
    }

    @Override
    public final SoundPool invoke() {
        return new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
    }
}
