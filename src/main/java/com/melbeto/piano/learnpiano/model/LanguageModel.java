/*
 * Mutable entry for one language choice. It holds a display name, a language code, a flag name and
 * a selected flag, all set in the constructor and all changeable through setters.
 */
package com.melbeto.piano.learnpiano.model;

public final class LanguageModel {
    /**
     * Each entry keeps its own selection state. Nothing in this class stops several entries from
     * being selected at once, so keeping a single choice is up to the code that holds the list.
     */
    private boolean isSelected;
    private String languageName;
    private String languageCode;
    private String flagName;

    /**
     * No argument is checked, so null names or codes are stored as given.
     */
    public LanguageModel(String languageName, String languageCode, String flagName, boolean isSelected) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.flagName = flagName;
        this.isSelected = isSelected;
    }

    public final String getFlagName() {
        return this.flagName;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public final void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public final void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
