// Stand-in for the piano keyboard library's key listener: a key was pressed, the keys are laid out.
package com.oblabex.pianoview.listener;

import com.oblabex.pianoview.entity.Piano;

public interface OnPianoListener {
    void onPianoClick(Piano.PianoKeyType type, Piano.PianoVoice voice, int group, int key);

    void onPianoInitFinish();
}
