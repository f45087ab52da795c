// Stand-in for the piano keyboard library's learning-mode listener: all the given notes were pressed.
package com.oblabex.pianoview.listener;

public interface OnPianoLearnListener {
    void onPianoLearnFinish();
}
