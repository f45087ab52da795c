/*
 * Declares one Retrofit GET call to api/get-api that sends action and code as query parameters and
 * yields a PianoDataOnlineModel.
 */
package com.melbeto.piano.learnpiano.api;

import com.melbeto.piano.learnpiano.model.PianoDataOnlineModel;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIService {
    @GET("api/get-api")
    Call<PianoDataOnlineModel> getAllMusic(
            @Query("action") String action,
            @Query("code") String code
    );
}
