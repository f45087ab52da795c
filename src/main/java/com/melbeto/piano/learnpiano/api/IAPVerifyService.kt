/*
 * Retrofit interface that POSTs a verification body to the relative path transaction-buy and
 * returns a Call for the reply.
 */
package com.melbeto.piano.learnpiano.api

import com.melbeto.piano.learnpiano.model.IAPVerifyBodyModel
import com.melbeto.piano.learnpiano.model.IAPVerifyResponseModel

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.POST

interface IAPVerifyService {
    @POST("transaction-buy")
    fun verifyIAP(@Body body: IAPVerifyBodyModel): Call<IAPVerifyResponseModel>
}
