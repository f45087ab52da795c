/*
 * Event-bus message made of a command string and, optionally, the PianoMusicModel it concerns.
 * ON_OPEN_PIANO_MUSIC is the only command constant defined here.
 */
package com.melbeto.piano.learnpiano.model;

public final class EventBusModel {

    public static final class Companion {
        private Companion() {
        }

        public final String getON_OPEN_PIANO_MUSIC() {
            return EventBusModel.ON_OPEN_PIANO_MUSIC;
        }
    }

    /**
     * Exposes the same ON_OPEN_PIANO_MUSIC string through a getter.
     */
    public static final Companion Companion = new Companion();
    private String command;
    public static final String ON_OPEN_PIANO_MUSIC = "on_open_piano_music";
    private PianoMusicModel mPianoMusic;

    /**
     * With this form, getPianoMusic returns null, so receivers check for it before using the
     * piece.
     */
    public EventBusModel(String command) {
        this.command = command;
    }

    public final String getCommand() {
        return this.command;
    }

    public final PianoMusicModel getPianoMusic() {
        return this.mPianoMusic;
    }

    public EventBusModel(String command, PianoMusicModel mPianoMusic) {
        this.command = command;
        this.mPianoMusic = mPianoMusic;
    }
}
