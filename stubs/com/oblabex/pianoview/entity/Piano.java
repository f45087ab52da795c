// Stand-in for the piano keyboard library's key kinds: key colour and the note (voice) of a key.
package com.oblabex.pianoview.entity;

public final class Piano {
    private Piano() {
    }

    public enum PianoKeyType {
        BLACK, WHITE
    }

    /** The note of a white key, C to B; a black key has the voice of the white key below it. */
    public enum PianoVoice {
        DO, RE, MI, FA, SO, LA, SI
    }
}
