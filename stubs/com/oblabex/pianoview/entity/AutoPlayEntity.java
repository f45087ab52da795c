// Stand-in for the piano keyboard library's lesson note: key colour, octave (group), key within it and the wait after it.
package com.oblabex.pianoview.entity;

import com.google.gson.Gson;

public class AutoPlayEntity {
    private Piano.PianoKeyType type;
    private int group;
    /** White keys C..B are 0..6; black keys C#, D#, F#, G#, A# are 0..4. */
    private int position;
    /** Milliseconds to wait after this note at speed 1; 0 plays the next note with it. */
    private long currentBreakTime;

    public AutoPlayEntity() {
    }

    public AutoPlayEntity(Piano.PianoKeyType type, int group, int position, long breakTime) {
        this.type = type;
        this.group = group;
        this.position = position;
        this.currentBreakTime = breakTime;
    }

    public Piano.PianoKeyType getType() {
        return type;
    }

    public int getGroup() {
        return group;
    }

    public int getPosition() {
        return position;
    }

    public long getCurrentBreakTime() {
        return currentBreakTime;
    }

    public void setCurrentBreakTime(long currentBreakTime) {
        this.currentBreakTime = currentBreakTime;
    }

    /** The JSON object that AutoPlayUtils reads back. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
