// Stand-in for the piano keyboard library's themes: the key drawables each theme draws with.
package com.oblabex.pianoview.entity;

import com.oblabex.pianoview.R;

public enum PianoTheme {
    SIMPLE(R.drawable.simple_white_up, R.drawable.simple_white_down, R.drawable.simple_black_up, R.drawable.simple_black_down,
            R.drawable.simple_black_up, R.drawable.simple_black_down,
            R.drawable.simple_white_up_large, R.drawable.simple_white_down_large, R.drawable.simple_black_up_large,
            R.drawable.simple_black_down_large, R.drawable.simple_black_up_large, R.drawable.simple_black_down_large),
    FIRE(R.drawable.fire_white_up, R.drawable.fire_white_down, R.drawable.fire_black_up, R.drawable.fire_black_down,
            R.drawable.fire_black_2_up, R.drawable.fire_black_2_down,
            R.drawable.fire_white_up_large, R.drawable.fire_white_down_large, R.drawable.fire_black_up_large,
            R.drawable.fire_black_down_large, R.drawable.fire_black_2_up_large, R.drawable.fire_black_2_down_large),
    GREEN(R.drawable.green_white_up, R.drawable.green_white_down, R.drawable.green_black_up, R.drawable.green_black_down,
            R.drawable.green_black_2_up, R.drawable.green_black_2_down,
            R.drawable.green_white_up_large, R.drawable.green_white_down_large, R.drawable.green_black_up_large,
            R.drawable.green_black_down_large, R.drawable.green_black_2_up_large, R.drawable.green_black_2_down_large),
    WATER(R.drawable.water_white_up, R.drawable.water_white_down, R.drawable.water_black_up, R.drawable.water_black_down,
            R.drawable.water_black_2_up, R.drawable.water_black_2_down,
            R.drawable.water_white_up_large, R.drawable.water_white_down_large, R.drawable.water_black_up_large,
            R.drawable.water_black_down_large, R.drawable.water_black_2_up_large, R.drawable.water_black_2_down_large),
    PINK(R.drawable.pink_white_up, R.drawable.pink_white_down, R.drawable.pink_black_up, R.drawable.pink_black_down,
            R.drawable.pink_black_2_up, R.drawable.pink_black_2_down,
            R.drawable.pink_white_up_large, R.drawable.pink_white_down_large, R.drawable.pink_black_up_large,
            R.drawable.pink_black_down_large, R.drawable.pink_black_2_up_large, R.drawable.pink_black_2_down_large);

    /** White up/down, black up/down, second black up/down; then the same six in the large (full size) form. */
    private final int[] drawables;

    PianoTheme(int... drawables) {
        this.drawables = drawables;
    }

    /** The drawable of a key; "second" black keys are those of the group of three (F#, G#, A#). */
    public int getKeyDrawable(boolean white, boolean second, boolean down, boolean large) {
        return drawables[(large ? 6 : 0) + (white ? 0 : second ? 4 : 2) + (down ? 1 : 0)];
    }
}
