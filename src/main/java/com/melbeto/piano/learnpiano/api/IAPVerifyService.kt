package com.melbeto.piano.learnpiano.api

import com.melbeto.piano.learnpiano.model.IAPVerifyBodyModel
import com.melbeto.piano.learnpiano.model.IAPVerifyResponseModel

import hh.b_2

import jh.a_2
import jh.o_2

/**
 * Sends the purchase body to the server's transaction-buy endpoint.
 */
interface IAPVerifyService {
    @o_2("transaction-buy")
    fun verifyIAP(@a_2 body: IAPVerifyBodyModel): b_2<IAPVerifyResponseModel>
}
