// Stand-in for the piano keyboard library's auto-play listener.
package com.oblabex.pianoview.listener;

public interface OnPianoAutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
