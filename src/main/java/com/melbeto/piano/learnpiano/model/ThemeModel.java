/*
 * Pairs a PianoTheme with a preview image resource id and two access flags, VIP and unlocked. Only
 * the unlocked flag can change after construction, through setUnlocked.
 */
package com.melbeto.piano.learnpiano.model;

import com.oblabex.pianoview.entity.PianoTheme;

public final class ThemeModel {
    private int mImageResource;
    private PianoTheme mTheme;
    private boolean isVip;
    private boolean isUnlocked;

    public ThemeModel(int imageResource, PianoTheme theme, boolean isVip, boolean isUnlocked) {
        this.mImageResource = imageResource;
        this.mTheme = theme;
        this.isVip = isVip;
        this.isUnlocked = isUnlocked;
    }

    /**
     * The three-argument form creates the theme locked, so isUnlocked starts false.
     */
    public ThemeModel(int imageResource, PianoTheme theme, boolean isVip) {
        this(imageResource, theme, isVip, false);
    }

    public final int getImageResource() {
        return this.mImageResource;
    }

    public final PianoTheme getTheme() {
        return this.mTheme;
    }

    /**
     * The name is read from the PianoTheme itself through name(); no separate name is stored.
     */
    public final String getThemeName() {
        return this.mTheme.name();
    }

    public final boolean isUnlocked() {
        return this.isUnlocked;
    }

    public final boolean isVip() {
        return this.isVip;
    }

    public final void setUnlocked(boolean isUnlocked) {
        this.isUnlocked = isUnlocked;
    }
}
