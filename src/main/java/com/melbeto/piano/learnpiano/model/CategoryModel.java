/*
 * Gson-mapped category with a name, a folder and its PianoMusicModel items taken from the
 * list_item key. Because it is Serializable, it can be put into an Intent or Bundle.
 */
package com.melbeto.piano.learnpiano.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class CategoryModel implements Serializable {
    /**
     * All fields default to empty values, so a JSON object that lacks a key still leaves that
     * field non-null.
     */
    @Expose
    @SerializedName("name")
    private String name = "";
    @Expose
    @SerializedName("folder")
    private String folder = "";
    @Expose
    @SerializedName("list_item")
    private ArrayList<PianoMusicModel> pianoList = new ArrayList<>();

    public CategoryModel(String name, String folder, ArrayList<PianoMusicModel> pianoList) {
        // Arguments are stored as given, so a null passed here replaces the non-null default.
        this();
        this.name = name;
        this.folder = folder;
        this.pianoList = pianoList;
    }

    public CategoryModel() {
    }

    public final String getFolder() {
        return this.folder;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the live list, so changes made by a caller show up in this category.
     */
    public final ArrayList<PianoMusicModel> getPianoList() {
        return this.pianoList;
    }
}
