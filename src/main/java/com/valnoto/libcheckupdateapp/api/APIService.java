/*
 * Declares a Retrofit interface whose two GET calls hit the same path, each sending action and
 * code query parameters and returning a NetResponse-wrapped model.
 */
package com.valnoto.libcheckupdateapp.api;

import com.privoza.networklibs.core.network.NetResponse;

import model.AdFlowScripts;
import model.AppInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIService {

    @GET("api/get-api")
    Call<NetResponse<AppInfo.AppUpdateInfo>> getAppUpdateInfo(@Query("action") String action, @Query("code") String code);

    /**
     * Same endpoint and parameters as getAppUpdateInfo; only the declared result type differs, so
     * the response body is parsed as an AdFlowScript.
     */
    @GET("api/get-api")
    Call<NetResponse<AdFlowScripts.AdFlowScript>> getAdFlowScriptFirstTime(@Query("action") String action, @Query("code") String code);
}
