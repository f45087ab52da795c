// Stand-in for the piano keyboard library's listener of the key samples' loading.
package com.oblabex.pianoview.listener;

public interface OnLoadAudioListener {
    void loadPianoAudioStart();

    void loadPianoAudioProgress(int percent);

    void loadPianoAudioFinish();

    void loadPianoAudioError(Exception e);
}
