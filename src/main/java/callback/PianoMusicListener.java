/*
 * Callback contract through which a lesson row hands its lesson, plus its list position for
 * download or unlock, to the host.
 */
package callback;

import com.melbeto.piano.learnpiano.model.PianoMusicModel;

/**
 * What a lesson row asks for: open a downloaded lesson, download a free one, unlock a locked one.
 */
public interface PianoMusicListener {
    void openPianoMusic(PianoMusicModel pianoMusicModel);

    void downloadLesson(PianoMusicModel playlist, int position);

    void unlockLesson(PianoMusicModel playlist, int position);
}
