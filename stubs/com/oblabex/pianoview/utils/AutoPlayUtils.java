// Stand-in for the piano keyboard library's lesson reader: a JSON array of AutoPlayEntity objects.
package com.oblabex.pianoview.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.oblabex.pianoview.entity.AutoPlayEntity;

import java.util.ArrayList;

public final class AutoPlayUtils {
    private AutoPlayUtils() {
    }

    /** Returns null for null, blank or malformed JSON. */
    public static ArrayList<AutoPlayEntity> getAutoPlayEntityListByJsonString(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, new TypeToken<ArrayList<AutoPlayEntity>>() { }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
