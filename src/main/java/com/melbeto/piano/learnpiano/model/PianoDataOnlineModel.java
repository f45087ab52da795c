/*
 * Gson shape of the response that APIService.getAllMusic returns. It holds a data object with the
 * category list and a meta object with a message and a success value.
 */
package com.melbeto.piano.learnpiano.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PianoDataOnlineModel {
    /**
     * data and meta have no initialisers, so they stay null when the response lacks those keys.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("meta")
    private Meta meta;

    public static final class Data {
        @Expose
        @SerializedName("list_category")
        private final List<CategoryModel> listCategory = new ArrayList();

        public Data() {
        }

        public final List<CategoryModel> getListCategory() {
            return this.listCategory;
        }
    }

    public static final class Meta {
        @Expose
        @SerializedName("message")
        private Object message;
        @Expose
        @SerializedName("success")
        private int success;

        public Meta() {
        }

        public final Object getMessage() {
            return this.message;
        }

        public final int getSuccess() {
            return this.success;
        }
    }

    public final Data getData() {
        return this.data;
    }

    public final Meta getMeta() {
        return this.meta;
    }
}
